package com.example.feedback_client;

import android.app.Activity;

/**
 * The feedback screen, which the first commit starts but does not hold; its FAQ button opens the
 * FAQ (ClickActionListener2 kind 15). It opens empty.
 */
public class MainActivity extends Activity {
    public static final String TAG = "Feedback";
}
