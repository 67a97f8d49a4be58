package unnamed;

import com.widgetbox.lib.framewidget.NewCropPhotoActivity;

/** Work run later, on the thread it is posted to; kind picks the case. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind) {
        this(kind, null);
    }

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                // The crop screen's second button picks another picture (MultiDispatcher.onImagePicked takes it).
                NewCropPhotoActivity activity = (NewCropPhotoActivity) target;
                activity.startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*"), NewCropPhotoActivity.requestCode);
                break;
            }
            default:
                break;
        }
    }
}
