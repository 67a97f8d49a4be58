/*
 * A live wallpaper service that gives the system a new GLEngine each time it asks for an engine.
 * GLEngine passes creation and destruction on to the base Engine.
 */
package com.tortadex.base;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class GLWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Each request gets its own engine, and GLEngine declares no fields, so engines share no
        // state of their own.
        return new GLEngine();
    }

    public class GLEngine extends Engine {

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            // Only the base Engine setup runs here.
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            throw null;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            throw null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                throw null;
            }
            throw null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            throw null;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            throw null;
        }
    }
}
