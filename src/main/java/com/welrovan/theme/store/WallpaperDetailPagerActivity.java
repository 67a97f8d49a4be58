package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import unnamed.WallpaperTouchListener;

/**
 * The theme store's wallpaper pager, whose code is not part of this program and which nothing in
 * it opens: a pager under a guide that the first touch dismisses (WallpaperTouchListener).
 */
public class WallpaperDetailPagerActivity extends Activity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        binding.pager.setOnTouchListener(new WallpaperTouchListener(this));
    }

    public Binding getBinding() {
        return binding;
    }

    /** The screen's views. */
    public static final class Binding {
        public final FrameLayout root;
        public final ViewPager pager;
        public final GuideView guideView;

        Binding(Context context) {
            root = new FrameLayout(context);
            pager = new ViewPager(context);
            guideView = new GuideView(context);
            root.addView(pager);
            root.addView(guideView);
        }
    }

    /** The guide shown over the pager until it is dismissed. */
    public static final class GuideView extends View {
        public GuideView(Context context) {
            super(context);
            setBackgroundColor(0x99000000);
        }

        public boolean isDismissed() {
            return getVisibility() != VISIBLE;
        }

        public void dismiss() {
            setVisibility(GONE);
        }
    }
}
