/*
 * Runs the OpenGL ES 2.0 form of the live wallpaper. Each engine builds a LiveEffectRenderer,
 * loads the current wallpaper's effect items and offsets from preferences into it, and attaches it
 * to the GL view that GLEngine creates. A broadcast receiver is registered in onCreate for item
 * and parallax changes and is removed in onDestroy. Touch and visibility events go to the renderer
 * while it exists, and visibility also reaches the GL view through GLEngine.
 */
package com.tortadex.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.tortadex.EffectStorage;
import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectRenderer;
import com.tortadex.prefs.PictureEffectPrefs;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GlLiveWallpaperServices extends GLWallpaperService {
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /** True while the service runs. */
    public static boolean isRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static, so it can be read without an engine; onDestroy clears it again.
        isRunning = true;
        MobclickAgent.onEvent(getApplicationContext(), "gl_live_wallpaper");
    }

    @Override
    public Engine onCreateEngine() {
        return new GlEffectEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }

    public class GlEffectEngine extends GLEngine{
        Context context;
        LiveEffectRenderer renderer;
        private BroadcastReceiver receiver;
        private int[] parallaxOffset = new int[2];

        public GlEffectEngine(Context context){
            super();
            this.context = context;
        }

        /**
         * Reads the current wallpaper key and type from preferences, loads the matching effect
         * items, then pushes the stored X and Y offsets and the items into the renderer, which
         * must already exist.
         */
        final void applyEffects(){
            String wallpaperName = PictureEffectPrefs.getCurrentWallpaperKey(context);
            int wallpaperType = PictureEffectPrefs.getPreferences(context).getInt("pref_live_wallpaper_type", 0);
            ArrayList<LiveEffectItem> items = EffectStorage.loadEffects(context, wallpaperType, wallpaperName);
            float offsetX = PictureEffectPrefs.getOffsetX(context);
            float offsetY = PictureEffectPrefs.getOffsetY(context);
            renderer.setOffsetX(offsetX);
            renderer.setOffsetY(offsetY);
            renderer.setEffects(items);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Both EGL settings need the view that super.onCreate creates, and they must come
            // before setGlRenderer, since GLEngine throws IllegalStateException once a renderer is
            // set. Version 2 asks for an OpenGL ES 2.0 context; the chooser asks for 8 bits each
            // of red, green, blue and alpha, a 16-bit depth buffer and no stencil.
            setEglContextVersion(2);
            setEglConfigChooser(8, 8, 8, 8, 16, 0);
            renderer = new LiveEffectRenderer(context);
            applyEffects();
            // Effects are loaded before the renderer is attached, so its first frame already has
            // its items and offsets.
            setGlRenderer(renderer);
            receiver = new GlWallpaperReceiver(this);
            IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
            // One receiver is registered for two actions; the single unregisterReceiver in
            // onDestroy removes both registrations.
            // Only this app sends these actions; Android 14 requires the receiver to say so.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            filter = new IntentFilter("action_parallax_sensitivity_change");
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public void onDestroy() {
            // super.onDestroy detaches the GL view first; clearing renderer afterwards makes the
            // touch and visibility handlers skip their renderer calls.
            super.onDestroy();
            context.unregisterReceiver(receiver);
            renderer.release();
            renderer = null;
            context = null;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if(renderer != null) {
                renderer.onTouch(event, parallaxOffset);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            PictureEffectPrefs.rememberWallpaper(getApplicationContext(), PictureEffectPrefs.getCurrentWallpaperKey(getApplicationContext()));
            if(renderer != null) {
                if(visible) {
                    // The renderer is resumed here, before super.onVisibilityChanged resumes or
                    // pauses the GL view.
                    renderer.onResume();
                    renderer.startAnimation();
                } else {
                    renderer.onPause();
                    renderer.stopAnimation();
                }
            }
            super.onVisibilityChanged(visible);
        }

    }
}
