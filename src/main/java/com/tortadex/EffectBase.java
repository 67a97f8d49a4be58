package com.tortadex;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * An effect that draws one LiveEffectItem: on a Canvas (EffectItemView) or with OpenGL ES
 * (LiveEffectRenderer). Every callback is optional. Where the effects name one event in two ways,
 * the host calls the first name and its default hands on to the second: setLiveEffectItem to
 * setItem, onSurfaceChanged to onSizeChanged, release to onRelease and onRelease to onDestroy.
 */
public abstract class EffectBase {
    /** How far a GL effect moves toward its target each frame when it has no rate of its own. */
    protected float lerpFactor = 0.1f;

    public void setLiveEffectItem(LiveEffectItem item) {
        setItem(item);
    }

    public void setItem(LiveEffectItem item) {
    }

    public void draw(Canvas canvas) {
    }

    public void onDrawFrame() {
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceChanged(int width, int height) {
        onSizeChanged(width, height);
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onTouch(MotionEvent event, int[] offset) {
    }

    /** Screen state, as View.onScreenStateChanged gives it: 0 off, 1 on. */
    public void onVisibilityChanged(int state) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void refresh() {
    }

    public void release() {
        onRelease();
    }

    public void onRelease() {
        onDestroy();
    }

    public void onDestroy() {
    }
}
