/*
 * Animates two trails of tinted footprints that appear one by one, fade out, then start again at a
 * random place, heading and colour. onSizeChanged must run before draw: it stores the view size,
 * which random.nextInt needs as a positive bound, and lays out each trail through placeFootprints.
 * Every draw call advances each trail's clock, switches on the print whose time slot has come, and
 * draws all prints with an alpha taken from how long ago they switched on.
 */
package com.tortadex.footprint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;

import java.util.ArrayList;
import java.util.Random;

public class FootPrintEffect extends EffectBase {

    private Context context;
    private Bitmap primaryBitmap;
    private Bitmap secondaryBitmap;

    private int width;
    private int height;
    private FootPrintItem item;
    private Paint paint;
    private Matrix matrix;
    private Random random;

    private ArrayList<FootPrintSequence> sequences;

    private PointF origin = new PointF();
    private PointF target = new PointF();

    /**
     * Half a print's drawn width in pixels; it also sets the 80-pixel gap between the two tracks
     * and the base stride.
     */
    private int footSize = 40;

    public FootPrintEffect(Context context) {
        this.context = context;
        random = new Random();
        paint = new Paint();
        matrix = new Matrix();
        sequences = new ArrayList<>();

        // 15 prints over 10000 ms and 10 prints over 6000 ms, each trail with its own clock, tint
        // and layout.
        FootPrintSequence firstSequence = new FootPrintSequence(15, 10000);
        sequences.add(firstSequence);
        FootPrintSequence secondSequence = new FootPrintSequence(10, 6000);
        sequences.add(secondSequence);
    }

    /**
     * startTime 0 means the clock waits to start on the next draw; even footprint indexes are left
     * feet.
     */
    class FootPrintSequence {
        long startTime;
        int duration;
        ArrayList<Footprint> footprints;
        int fadeDuration;
        int tint;

        public FootPrintSequence(int footprintCount, int duration) {
            startTime = 0;
            this.duration = duration;
            // Each print fades over a quarter of the cycle, so 2500 ms for a 10000 ms cycle.
            fadeDuration = duration / 4;
            footprints = new ArrayList<>();
            tint = -1;

            for (int i = 0; i < footprintCount; i++) {
                Footprint footprint = new Footprint();
                footprint.leftFoot = i % 2 == 0 ? true : false;
                footprints.add(footprint);
            }
        }
    }

    /**
     * Position is the bitmap's top-left corner and rotation is in degrees; active keeps startTime
     * from being reset more than once per cycle.
     */
    class Footprint {
        float x;
        float y;
        float rotation;
        int fadeDuration;
        boolean leftFoot;
        boolean active;
        long startTime;

        public Footprint() {
            active = false;
        }
    }

