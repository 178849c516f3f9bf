/*
 * Inflates the layout in onCreateView, then in onViewCreated binds it to a PlayStoreViewModel and
 * loads that view model's storePage into the bound web view. The address comes only from the view
 * model.
 */
package com.tordara.speaking.sclock.ui.playstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.WebBinding
import app.ui.playstore.PlayStoreViewModel
import com.tordara.speaking.sclock.free.R

/**
 * Store page screen: a web view showing the app's store page.
 */
class PlayStoreFragment : Fragment() {

    lateinit var viewModel: PlayStoreViewModel
    private lateinit var binding: WebBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_play_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(PlayStoreViewModel::class.java)
        binding = WebBinding(DataBindingUtil.getDefaultComponent(), view)
        // A lifecycle owner is set so bound LiveData can update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Keeps the page's own links and redirects inside the web view.
        binding.webView.webViewClient = WebViewClient()
        // Runs each time the view is created, for example on returning from the back stack, so the
        // page reloads from the start.
        binding.webView.loadUrl(viewModel.storePage)
    }
}
