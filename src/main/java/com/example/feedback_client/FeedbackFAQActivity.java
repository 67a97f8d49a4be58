package com.example.feedback_client;

import android.app.Activity;

/** The feedback's questions and answers, which the first commit starts but does not hold. It opens empty. */
public class FeedbackFAQActivity extends Activity {
}
