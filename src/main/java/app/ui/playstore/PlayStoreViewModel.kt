/*
 * Supplies PlayStoreFragment with one fixed store page address, the free package's page.
 */
package app.ui.playstore

import androidx.lifecycle.ViewModel

/**
 * The store page screen: the page the web view shows.
 */
class PlayStoreViewModel : ViewModel() {
    val storePage = "https://play.google.com/store/apps/details?id=com.tordara.speaking.sclock.free"
}
