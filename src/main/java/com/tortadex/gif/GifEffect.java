/*
 * Draws a row of copies of one animation, loaded either from a GIF or from separate images with
 * per-frame times. setLiveEffectItem decodes every frame up front into frames, builds frameOffsets
 * as cumulative start times and sets duration to the loop length. draw turns wall-clock time into
 * elapsed, picks a frame through currentFrameIndex and draws it once per entry in positions,
 * scaled to frameWidth and standing on the middle of the view plus offsetY.
 */
package com.tortadex.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

public class GifEffect extends EffectBase {


    private GifItem item;
    private Context context;
    /**
     * Drawn width of each copy in pixels; the height follows the frame's aspect ratio.
     */
    private int frameWidth = 130;
    private RectF rect;
    private Rect srcRect;
    /**
     * frameOffsets[i] is when frame i starts and the last entry is the total, e.g. times 100, 100,
     * 100 give 0, 100, 200, 300.
     */
    private int[] frameOffsets;
    private int width;
    private int height;
    private int duration;
    private int elapsed;
    private long startTime;
    private ArrayList<Bitmap> frames;
    private ArrayList<PointF> positions;
    /**
     * Start of a 10000 ms window that draw restarts once it has passed while frame 0 is showing.
     */
    private long loopStart;
    private boolean loopRestart;
    private float offsetY;

    public GifEffect(Context context) {
        this.context = context;
        frames = new ArrayList<>();
        rect = new RectF();
        srcRect = new Rect();
        positions = new ArrayList<>();
    }

