/*
 * Holds the feedback form's state for FeedbackFragment. Subject and message start as empty
 * strings, so a send with untouched fields carries empty text, and clickLive stays unset until a
 * button is clicked.
 */
package app.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The feedback form: FeedbackBinding keeps the typed subject and message here and posts the id of
 * the clicked button to clickLive.
 */
class FeedbackViewModel : ViewModel() {
    @JvmField val subjectLive = MutableLiveData("")
    @JvmField val messageLive = MutableLiveData("")
    @JvmField val clickLive = MutableLiveData<Int>()
}
