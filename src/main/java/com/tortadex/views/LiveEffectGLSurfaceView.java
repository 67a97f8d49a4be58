/*
 * Wraps a GLES 2.0 surface whose LiveEffectRenderer draws the effect items, and ties the GL
 * thread's pause and resume to the view's visibility. setEffectItem and setEffectItems hand items
 * to the renderer, then set hasEffect and visibility. setVisibility in turn calls onResume or
 * onPause, and onResume only resumes when hasEffect is set and the view is not already resumed.
 * Speed and opacity are cached so they survive item changes, and touches are forwarded with the
 * view's on-screen position.
 */
package com.tortadex.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortadex.BackgroundItem;
import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectRenderer;
import com.tortadex.parallax.ParallaxItem;
import com.tortadex.particle.ParticleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.picmotion.PicMotionItem;
import com.tortadex.wave.WaveItem;

import java.util.ArrayList;

public class LiveEffectGLSurfaceView extends GLSurfaceView {

    /**
     * Null after release(); from then on the renderer calls in every method are skipped.
     */
    private LiveEffectRenderer renderer;
    private int[] location = new int[2];
    private float speed = 1;
    private float opacity = 1;
    private boolean hasEffect;
    /**
     * Ensures super.onResume runs once per pause; onPause clears it.
     */
    private boolean resumed;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView requires the context version and config chooser before setRenderer, which
        // also starts the GL thread.
        this.setEGLContextClientVersion(2);
        // Asks for 8 bits each of red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil; with the translucent format, pixels left clear show what is behind.
        this.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        this.setZOrderOnTop(false);
        // Places the surface above a media surface but below the window itself.
        this.setZOrderMediaOverlay(true);
        this.setPreserveEGLContextOnPause(true);
        renderer = new LiveEffectRenderer(context);
        setRenderer(renderer);
    }

    public void release() {
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    public void forwardTouch(MotionEvent event) {
        if (renderer != null) {
            // Refreshed on every touch so the renderer maps event coordinates against the view's
            // current screen position.
            getLocationOnScreen(location);
            renderer.handleTouch(event, location);
        }
    }

    public void resumeRendering() {
        if (renderer != null) {
            renderer.resumeRendering();
        }
    }

    public void pauseRendering() {
        if (renderer != null) {
            renderer.pauseRendering();
        }
    }

    public void setEffectItem(LiveEffectItem item) {
        if (renderer != null) {
            // Cached speed and opacity are reapplied before the new items arrive.
            renderer.setSpeed(speed);
            renderer.setOpacity(opacity);
            // A null item reaches the renderer as a null list rather than an empty one.
            ArrayList<LiveEffectItem> items = null;
            if (item != null) {
                items = new ArrayList<>();
                items.add(item);
            }
            renderer.setEffectItems(items);
        }

        // Only these three kinds show the view; any other item, or null, hides it and pauses the
        // GL thread through setVisibility, though the item was still passed to the renderer above.
        if (item instanceof ParticleItem || item instanceof WaveItem || item instanceof PictureParticleItem) {
            hasEffect = true;
            setVisibility(VISIBLE);
        } else {
            hasEffect = false;
            setVisibility(GONE);
        }
    }

    public void setEffectItems(ArrayList<LiveEffectItem> items) {
        ArrayList<LiveEffectItem> oglItems = new ArrayList<>();

        if (items != null) {
            for (LiveEffectItem item : items) {
                // Six kinds are kept and all others are dropped; the renderer always gets a list
                // here, possibly empty.
                if (item instanceof ParticleItem
                        || item instanceof WaveItem
                        || item instanceof PictureParticleItem
                        || item instanceof BackgroundItem
                        || item instanceof ParallaxItem
                        || item instanceof PicMotionItem) {
                    oglItems.add(item);
                }
            }
        }

        if (renderer != null) {
            renderer.setEffectItems(oglItems);
        }

        if (oglItems.size() > 0) {
            hasEffect = true;
            setVisibility(VISIBLE);
        } else {
            hasEffect = false;
            setVisibility(GONE);
        }
    }

    /** The settings screen's start and stop: the GL thread itself follows visibility. */
    public void start() {
        resumeRendering();
    }

    public void stop() {
        pauseRendering();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (renderer != null) {
            renderer.setSpeed(speed);
        }
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        if (renderer != null) {
            renderer.setOpacity(opacity);
        }
    }

    @Override
    public void onPause() {
        // The renderer is told first, then the GL thread is paused.
        if (renderer != null) {
            renderer.onPause();
        }
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        // Skipped when nothing is shown or the thread is already resumed, so repeated VISIBLE
        // calls do not resume twice.
        if (hasEffect && !resumed) {
            if (renderer != null) {
                renderer.onResume();
            }
            super.onResume();
            resumed = true;
        }
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        if (renderer != null) {
            renderer.onScreenStateChanged(screenState);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE changes neither state; only VISIBLE and GONE drive the GL thread. Because the
        // item setters assign hasEffect before calling this, onResume sees the new value.
        if (visibility == View.VISIBLE) {
            onResume();
        } else if (visibility == View.GONE) {
            onPause();
        }
    }
}
