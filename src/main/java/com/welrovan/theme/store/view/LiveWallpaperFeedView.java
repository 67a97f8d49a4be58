package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The store's feed of live wallpapers; its "more" button opens the store on that tab (ClickDispatcher kind 11). */
public class LiveWallpaperFeedView extends FrameLayout implements kotlinx.coroutines.CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    /** The wallpapers shown, a sample of the catalogue (ThemeWallpaperCoroutine kind 4). */
    public final ArrayList wallpaperItems = new ArrayList();
    /** The categories that the catalogue's parse fills. */
    public final ArrayList wallpaperFilter = new ArrayList();

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        kotlinx.coroutines.JobKt.cancelChildren(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }
}
