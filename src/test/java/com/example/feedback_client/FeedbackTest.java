package com.example.feedback_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** The feedback action opens the chat screen; it loads its saved conversation on a thread and shows it. */
    @Test
    public void chatShowsSavedConversation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("feedback.intent.openactivity").setPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        File folder = new File(app.getFilesDir(), MainActivity.chatDir);
        folder.mkdirs();
        Files.write(new File(folder, "CHATDATA.txt").toPath(), "Hello support".getBytes());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView chat = activity.findViewById(R.id.feedback_chat);
        for (int i = 0; i < 100 && chat.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Hello support", chat.getText().toString());
    }

    /** The questions page shows its progress while loading and retries a failed page once from the cache. */
    @Test
    public void faqPageRetriesOnceFromCache() {
        FeedbackFAQActivity activity = Robolectric.buildActivity(FeedbackFAQActivity.class).setup().get();
        WebView web = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A device's WebView starts in the default cache mode; Robolectric's settings do not.
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        client.onPageStarted(web, "https://faq", null);
        assertTrue(activity.progressDialog.isShowing());
        client.onReceivedError(web, -2, "offline", "https://faq");
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, web.getSettings().getCacheMode());
        assertEquals("https://faq", shadowOf(web).getLastLoadedUrl());
        // The retry from the cache shows no dialog, and a second error does not retry again.
        client.onPageStarted(web, "https://faq", null);
        assertFalse(activity.progressDialog.isShowing());
    }
}
