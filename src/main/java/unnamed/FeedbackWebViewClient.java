package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.feedback_client.FeedbackFAQActivity;

/**
 * Shows the activity's progress dialog during network loads and dismisses it when the page
 * finishes or fails.
 */
public final class FeedbackWebViewClient extends WebViewClient {
    public final FeedbackFAQActivity activity;

    public FeedbackWebViewClient(FeedbackFAQActivity feedbackFAQActivity) {
        super();
        this.activity = feedbackFAQActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        FeedbackFAQActivity activity = this.activity;
        Dialog dialog = activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onPageStarted(WebView webview, String url, Bitmap favicon) {
        // Only the default cache mode shows the dialog, so the cache retry from onReceivedError
        // shows none.
        if (webview.getSettings().getCacheMode() == WebSettings.LOAD_DEFAULT) {
            FeedbackFAQActivity activity = this.activity;

            // The dialog is created once and reused for later loads.
            if(activity.progressDialog == null) {
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                activity.progressDialog.setMessage("loading…");
                activity.progressDialog.setCancelable(true);
            }
            activity.progressDialog.show();
        }
    }

    @Override
    public final void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        // Retries the failed URL once from cache. The mode is no longer LOAD_DEFAULT afterwards, so a second
        // error does not retry again, and later loads in this WebView also prefer the cache.
        if (webview.getSettings().getCacheMode() == WebSettings.LOAD_DEFAULT) {
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webview.loadUrl(failingUrl);
        }
        FeedbackFAQActivity activity = this.activity;
        Dialog dialog = activity.progressDialog;

        if (dialog != null && dialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
