/*
 * Waits two seconds, then navigates with the given action id through the view's nav controller.
 */
package app.clock

import android.view.View
import androidx.navigation.findNavController
import kotlinx.coroutines.delay

suspend fun navigateAfterDelay(view: View, navActionId: Int) {
    delay(2000)
    view.findNavController().navigate(navActionId)
}
