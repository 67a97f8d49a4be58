package com.tortadex;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.tortadex.parallax.ParallaxEffect;
import com.tortadex.parallax.ParallaxItem;
import com.tortadex.particle.ParticleEffect;
import com.tortadex.particle.ParticleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.prefs.LiveEffectPrefs;
import com.tortadex.wave.WaveEffect;
import com.tortadex.wave.WaveItem;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the GL effects of a list of items on a GLSurfaceView's thread (GlLiveWallpaperServices,
 * LiveEffectGLSurfaceView). Of the GL items the parallax layers, the ripples and the particles
 * have an effect in this program; other items are kept out. The effects are made and given their items on the calling
 * thread; the GL thread sets them up before their first frame and destroys the ones replaced.
 */
public class LiveEffectRenderer implements GLSurfaceView.Renderer {
    private Context context;
    /** The latest effects; replaced whole, so other threads can walk the list they read. */
    private volatile ArrayList<EffectBase> effects = new ArrayList<>();
    /** The effects the GL thread has set up; null after a new surface. */
    private ArrayList<EffectBase> drawn;
    private int width;
    private int height;
    private volatile boolean animating = true;
    private float parallaxSensitivityX;
    private float parallaxSensitivityY;
    private float speed = 1f;
    private float opacity = 1f;
    private float offsetX;
    private float offsetY;

    public LiveEffectRenderer(Context context) {
        this.context = context;
        parallaxSensitivityX = LiveEffectPrefs.getParallaxSensitivityX(context);
        parallaxSensitivityY = LiveEffectPrefs.getParallaxSensitivityY(context);
    }

    public void setEffects(ArrayList<LiveEffectItem> items) {
        ArrayList<EffectBase> created = new ArrayList<>();
        if (items != null && context != null) {
            for (LiveEffectItem item : items) {
                if (item instanceof ParallaxItem) {
                    ParallaxEffect effect = new ParallaxEffect(context);
                    effect.setScaleX(parallaxSensitivityX);
                    effect.setScaleY(parallaxSensitivityY);
                    effect.setItem(item);
                    created.add(effect);
                } else if (item instanceof WaveItem) {
                    WaveEffect effect = new WaveEffect(context);
                    effect.setLiveEffectItem(item);
                    created.add(effect);
                } else if (item instanceof ParticleItem || item instanceof PictureParticleItem) {
                    ParticleEffect effect = new ParticleEffect(context);
                    effect.setSpeed(speed);
                    effect.setOpacity(opacity);
                    effect.setOffset(offsetX, offsetY);
                    effect.setItem(item);
                    created.add(effect);
                }
            }
        }
        // The replaced effects pause now (sensors); the GL thread destroys them.
        for (EffectBase effect : effects) {
            effect.onPause();
        }
        effects = created;
    }

    public void setEffectItems(ArrayList<LiveEffectItem> items) {
        setEffects(items);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new context has none of the old GL objects: every effect is set up again.
        drawn = null;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
        if (drawn != null) {
            for (EffectBase effect : drawn) {
                effect.onSurfaceChanged(width, height);
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        ArrayList<EffectBase> current = effects;
        if (drawn != current) {
            if (drawn != null) {
                for (EffectBase effect : drawn) {
                    if (!current.contains(effect)) {
                        effect.onDestroy();
                    }
                }
            }
            for (EffectBase effect : current) {
                effect.onSurfaceCreated();
                effect.onSurfaceChanged(width, height);
            }
            drawn = current;
        }
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (animating) {
            for (EffectBase effect : current) {
                effect.onDrawFrame();
            }
        }
    }

    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
    }

    public void resumeRendering() {
        startAnimation();
    }

    public void pauseRendering() {
        stopAnimation();
    }

    public void onResume() {
        for (EffectBase effect : effects) {
            effect.onResume();
        }
    }

    public void onPause() {
        for (EffectBase effect : effects) {
            effect.onPause();
        }
    }

    public void onScreenStateChanged(int screenState) {
        for (EffectBase effect : effects) {
            effect.onVisibilityChanged(screenState);
        }
    }

    public void onTouch(MotionEvent event, int[] offset) {
        for (EffectBase effect : effects) {
            effect.onTouch(event, offset);
        }
    }

    public void handleTouch(MotionEvent event, int[] offset) {
        onTouch(event, offset);
    }

    /** How far the parallax layers follow the tilt sideways (LiveEffectPrefs). */
    public void setParallaxSensitivityX(float sensitivity) {
        parallaxSensitivityX = sensitivity;
        for (EffectBase effect : effects) {
            if (effect instanceof ParallaxEffect) {
                ((ParallaxEffect) effect).setScaleX(sensitivity);
            }
        }
    }

    public void setParallaxSensitivityY(float sensitivity) {
        parallaxSensitivityY = sensitivity;
        for (EffectBase effect : effects) {
            if (effect instanceof ParallaxEffect) {
                ((ParallaxEffect) effect).setScaleY(sensitivity);
            }
        }
    }

    /** The wallpaper's offsets, the speed and the opacity are for the particle effects. */
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        for (EffectBase effect : effects) {
            if (effect instanceof ParticleEffect) {
                ((ParticleEffect) effect).setOffset(offsetX, offsetY);
            }
        }
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        for (EffectBase effect : effects) {
            if (effect instanceof ParticleEffect) {
                ((ParticleEffect) effect).setOffset(offsetX, offsetY);
            }
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        for (EffectBase effect : effects) {
            if (effect instanceof ParticleEffect) {
                ((ParticleEffect) effect).setSpeed(speed);
            }
        }
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        for (EffectBase effect : effects) {
            if (effect instanceof ParticleEffect) {
                ((ParticleEffect) effect).setOpacity(opacity);
            }
        }
    }

    public void release() {
        for (EffectBase effect : effects) {
            effect.release();
        }
        effects = new ArrayList<>();
        context = null;
    }
}