    // Index of the frame to show for the current elapsed time
    private int currentFrameIndex() {
        // Returns the first i whose end offset is at least elapsed, so a time on a boundary gives
        // the earlier frame. With offsets 0, 100, 200, 300, elapsed 150 gives 1 and 100 gives 0.
        // Fewer than two frames, or elapsed past the last offset, gives 0.
        int index = 0;

        if (frameOffsets != null && frameOffsets.length > 2) {
            for (int i = 0; i < frameOffsets.length - 1; i++) {
                if (elapsed == frameOffsets[0]) {
                    index = i;
                    break;
                } else if (elapsed == frameOffsets[i + 1]) {
                    index = i;
                    break;
                } else if (elapsed > frameOffsets[0] && elapsed < frameOffsets[i + 1]) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no duration the clock never moves and elapsed keeps its last value, 0 at first, so
        // one frame stays on screen.
        if (duration > 0) {
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }

            elapsed = (int) (System.currentTimeMillis() - startTime);
            // Past the end, show frame 0 and restart the clock on the next call.
            if (elapsed > duration) {
                elapsed = 0;
                startTime = 0;
            }

            if (loopStart == 0) {
                loopStart = System.currentTimeMillis();
            }

            // True only when more than 10000 ms have passed in the window and the current frame is
            // 0.
            loopRestart = (int) (System.currentTimeMillis() - loopStart) > 10000 && currentFrameIndex() == 0;
            if (loopRestart) {
                loopStart = 0;
            }
        }

        if (frameOffsets != null && frames.size() > 0) {
            int index = currentFrameIndex();
            // Guards an index past the end of frames as well as a null entry.
            Bitmap frame = index < frames.size() ? frames.get(index) : null;

            if (frame != null) {
                srcRect.set(0, 0, frame.getWidth(), frame.getHeight());

                // Keeps the aspect ratio: a 260 × 200 frame becomes 130 × 100.
                float frameHeight = (float) frameWidth * 1.0f / (float) frame.getWidth() * (float) frame.getHeight();

                int copy = 0;
                for (PointF position : positions) {
                    copy++;
                    // Positions with a 0 coordinate use this default, which spreads the copies
                    // evenly across the width: a width of 1080 with 3 copies gives 270, 540, 810.
                    float centerX = width * copy / (positions.size() + 1);
                    float centerY = (float) height / 2.0f;

                    // A position replaces the default only when both coordinates are nonzero.
                    if (position.x != 0 && position.y != 0) {
                        centerX = position.x;
                        centerY = position.y;
                    }

                    // Centre horizontally on centerX and put the bottom edge at centerY + offsetY;
                    // e.g. centerY 960, offsetY 50 and height 100 give top 910, bottom 1010.
                    rect.set(centerX  - (float) frameWidth / 2.0f,
                            centerY - frameHeight + offsetY,
                            centerX + (float) frameWidth / 2.0f,
                            centerY + offsetY);

                    // Skip copies lying wholly left or right of the view.
                    if (rect.right > 0 && rect.left < width) {
                        canvas.drawBitmap(frame, srcRect, rect, null);
                    }
                }
            }
        }
    }

    @Override
    public void setLiveEffectItem(LiveEffectItem item) {
        this.item = (GifItem) item;

        if (item.isBuiltIn()) {
            GifItem gifItem = ((GifItem) item);

            // Asset GIF: frame times and duration come from the decoder. If opening it throws,
            // frames stays empty after the clear, so draw shows nothing.
            if (gifItem.isAsset()) {
                String path = gifItem.getPath();

                frames.clear();

                try {
                    GifDrawable decoder = new GifDrawable(context.getAssets(), path);

                    int frameCount = decoder.getNumberOfFrames();
                    duration = decoder.getDuration();
                    frameOffsets = new int[frameCount + 1];

                    for (int i = 0; i < frameCount; i++) {
                        if (i == 0) {
                            frameOffsets[i] = 0;
                        }

                        frameOffsets[i + 1] = frameOffsets[i] + decoder.getFrameDuration(i);
                        frames.add(decoder.seekToFrameAndGet(i));
                    }

                    decoder.recycle();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Resource frames: one drawable per frame, each time taken from frameTimes at the
                // same index, with duration as their sum.
                int[] resourceIds = gifItem.getResourceIds();
                int[] frameTimes = gifItem.getFrameTimes();
                frames.clear();

                int frameCount = resourceIds.length;
                frameOffsets = new int[frameCount + 1];

                for (int i = 0; i < frameCount; i++) {
                    if (i == 0) {
                        frameOffsets[i] = 0;
                    }

                    frameOffsets[i + 1] = frameOffsets[i] + frameTimes[i];

                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceIds[i]);
                    // Each frame is kept as a mutable ARGB_8888 copy.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    frames.add(bitmap);
                }

                duration = frameOffsets[frameOffsets.length - 1];
            }
        } else {
            // A single path is read as a GIF file; several paths are separate images, which need
            // at least one frame time per path in the item. A null or empty array keeps the
            // previous frames.
            String[] paths = item.getFilePaths();
            if (paths != null) {
                if (paths.length == 1) {
                    String path = paths[0];
                    frames.clear();

                    try {
                        GifDrawable decoder = new GifDrawable(path);

                        int frameCount = decoder.getNumberOfFrames();
                        duration = decoder.getDuration();
                        frameOffsets = new int[frameCount + 1];

                        for (int i = 0; i < frameCount; i++) {
                            if (i == 0) {
                                frameOffsets[i] = 0;
                            }

                            frameOffsets[i + 1] = frameOffsets[i] + decoder.getFrameDuration(i);
                            frames.add(decoder.seekToFrameAndGet(i));
                        }

                        decoder.recycle();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (paths.length > 0) {
                    int[] frameTimes = ((GifItem) item).getFrameTimes();
                    frames.clear();

                    int frameCount = paths.length;
                    frameOffsets = new int[frameCount + 1];

                    for (int i = 0; i < frameCount; i++) {
                        if (i == 0) {
                            frameOffsets[i] = 0;
                        }

                        frameOffsets[i + 1] = frameOffsets[i] + frameTimes[i];
                        // A file that does not decode leaves its frame null, which draws nothing.
                        Bitmap bitmap = BitmapFactory.decodeFile(paths[i]);
                        bitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
                        frames.add(bitmap);
                    }

                    duration = frameOffsets[frameOffsets.length - 1];
                }
            }
        }

        // One point per copy, all at (0,0), so draw places them at its default spots.
        int count = this.item.getCount();
        positions.clear();
        for (int i = 0; i < count; i++) {
            positions.add(new PointF());
        }

        // Pixels added to the bottom edge of every copy in draw.
        offsetY = this.item.getOffset();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // frames and positions are null afterwards, so draw may not run again.
        context = null;
        item = null;
        frames.clear();
        frames = null;
        positions.clear();
        positions = null;
    }
}
