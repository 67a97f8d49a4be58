package unnamed;

/**
 * Work posted once something is ready; kind picks the case. Kind 12: the theme & wallpaper
 * screen's sections are laid out, and the saved scroll position comes back (TaskRunnable2 kind 13).
 */
public final class ImageReadyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ImageReadyRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // The primary ad's request was not filled (AdCallbackAdapter kind 0).
                AdLoader loader = (AdLoader) ((AdCallbackAdapter) target).owner;
                loader.status = "fail";
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_no_filled");
                break;
            }
            case 6: {
                // The secondary ad is loaded (AdCallbackAdapter's other kind).
                AdLoader loader = (AdLoader) ((AdCallbackAdapter) target).owner;
                ads_mobile_sdk.ug ad = (ads_mobile_sdk.ug) value;
                loader.secondaryAd = ad;
                loader.secondaryStatus = "suc";
                ad.setAdEventCallback(loader.pendingAdCallback);
                loader.onAdLoaded();
                break;
            }
            case 18: {
                // The frame is saved (TaskRunnable2 kind 20): the editor closes with its picture.
                com.widgetbox.lib.framewidget.FrameEditActivity activity = (com.widgetbox.lib.framewidget.FrameEditActivity) target;
                activity.getBinding().progressView.setVisibility(android.view.View.GONE);
                activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("save_path", (String) value));
                activity.finish();
                break;
            }
            case 26:
                ((IconDecoratorCallback) target).onDecoratorNames((java.util.ArrayList) value);
                break;
            case 22:
                // A photo frame's chosen picture is saved (GalleryPhotoSaveTask kind 0): the frame shows it.
                PhotoFrameView frame = (PhotoFrameView) target;
                frame.setBgImageDrawable(new android.graphics.drawable.BitmapDrawable(frame.getResources(), (android.graphics.Bitmap) value));
                break;
            case 12:
                if (value != null) {
                    new TaskRunnable2(13, target, value).run();
                }
                break;
        }
    }
}