    @Override
    public void setLiveEffectItem(LiveEffectItem item) {
        this.item = (FootPrintItem) item;

        // One image serves both feet; two give left and right feet their own. Any other count, or
        // null paths, keeps the earlier bitmaps.
        if (item.isBuiltIn()) {

            int[] resources = this.item.getResourceIds();

            if (resources.length == 1) {
                primaryBitmap = BitmapFactory.decodeResource(context.getResources(), resources[0]);
                secondaryBitmap = primaryBitmap;
            } else if (resources.length == 2) {
                primaryBitmap = BitmapFactory.decodeResource(context.getResources(), resources[0]);
                secondaryBitmap = BitmapFactory.decodeResource(context.getResources(), resources[1]);
            }
        } else {
            String[] paths = this.item.getFilePaths();
            if (paths != null) {
                if (paths.length == 1) {
                    primaryBitmap = BitmapFactory.decodeFile(paths[0]);
                    secondaryBitmap = primaryBitmap;
                } else if (paths.length == 2) {
                    primaryBitmap = BitmapFactory.decodeFile(paths[0]);
                    secondaryBitmap = BitmapFactory.decodeFile(paths[1]);
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(Color.BLUE);

        for (FootPrintSequence sequence : sequences) {
            if (sequence.duration != 0) {
                if (sequence.startTime == 0) {
                    sequence.startTime = System.currentTimeMillis();
                }

                long elapsed = System.currentTimeMillis() - sequence.startTime;
                // At the end of a cycle the trail is laid out again with a new tint, and the clock
                // restarts on the next draw.
                if (elapsed > sequence.duration) {
                    elapsed = 0;
                    sequence.startTime = 0;

                    placeFootprints(sequence);
                }

                // Slots end early enough for the last print to fade. For 15 prints over 10000 ms:
                // runup 2500 - 666 = 1834, slot (10000 - 1834) / 15 = 544 ms, so print 14 appears
                // at 7616 ms and from 8160 ms no print is switched on.
                int runupDuration = sequence.fadeDuration - (sequence.duration / sequence.footprints.size());
                int footprintDuration = (sequence.duration - runupDuration) / sequence.footprints.size();
                int index = (int) elapsed / footprintDuration;

                if (index < sequence.footprints.size()) {
                    Footprint footprint = sequence.footprints.get(index);
                    if (footprint.active == false) {
                        footprint.active = true;
                        footprint.startTime = System.currentTimeMillis();
                    }
                }
            }

            // SRC_IN paints the tint inside the bitmap's alpha shape.
            paint.setColorFilter(new PorterDuffColorFilter(sequence.tint, PorterDuff.Mode.SRC_IN));

            for (Footprint footprint : sequence.footprints) {
                // Fade fraction clamped to 0..1: a print just switched on is opaque and vanishes
                // after fadeDuration, while prints not yet switched on keep an old startTime, 0 at
                // first, and stay transparent.
                float alpha =  Math.min(Math.max(0.0f, (System.currentTimeMillis() - footprint.startTime) / (float) footprint.fadeDuration), 1);
                paint.setAlpha((int) ((1.0f - alpha) * 255.0f));

                Bitmap bitmap = footprint.leftFoot ? primaryBitmap : secondaryBitmap;
                if (bitmap == null) continue;

                // Scale to 80 pixels wide, rotate about the top-left corner, then move that corner
                // to the print's position.
                float scale = 2.0f * (float) footSize / (float) bitmap.getWidth();
                matrix.setScale(scale, scale);
                matrix.postRotate(footprint.rotation);
                matrix.postTranslate(footprint.x, footprint.y);

                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;

        for (FootPrintSequence sequence : sequences) {
            sequence.startTime = System.currentTimeMillis();

            placeFootprints(sequence);
        }
    }

    private void placeFootprints(FootPrintSequence sequence) {
        sequence.tint = random.nextInt();
        sequence.tint = Color.argb(255, Color.red(sequence.tint), Color.green(sequence.tint), Color.blue(sequence.tint));

        ArrayList<Footprint> footprints = sequence.footprints;

        int originX = random.nextInt(width);
        int originY = random.nextInt(height);
        int length = random.nextInt(footSize);
        int direction = random.nextInt(360);
        int x = 0;
        int y = 0;
        // Stride of 80 to 119 pixels, fixed for the whole trail.
        int stepSize = length + (int) (2.0 * footSize);

        int diag = (int) ((double) footSize * 2.0);

        // Start point of the second track, offset sideways from the first one
        if (direction <= 90) {
            // All four branches give (originX + 80·cos d, originY + 80·sin d), which is
            // perpendicular to the walking direction; d = 0 puts it 80 pixels right of the origin.
            x = (int) ((double) originX + ((double) diag * Math.cos((double) direction * Math.PI / 180.0)));
            y = (int) ((double) originY + ((double) diag * Math.sin((double) direction * Math.PI / 180.0)));
        } else if (direction <= 180) {
            x = (int) ((double) originX - ((double) diag * Math.cos((double) (180 - direction) * Math.PI / 180.0)));
            y = (int) ((double) originY + ((double) diag * Math.sin((double) (180 - direction) * Math.PI / 180.0)));
        } else if (direction <= 270) {
            x = (int) ((double) originX - ((double) diag * Math.sin((double) (270 - direction) * Math.PI / 180.0)));
            y = (int) ((double) originY - ((double) diag * Math.cos((double) (270 - direction) * Math.PI / 180.0)));
        } else if (direction <= 360) {
            x = (int) ((double) originX + ((double) diag * Math.cos((double) (360 - direction) * Math.PI / 180.0)));
            y = (int) ((double) originY - ((double) diag * Math.sin((double) (360 - direction) * Math.PI / 180.0)));
        }

        origin.set(originX, originY);
        target.set(x, y);

        int step = stepSize;
        for (Footprint footprint : footprints) {
            // Cleared so draw switches each print on again in this cycle.
            footprint.active = false;
            footprint.fadeDuration = sequence.fadeDuration;
            footprint.rotation = direction;

            int startX = footprint.leftFoot ? originX : x;
            int startY = footprint.leftFoot ? originY : y;

            // Every branch gives (startX + step·sin d, startY - step·cos d), so d = 0 walks up and
            // 90 walks right, matching the clockwise rotation. Example: origin (500, 800), d = 0,
            // stride 100 puts print 0 at (500, 700), print 1 at (580, 600) and print 2 at (500,
            // 500).
            if (direction <= 90) {
                footprint.x = (float) (startX + step * Math.sin(direction * Math.PI / 180.0));
                footprint.y = (float) (startY - step * Math.cos(direction * Math.PI / 180.0));
            } else if (direction <= 180) {
                footprint.x = (float) (startX + (step * Math.sin((180 - direction) * Math.PI / 180.0)));
                footprint.y = (float) (startY + (step * Math.cos((180 - direction) * Math.PI / 180.0)));
            } else if (direction <= 270) {
                footprint.x = (float) (startX - (step * Math.cos((270 - direction) * Math.PI / 180.0)));
                footprint.y = (float) (startY + (step * Math.sin((270 - direction) * Math.PI / 180.0)));
            } else if (direction <= 360) {
                footprint.x = (float) (startX - (step * Math.sin((360 - direction) * Math.PI / 180.0)));
                footprint.y = (float) (startY - (step * Math.cos((360 - direction) * Math.PI / 180.0)));
            }

            step += stepSize;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // sequences ends up null, so draw and onSizeChanged may not run after this.
        context = null;
        item = null;
        paint = null;
        matrix = null;
        sequences.clear();
        sequences = null;
        primaryBitmap = null;
        secondaryBitmap = null;
    }
}
