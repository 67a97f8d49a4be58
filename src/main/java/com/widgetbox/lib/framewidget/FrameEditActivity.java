package com.widgetbox.lib.framewidget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.FrameEditView;

/**
 * The photo frame widget's editor, which the first commit starts but does not hold: the frame
 * being edited (FrameEditView), a progress view and a status line while it saves
 * (ClickActionListener2 kind 8).
 */
public class FrameEditActivity extends Activity {
    public static int sState;
    /** The editor's start flags (TaskRunnable2 kind 20 reads them). */
    public static int DEFAULT_FLAGS;

    /** The editor's views. */
    public static final class Binding {
        public final ProgressBar progressView;
        public final TextView statusView;

        Binding(ProgressBar progressView, TextView statusView) {
            this.progressView = progressView;
            this.statusView = statusView;
        }
    }

    private FrameEditView frameEditView;
    private Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameEditView = new FrameEditView(this, null);
        frameEditView.savePath = getIntent().getStringExtra("save_path");
        binding = new Binding(new ProgressBar(this), new TextView(this));
        binding.progressView.setVisibility(android.view.View.GONE);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(binding.statusView);
        page.addView(binding.progressView);
        page.addView(frameEditView);
        setContentView(page);
    }

    /** Opens the device's pictures to pick one for the frame (request code 1). */
    public void selectIconFromAlbum() {
        startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    /** The picture picked from the album takes the frame's slot 0, which ViewActionListener kind 9 emptied before the pick. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            frameEditView.frameInfo.getFrame_item_crop().put(0, data.getData());
        }
    }

    public FrameEditView getFrameEditView() {
        return frameEditView;
    }

    public Binding getBinding() {
        return binding;
    }
}
