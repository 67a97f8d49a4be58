/*
 * Draws canvas-based effect items on a translucent SurfaceView from its own render thread.
 * setEffectItems turns each item into an EffectItemView drawer, sets the frame interval from the
 * fastest drawer and wakes the thread. The thread waits on lock while frameReady is false;
 * otherwise, holding the surfaceHolder monitor, it clears the canvas and initializes, updates and
 * draws every drawer. That monitor is also taken by drawer replacement, release and
 * surfaceDestroyed, so drawers never change mid-frame. surfaceCreated starts the thread and
 * surfaceDestroyed stops it; while a video item is present the loop keeps pacing but draws
 * nothing.
 */
package com.tortadex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.tortadex.BackgroundItem;
import com.tortadex.EffectBase;
import com.tortadex.EffectItemView;
import com.tortadex.LiveEffectItem;
import com.tortadex.bezierclock.BezierClockItem;
import com.tortadex.blooba.WaterDropItem;
import com.tortadex.finger.FingerItem;
import com.tortadex.footprint.FootPrintItem;
import com.tortadex.gif.GifItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightRenderer;
import com.tortadex.rgbLight.RGBLightEffect;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.video.VideoEffect;
import com.tortadex.video.VideoItem;

import java.util.ArrayList;

public class LiveEffectSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private final SurfaceHolder surfaceHolder;
    /**
     * Monitor for frameReady and renderThread; the render thread waits on it while no frame should
     * be drawn.
     */
    private final Object lock = new Object();
    private Thread renderThread;
    /**
     * running is true between surfaceCreated and surfaceDestroyed; frameReady gates the loop;
     * hasDrawers is false while drawers are swapped, so the loop skips drawing then.
     */
    private boolean running, frameReady, hasDrawers;
    /**
     * Milliseconds per frame; starts at 25 (40 fps) and is recomputed from drawer frame rates.
     */
    private int viewWidth, viewHeight, frameIntervalMs = 25;
    /**
     * Screen position captured in surfaceChanged and handed to drawers with each touch.
     */
    private int[] location = new int[2];
    /**
     * Seconds between the starts of the last two frames, passed to each drawer's update.
     */
    private float progress;
    private boolean hasVideo = false;

    private long startTime;
    private ArrayList<EffectItemView> drawers;
    private Context context;
    private Canvas drawCanvas;

    public LiveEffectSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveEffectSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        surfaceHolder = this.getHolder();
        surfaceHolder.addCallback(this);
        setZOrderOnTop(false);
        setZOrderMediaOverlay(true);
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void release() {
        // Held so drawers are not released while the render thread is drawing a frame.
        synchronized (surfaceHolder) {
            releaseDrawers();
        }
        context = null;
    }

    /**
     * Returns the first drawer's non-null breath-light renderer, or null when no drawer has one or
     * there are no drawers.
     */
    public BreathLightRenderer getBreathLightRenderer() {
        BreathLightRenderer render = null;
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                render = drawer.getBreathLightRenderer();
                if (render != null) break;
            }
        }
        return render;
    }

    public RGBLightEffect getRgbLightRenderer() {
        RGBLightEffect effect = null;
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                effect = drawer.getRGBLightEffect();
                if (effect != null) break;
            }
        }
        return effect;
    }

    public VideoEffect findVideoEffect() {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                EffectBase effect = drawer.getEffect();
                if (effect instanceof VideoEffect) {
                    return (VideoEffect) effect;
                }
            }
        }
        return null;
    }

    public void forwardTouch(MotionEvent event) {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                // The location is the one from the last surfaceChanged; it is not refreshed per
                // touch.
                drawer.handleTouch(event, location);
            }
        }
    }

    public void pauseDrawers() {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onPause();
            }
        }

        // With frameReady false the render loop blocks on its next pass instead of drawing.
        synchronized (lock) {
            frameReady = false;
        }
    }

    public void resumeDrawers() {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onResume();
            }
        }

        // Wakes the thread only when there is something to draw; frameReady is read outside the
        // lock, then set and notified inside it.
        if (!frameReady && hasDrawers) {
            synchronized (lock) {
                frameReady = true;
                lock.notifyAll();
            }
        }
    }

    public void stopDrawers() {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onStop();
            }
        }
    }

    public void startDrawers() {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onStart();
            }
        }
    }

    public void releaseDrawers() {
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.release();
            }
            // Callers hold surfaceHolder, so the render thread cannot be iterating the list while
            // it is emptied.
            drawers.clear();
            drawers = null;
        }
    }

    public void setEffectItem(LiveEffectItem item) {
        ArrayList<LiveEffectItem> items = null;
        if (item != null) {
            items = new ArrayList<>();
            items.add(item);
        }
        setEffectItems(items);
    }

    public void setEffectItems(ArrayList<LiveEffectItem> items) {
        // Cleared first so a frame starting during the swap skips drawing.
        hasDrawers = false;
        // With a video drawer active, the old drawers are released without being paused first.
        if (running && !hasVideo) {
            pauseDrawers();
        }
        synchronized (surfaceHolder) {
            releaseDrawers();
        }
        ArrayList<EffectItemView> newDrawers = new ArrayList<>();
        hasVideo = false;

        if (items != null) {
            for (LiveEffectItem item : items) {
                EffectItemView view = null;
                // Each recognized item type gets its own fixed code for EffectItemView; an item
                // matching none is dropped.
                if (item instanceof RGBLightItem) {
                    view = new EffectItemView(context, 2, item);
                } else if (item instanceof BreathLightItem) {
                    view = new EffectItemView(context, 3, item);
                } else if (item instanceof WaterDropItem) {
                    view = new EffectItemView(context, 4, item);
                } else if (item instanceof BezierClockItem) {
                    view = new EffectItemView(context, 5, item);
                } else if (item instanceof FootPrintItem) {
                    view = new EffectItemView(context, 6, item);
                } else if (item instanceof NewtonCradleItem) {
                    view = new EffectItemView(context, 7, item);
                } else if (item instanceof GifItem) {
                    view = new EffectItemView(context, 8, item);
                } else if (item instanceof BackgroundItem) {
                    view = new EffectItemView(context, 9, item);
                } else if (item instanceof FingerItem) {
                    view = new EffectItemView(context, 10, item);
                } else if (item instanceof VideoItem) {
                    hasVideo = true;
                    view = new EffectItemView(context, 12, item);
                }

                if (view != null) newDrawers.add(view);
            }
        }

        // The fastest drawer sets the pace. Example: rates 30 and 60 give (int)(1000f / 60) = 16
        // ms. If no drawer reports a positive rate, the interval from the previous call is kept.
        int maxFrameRate = 0;
        for (EffectItemView drawer : newDrawers) {
            if (drawer.getFrameRate() > maxFrameRate) {
                maxFrameRate = drawer.getFrameRate();
            }
        }
        if (maxFrameRate > 0) frameIntervalMs = (int) (1000f / maxFrameRate);
        // Published under the same monitor the render thread holds while drawing.
        synchronized (surfaceHolder) {
            drawers = newDrawers;
            hasDrawers = drawers.size() > 0;
        }
        // A non-empty list shows the view and wakes the render thread through resumeDrawers; an
        // empty one only hides the view and leaves frameReady as it was.
        if (hasDrawers) {
            setVisibility(View.VISIBLE);
            resumeDrawers();
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onScreenStateChanged(screenState);
            }
        }
    }

    @Override
    public void run() {
        while (running) {
            synchronized (lock) {
                // Loops to tolerate spurious wakeups; an interrupt is logged and the wait repeats.
                while (!frameReady) {
                    try {
                        // Wakes another waiter on lock before this thread blocks.
                        lock.notify();
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                // Skipped while drawers are being swapped or a video drawer is present; the loop
                // still paces itself below.
                if (hasDrawers && !hasVideo) {
                    synchronized (surfaceHolder) {
                        // On API 26 and later a hardware canvas is tried first, falling back to a
                        // software canvas if locking it throws.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                drawCanvas = surfaceHolder.lockHardwareCanvas();
                            } catch (Exception e) {
                                e.printStackTrace();
                                drawCanvas = surfaceHolder.lockCanvas();
                            }
                        } else {
                            drawCanvas = surfaceHolder.lockCanvas();
                        }
                        if (drawCanvas != null) {
                            // CLEAR wipes the previous frame to fully transparent, since the
                            // surface is translucent and drawers paint over it.
                            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            try {
                                if (drawers != null) {
                                    for (EffectItemView drawer : drawers) {
                                        // Drawers are initialized lazily on their first frame with
                                        // the size from the last surfaceChanged.
                                        if (!drawer.isInitialized()) {
                                            drawer.initialize(viewWidth, viewHeight);
                                        }
                                        drawer.update(progress);
                                        drawer.draw(drawCanvas);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Posted even when a drawer threw, so the canvas is not left locked.
                            surfaceHolder.unlockCanvasAndPost(drawCanvas);
                        }
                    }
                }

                // startTime is 0 only before the first frame, so that frame neither sleeps nor
                // changes progress.
                if (startTime != 0) {
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - startTime;
                    // Sleeps out the rest of the interval. Example: with 25 ms and 10 ms spent
                    // since the last start, it sleeps 15 ms and progress becomes about 0.025; a
                    // pass that took 40 ms gives 0.04 with no sleep.
                    if (diff < frameIntervalMs) {
                        try {
                            Thread.sleep(frameIntervalMs - diff);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        endTime = System.currentTimeMillis();
                        diff = endTime - startTime;
                    }
                    progress = diff / 1000f;
                }
                // Marks the start of the next interval, taken after any sleep.
                startTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing the reference lets a later surfaceCreated start a new thread. If this thread is
        // still looping when running is set again, it keeps serving instead. If running was set
        // again after the loop ended, a new thread is started here.
        synchronized (lock) {
            renderThread = null;
            if (running) {
                renderThread = new Thread(this);
                renderThread.start();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Screen position is captured here for forwardTouch.
        getLocationOnScreen(location);
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onSurfaceChanged(width, height);
            }
        }
        // Stored after the drawers are notified; the render loop uses these for lazy
        // initialization.
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Drawers created before the surface existed receive the holder now.
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.setSurfaceHolder(holder);
                drawer.onSurfaceCreated();
            }
        }
        // Set under lock so the exiting thread's check in run sees it and no second thread is
        // started.
        synchronized (lock) {
            running = true;
            if (renderThread == null) {
                renderThread = new Thread(this);
                renderThread.start();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Ends the loop after its current pass.
        running = false;
        if (drawers != null) {
            for (EffectItemView drawer : drawers) {
                drawer.onSurfaceDestroyed();
            }
        }
        // Wakes a thread blocked on frameReady so it can see running is false and exit; frameReady
        // stays true afterwards.
        if (!frameReady) {
            synchronized (lock) {
                frameReady = true;
                lock.notifyAll();
            }
        }
        // waits until the render thread has finished drawing the current frame
        synchronized (surfaceHolder) {

        }
    }
}
