package com.welrovan.theme.font.preview;

import android.app.Activity;

/**
 * The preview of a font of the theme store, which the first commit starts but does not hold; it is
 * started with the font as Gson JSON in the extra extra_font_entry. It opens empty.
 */
public class FontPreviewActivity extends Activity {
    /** The request code of a start for a result. */
    public static int requestCode = 1001;
    /** The apply button, and the preview's state (ClickActionListener2 kind 7 applies the font). */
    public android.view.View applyButton;
    public unnamed.FontViewModel viewModel;
}
