package com.tortadex;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.tortadex.bezierclock.BezierClockRenderer;
import com.tortadex.footprint.FootPrintEffect;
import com.tortadex.gif.GifEffect;
import com.tortadex.newtoncradle.NewtonCradleEffect;
import com.tortadex.rgbLight.BreathLightRenderer;
import com.tortadex.rgbLight.RGBLightEffect;
import com.tortadex.video.VideoEffect;

/**
 * Holds the canvas effect of one item for a host that owns the surface and the render thread
 * (LiveWallpaperServices, LiveEffectSurfaceView). The kind picks the effect: 2 RGB light, 3 breath
 * light, 4 water drops, 5 Bézier clock, 6 footprints, 7 Newton's cradle, 8 GIF, 9 background,
 * 10 finger, 12 video. Water drops, background and finger have no effect of their own in this
 * program, so their views draw nothing. The two hosts name the same events differently; both
 * names are here.
 */
public class EffectItemView {
    private LiveEffectItem item;
    private EffectBase effect;
    private boolean initialized;

    public EffectItemView(Context context, int kind, LiveEffectItem item) {
        this.item = item;
        switch (kind) {
            case 2:
                effect = new RGBLightEffect(context);
                break;
            case 3:
                effect = new BreathLightRenderer(context);
                break;
            case 5:
                effect = new BezierClockRenderer();
                break;
            case 6:
                effect = new FootPrintEffect(context);
                break;
            case 7:
                effect = new NewtonCradleEffect(context);
                break;
            case 8:
                effect = new GifEffect(context);
                break;
            case 12:
                effect = new VideoEffect(context);
                break;
        }
        if (effect != null) {
            effect.setLiveEffectItem(item);
        }
    }

    public EffectBase getEffect() {
        return effect;
    }

    public BreathLightRenderer getBreathLightRenderer() {
        return effect instanceof BreathLightRenderer ? (BreathLightRenderer) effect : null;
    }

    public RGBLightEffect getRGBLightEffect() {
        return effect instanceof RGBLightEffect ? (RGBLightEffect) effect : null;
    }

    public int getFrameRate() {
        return item.getFrameRate();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Gives the effect the surface size; the host calls it before the first draw. */
    public void initLayout(int width, int height) {
        if (effect != null) {
            effect.onSizeChanged(width, height);
        }
        initialized = true;
    }

    public void initialize(int width, int height) {
        initLayout(width, height);
    }

    /** A new surface size; a view not yet laid out takes it in initLayout on its first draw. */
    public void resize(int width, int height) {
        if (initialized) {
            initLayout(width, height);
        }
    }

    public void onSurfaceChanged(int width, int height) {
        resize(width, height);
    }

    /** The video effect draws into the host's surface itself. */
    public void setSurface(SurfaceHolder holder) {
        if (effect instanceof VideoEffect) {
            ((VideoEffect) effect).setSurfaceHolder(holder);
        }
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        setSurface(holder);
    }

    public void start() {
        if (effect != null) {
            effect.onSurfaceCreated();
        }
    }

    public void onSurfaceCreated() {
        start();
    }

    public void stop() {
        if (effect instanceof VideoEffect) {
            ((VideoEffect) effect).setSurfaceHolder(null);
        }
    }

    public void onSurfaceDestroyed() {
        stop();
    }

    public void onStart() {
        if (effect != null) {
            effect.onStart();
        }
    }

    public void onStop() {
        onPause();
    }

    public void onVisible() {
        if (effect != null) {
            effect.onResume();
        }
    }

    public void onResume() {
        onVisible();
    }

    public void onHidden() {
        if (effect != null) {
            effect.onPause();
        }
    }

    public void onPause() {
        onHidden();
    }

    public void onScreenStateChanged(int screenState) {
        if (effect != null) {
            effect.onVisibilityChanged(screenState);
        }
    }

    public void onTouch(MotionEvent event, int[] offset) {
        if (effect != null) {
            effect.onTouch(event, offset);
        }
    }

    public void handleTouch(MotionEvent event, int[] offset) {
        onTouch(event, offset);
    }

    /** The effects keep their own clocks; each frame only lets them refresh. */
    public void update(float elapsedSeconds) {
        if (effect != null) {
            effect.refresh();
        }
    }

    public void draw(Canvas canvas) {
        if (effect != null) {
            effect.draw(canvas);
        }
    }

    public void release() {
        if (effect != null) {
            effect.release();
            effect = null;
        }
    }
}
