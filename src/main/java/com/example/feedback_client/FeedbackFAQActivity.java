/*
 * Shows a full-screen WebView that loads the URL kept in the string resource feedback_faq_url,
 * with its page events handled by a FeedbackWebViewClient given this activity.
 */
package com.example.feedback_client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.belnofen.s20.launcher.R;

import unnamed.FeedbackWebViewClient;

/** The feedback's questions and answers: a web page (string resource feedback_faq_url). */
public class FeedbackFAQActivity extends Activity {
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The client is set before loadUrl so it sees the first page load.
        webView.setWebViewClient(new FeedbackWebViewClient(this));
        setContentView(webView);
        webView.loadUrl(getString(R.string.feedback_faq_url));
    }
}
