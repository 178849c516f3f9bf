/*
 * Opens the feedback and store screens from MainActivity's home screen. The feedback test checks
 * that the subject and message fields and FeedbackViewModel's live data follow each other both
 * ways. It also checks that the send button starts a mailto SENDTO intent carrying the current
 * subject and message. The store test checks the link the store page's WebView loads.
 */
package com.tordara.speaking.sclock.ui.feedback;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.feedback.FeedbackViewModel;
import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndStoreTest {

    // lifecycle 2.3.1 keeps the first test's Application in AndroidViewModelFactory.sInstance, so
    // later tests' AndroidViewModels would use the first test's SharedPreferences.
    @Before
    public void resetViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private static MainActivity open(int homeViewId) {
        // Opens the home screen, clicks the given card or icon and idles so navigation reaches its
        // destination.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(homeViewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent sendAndGetIntent(MainActivity activity) {
        // Idling runs the click handler before the started activity is read.
        activity.findViewById(R.id.feedbackSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The email is an ACTION_SENDTO to the bare mailto: scheme, with subject and body in the
        // extras.
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        return intent;
    }

    @Test
    public void typedSubjectAndMessageReachTheViewModelAndTheEmail() {
        MainActivity activity = open(R.id.materialCardViewEmail);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The view model the shown fragment exposes, whose live data the two fields are bound to.
        FeedbackViewModel viewModel = ((FeedbackFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel();
        EditText subject = activity.findViewById(R.id.feedbackSubjectText);
        EditText message = activity.findViewById(R.id.feedbackMessageText);

        // With nothing typed, both extras are empty strings, not null.
        Intent empty = sendAndGetIntent(activity);
        assertEquals("", empty.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", empty.getStringExtra(Intent.EXTRA_TEXT));

        // Typing updates the live data at once; a value set on the live data reaches the field
        // after the main looper is idled.
        subject.setText("Hello");
        message.setText("Nice clock");
        assertEquals("Hello", viewModel.subjectLive.getValue());
        assertEquals("Nice clock", viewModel.messageLive.getValue());
        viewModel.subjectLive.setValue("Hi");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hi", subject.getText().toString());

        // The email takes the live data's current values, including the subject set from code
        // rather than typed.
        Intent sent = sendAndGetIntent(activity);
        assertEquals("Hi", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nice clock", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storePageWebViewLoadsTheStoreLink() {
        // The store icon opens a page whose WebView loads the app's store listing, found by its
        // package name.
        MainActivity activity = open(R.id.icon_action_playstore);
        WebView webView = activity.findViewById(R.id.playStoreWebView);
        assertEquals("https://play.google.com/store/apps/details?id=com.tordara.speaking.sclock.free",
                shadowOf(webView).getLastLoadedUrl());
    }
}
