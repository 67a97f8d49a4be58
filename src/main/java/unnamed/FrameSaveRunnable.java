/*
 * Draws the frame view into a bitmap of its current size and writes it as a PNG to
 * frameEditView.savePath, with titleBg invisible during the capture. Afterwards titleBg's old
 * visibility comes back and each collected AddImageView gets setDrawAdd(true). A successful write
 * runs callback; a failed one clears the editor activity's progress and status views.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Saves the photo frame as a PNG at its savePath, without its title bar (titleBg) and with the
 * pictures' "+" hidden, then shows both again and, once saved, runs callback.
 */
public final class FrameSaveRunnable implements Runnable {
    private final FrameEditView frameEditView;
    private final View titleBg;
    private final Runnable callback;
    private final ArrayList images;
    private final int kind;

    public FrameSaveRunnable(FrameEditView frameEditView, View titleBg, Runnable callback, ArrayList images, int kind) {
        this.frameEditView = frameEditView;
        this.titleBg = titleBg;
        this.callback = callback;
        this.images = images;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The old visibility is saved so that the restore puts back exactly what was there.
        // INVISIBLE, not GONE, keeps the layout unchanged while drawing.
        int titleVisibility = titleBg != null ? titleBg.getVisibility() : View.GONE;
        if (titleBg != null) {
            titleBg.setVisibility(View.INVISIBLE);
        }
        // Both sides are clamped to at least 1 because createBitmap throws for 0; a view not yet
        // laid out gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, frameEditView.getWidth()), Math.max(1, frameEditView.getHeight()), Bitmap.Config.ARGB_8888);
        frameEditView.draw(new Canvas(bitmap));
        boolean saved;
        // saved ends false if the stream cannot be opened or written, or if compress reports
        // failure.
        try (FileOutputStream out = new FileOutputStream(frameEditView.savePath)) {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
            saved = false;
        }
        if (titleBg != null) {
            titleBg.setVisibility(titleVisibility);
        }
        for (Object image : images) {
            ((AddImageView) image).setDrawAdd(true);
        }
        if (saved) {
            callback.run();
        } else if (frameEditView.getContext() instanceof FrameEditActivity) {
            // Nothing was saved: the editor stays open, its progress and status cleared.
            FrameEditActivity activity = (FrameEditActivity) frameEditView.getContext();
            activity.getBinding().progressView.setVisibility(View.GONE);
            activity.getBinding().statusView.setText("");
        }
    }
}
