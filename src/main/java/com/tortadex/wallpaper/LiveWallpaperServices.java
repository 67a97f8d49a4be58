/*
 * Draws the live wallpaper on a plain Canvas. Each engine turns the effect items stored for the
 * current wallpaper into EffectItemView objects. A render thread, started when the surface is
 * created, waits on lock until drawPending is set, then clears the surface, lays out, updates and
 * draws every view, and sleeps to hold the frame interval. The effects list is swapped, released
 * and drawn only under the surfaceHolder monitor, while lock guards drawPending and renderThread.
 * A video wallpaper is handed the surface holder itself, and the render thread then skips canvas
 * drawing.
 */
package com.tortadex.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.tortadex.BackgroundItem;
import com.tortadex.EffectItemView;
import com.tortadex.EffectStorage;
import com.tortadex.LiveEffectItem;
import com.tortadex.bezierclock.BezierClockItem;
import com.tortadex.blooba.WaterDropItem;
import com.tortadex.finger.FingerItem;
import com.tortadex.footprint.FootPrintItem;
import com.tortadex.gif.GifItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.prefs.PictureEffectPrefs;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.video.VideoItem;

import java.util.ArrayList;

public class LiveWallpaperServices extends WallpaperService {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        return new EffectEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class EffectEngine extends Engine implements Runnable {
        private final Object lock = new Object();
        private final SurfaceHolder surfaceHolder;
        private boolean surfaceReady;
        private boolean hasItems;
        private boolean hasVideo;
        private Thread renderThread;
        private ArrayList<EffectItemView> effects;
        private Context context;
        private int frameIntervalMs = 25;  // Default frame interval in milliseconds.
        private boolean drawPending;
        /**
         * The same array goes to every view's onTouch on every event.
         */
        private int[] touchOffset = new int[2];
        private BroadcastReceiver receiver;

        /**
         * Time of the previous frame from System.currentTimeMillis; it is 0 until the first frame,
         * which leaves elapsedSeconds at 0 for that frame.
         */
        private long lastFrameTime;
        private int width;
        private int height;
        private float elapsedSeconds;
        /**
         * Used by both reloadEffects and the render thread, each time while holding the
         * surfaceHolder monitor.
         */
        private Canvas canvas;

        public EffectEngine(Context context){
            this.context = context;
            surfaceHolder = getSurfaceHolder();
            // Effects load during construction, before onCreate; surfaceReady is still false, so
            // reloadEffects skips its surface-clearing step.
            reloadEffects();
        }

