/*
 * An image view that adds nothing to AppCompatImageView; its one constructor passes the context
 * and layout attributes straight up.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The theme store's thumbnail view (ThemeItemHolder). */
public class SafeImageView extends AppCompatImageView {
    public SafeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
