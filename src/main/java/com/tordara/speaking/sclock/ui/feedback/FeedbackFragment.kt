/*
 * Inflates the layout plainly in onCreateView, then binds it in onViewCreated to a
 * FeedbackViewModel scoped to this fragment. The binding keeps subject and message in the view
 * model as the user types and posts the clicked button id. The observer here acts only on the send
 * id and passes the current values to an e-mail app.
 */
package com.tordara.speaking.sclock.ui.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FeedbackBinding
import app.ui.feedback.FeedbackViewModel
import com.tordara.speaking.sclock.free.R

/**
 * Feedback screen: Send opens an e-mail app with the subject and message as typed.
 */
class FeedbackFragment : Fragment() {

    lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        binding = FeedbackBinding(DataBindingUtil.getDefaultComponent(), view)
        // Needed so the two-way bound LiveData updates the text fields.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Tied to viewLifecycleOwner, so a recreated view does not leave an older observer
        // running.
        viewModel.clickLive.observe(viewLifecycleOwner, Observer { buttonId ->
            if (buttonId == R.id.feedbackSend) {
                // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps and sets
                // no recipient.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_SUBJECT, viewModel.subjectLive.value)
                intent.putExtra(Intent.EXTRA_TEXT, viewModel.messageLive.value)
                startActivity(intent)
            }
        })
    }
}