        /**
         * On API 26 and later a hardware canvas is tried first, and any exception falls back to
         * lockCanvas. lockCanvas can return null when no surface is available, and the render loop
         * checks for that.
         */
        private Canvas lockDrawCanvas() {
            Canvas canvas;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Prefer a hardware canvas, falling back to a software one.
                try {
                    canvas =  surfaceHolder.lockHardwareCanvas();
                    return canvas;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            canvas =  surfaceHolder.lockCanvas();
            return canvas;
        }

        final void reloadEffects(){
            String wallpaperName = PictureEffectPrefs.getCurrentWallpaperKey(context);
            int wallpaperType = PictureEffectPrefs.getPreferences(context).getInt("pref_live_wallpaper_type", 0);
            ArrayList<LiveEffectItem> items;
            // The custom video key bypasses stored effects and builds one VideoItem whose path
            // comes from preferences, or is empty if none is saved.
            if(TextUtils.equals("custom_video_wallpaper", wallpaperName)){
                items = new ArrayList<>();
                LiveEffectItem realItem = new VideoItem(wallpaperName);
                realItem.setPaths(new String[]{PictureEffectPrefs.getPreferences(context).getString("pref_custom_video_wallpaper_path","")});
                items.add(realItem);
            } else {
                items = EffectStorage.loadEffects(context, wallpaperType, wallpaperName);
            }
            // hasItems is cleared first so the render thread skips drawing while the list is being
            // replaced.
            hasItems = false;
            // When a canvas-drawn wallpaper is showing, the surface is cleared to transparent once
            // so the old frame does not stay on screen; errors in this step are ignored.
            if(surfaceReady && !hasVideo) {
                synchronized (surfaceHolder) {
                    try {
                        canvas = lockDrawCanvas();
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception ex) {
                    }
                }
                synchronized (lock) {
                    drawPending = false;
                }
            }
            // Old views are released under the surfaceHolder monitor, which the render thread
            // holds for a whole frame, so no view is released in the middle of a draw.
            synchronized (surfaceHolder) {
                releaseEffects();
            }
            ArrayList<EffectItemView> newEffects = new ArrayList<>();
            hasVideo = false;
            // Each known item type maps to an EffectItemView type code; an item of any other type
            // produces no view and is dropped.
            for (LiveEffectItem item : items) {
                EffectItemView effectItemView = null;
                if (item instanceof RGBLightItem) {
                    effectItemView = new EffectItemView(context, 2, item);
                } else if (item instanceof BreathLightItem) {
                    effectItemView = new EffectItemView(context, 3, item);
                } else if (item instanceof WaterDropItem) {
                    effectItemView = new EffectItemView(context, 4, item);
                } else if (item instanceof BezierClockItem) {
                    effectItemView = new EffectItemView(context, 5, item);
                } else if (item instanceof FootPrintItem) {
                    effectItemView = new EffectItemView(context, 6, item);
                } else if (item instanceof NewtonCradleItem) {
                    effectItemView = new EffectItemView(context, 7, item);
                } else if (item instanceof GifItem) {
                    effectItemView = new EffectItemView(context, 8, item);
                } else if (item instanceof BackgroundItem) {
                    effectItemView = new EffectItemView(context, 9, item);
                }else if (item instanceof FingerItem) {
                    effectItemView = new EffectItemView(context, 10, item);
                } else if(item instanceof VideoItem) {
                    hasVideo = true;
                    effectItemView = new EffectItemView(context, 12, item);
                    // The video view gets the engine's surface holder directly, and hasVideo stops
                    // the render thread from locking the canvas.
                    effectItemView.setSurface(getSurfaceHolder());
                }
                if(effectItemView != null) {
                    newEffects.add(effectItemView);
                }
            }
            synchronized (surfaceHolder) {
                effects = newEffects;
            }
            // The frame interval follows the fastest view: with a highest rate of 30, 1000 / 30
            // truncates to 33 ms. If every rate is 0, the interval from the previous reload, or
            // the default of 25 ms, stays.
            int maxFrameRate = 0;
            for(EffectItemView v : effects){
                if(v.getFrameRate() > maxFrameRate) {
                    maxFrameRate = v.getFrameRate();
                }
            }
            if(maxFrameRate > 0) {
                frameIntervalMs = (int) (1000.0f / maxFrameRate);
            }
            hasItems = effects.size() > 0;
            if(hasItems){
                requestDraw();
            }
        }

        /**
         * Returns at once when a draw is already pending or there is nothing to draw; otherwise
         * sets drawPending and wakes the render thread waiting on lock.
         */
        public void requestDraw() {
            if(drawPending) {
                return;
            }
            if (hasItems) {
                synchronized (lock) {
                    drawPending = true;
                    lock.notifyAll();
                }
            }
        }

        /**
         * Callers hold the surfaceHolder monitor. Does nothing when effects is null, and leaves it
         * null until the next reload assigns a new list.
         */
        public void releaseEffects(){
            if(effects != null) {
                for(EffectItemView v : effects){
                    v.release();
                }
                effects.clear();
                effects = null;
            }

        }

        @Override
        public boolean isPreview() {
            return super.isPreview();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            receiver = new LiveWallpaperReceiver(this);
            IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
            // Only this app sends the action; Android 14 requires the receiver to say so.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            context.unregisterReceiver(receiver);
            synchronized (surfaceHolder) {
                releaseEffects();
            }
            context = null;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            if(effects != null) {
                for(EffectItemView v : effects){
                    v.resize(width, height);
                }
            }
            // Stored for the render thread, which uses this size to lay out views that are not yet
            // initialized.
            this.width = width;
            this.height = height;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Views loaded before the surface existed get the holder and are started here.
            if(effects != null) {
                for(EffectItemView v : effects){
                    v.setSurface(holder);
                    v.start();
                }
            }
            // Setting surfaceReady and checking renderThread under lock pairs with the block at
            // the end of run: an exiting thread either sees the surface ready and restarts itself,
            // or has already cleared renderThread for this method to replace.
            synchronized (lock) {
                surfaceReady = true;
                // A new thread starts only when no thread is set; a thread that leaves its loop
                // while the surface is ready again starts its own replacement.
                if(renderThread == null) {
                    renderThread = new Thread(this);
                    renderThread.start();
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if(effects != null) {
                for(EffectItemView v : effects){
                    v.stop();
                }
            }
            // With surfaceReady false and drawPending set, a render thread parked in wait wakes,
            // makes at most one more pass and leaves its loop.
            surfaceReady = false;
            if(!drawPending) {
                synchronized (lock) {
                    drawPending = true;
                    lock.notifyAll();
                }
            }
            // The empty block waits until a frame being drawn under the surfaceHolder monitor has
            // finished, so the surface is not torn down mid-draw.
            synchronized (surfaceHolder) {
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if(effects != null) {
                for(EffectItemView v : effects){
                    v.onTouch(event, touchOffset);
                }
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            PictureEffectPrefs.rememberWallpaper(getApplicationContext(), PictureEffectPrefs.getCurrentWallpaperKey(getApplicationContext()));
            // Showing notifies each view and asks for a draw. Hiding clears drawPending, so the
            // render thread parks in wait after its current frame, and then notifies each view.
            if(visible) {
                if(effects != null) {
                    for(EffectItemView v : effects){
                       v.onVisible();
                    }
                }
                requestDraw();
            } else {
                synchronized (lock) {
                    drawPending = false;
                }
                if(effects != null) {
                    for(EffectItemView v : effects){
                        v.onHidden();
                    }
                }
            }

        }

        @Override
        public void run() {
            // drawPending is not cleared inside this loop. Once it is set, the thread keeps
            // drawing one frame per interval until hiding or reloadEffects clears it, or the
            // surface goes away.
            while (surfaceReady) {
                synchronized (lock) {
                    // While nothing is pending, the thread wakes any other waiter and then waits
                    // for requestDraw or onSurfaceDestroyed to notify it.
                    while (!drawPending){
                        try {
                            lock.notify();
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // Draws only when there are items and no video, holding the surfaceHolder
                    // monitor so the effects list cannot be swapped or released during the frame.
                    if (hasItems && !hasVideo) {
                        synchronized (surfaceHolder) {
                            canvas = lockDrawCanvas();
                            if (canvas != null) {
                                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                try {
                                    if (effects != null) {
                                        for (EffectItemView v : effects) {
                                            // Views added after the last onSurfaceChanged are laid
                                            // out lazily here with the stored width and height.
                                            if(!v.isInitialized()){
                                                v.initLayout(width, height);
                                            }
                                            v.update(elapsedSeconds);
                                            v.draw(canvas);
                                        }
                                    }
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Reached even when a view throws, so a locked canvas is still
                                // posted.
                                surfaceHolder.unlockCanvasAndPost(canvas);
                            }
                        }
                    }
                    // Frame pacing: with a 25 ms interval and a 10 ms frame, the thread sleeps 15
                    // ms and elapsedSeconds becomes about 0.025. A 40 ms frame skips the sleep and
                    // gives 0.04.
                    if (lastFrameTime != 0) {
                        long timeSpan = System.currentTimeMillis() - lastFrameTime;
                        if (timeSpan < frameIntervalMs) {
                                try {
                                    long sleepTime = frameIntervalMs -
                                            timeSpan;
                                    Thread.sleep(sleepTime);
                                } catch (InterruptedException ex) {
                                    ex.printStackTrace();
                                }
                                timeSpan = System.currentTimeMillis()
                                        - lastFrameTime;
                        }
                        elapsedSeconds = ((float) timeSpan) / 1000;
                    }
                    lastFrameTime = System.currentTimeMillis();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            synchronized (lock) {
                // Cleared so the next onSurfaceCreated starts a fresh thread, unless the surface
                // is already ready again.
                renderThread = null;
                if (surfaceReady) {
                    renderThread = new Thread(this);
                    renderThread.start();
                }
            }
        }
    }
}
