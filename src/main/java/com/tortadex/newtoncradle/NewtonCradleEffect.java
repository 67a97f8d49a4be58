/*
 * Animates a Newton's cradle on a Canvas, with each image from the item drawn as a ball that hangs
 * on a line from the top edge. setItem loads the bitmaps and sets the ball count, and
 * onSizeChanged supplies the view size. rebuildBalls lays out the row only once both are known.
 * Each draw call maps the time within a repeating four-second cycle to a swing value, which
 * updateBalls turns into angles and positions before the lines and the scaled, rotated bitmaps are
 * painted. The two end balls follow the swing, while the inner balls wobble a few degrees and pass
 * their direction along when they touch.
 */
package com.tortadex.newtoncradle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import unnamed.MultiStopInterpolator;

public class NewtonCradleEffect extends EffectBase {

    private Context context;
    private Paint paint;
    private ArrayList<Ball> balls;
    private int width, height;
    private int duration = 600;
    private int ballSpacing;
    private int color = 0xff888888;
    private int ballCount = 5;
    private MultiStopInterpolator swingInterpolator;
    private MultiStopInterpolator tailInterpolator;
    private float progress;
    private Random random;

    /**
     * Opacity from 0 to 1, applied to lines and bitmaps as a paint alpha of 255 times this value.
     */
    private float alpha = 1.0f;
    private boolean fadingOut;
    private boolean fadingIn;

    private ArrayList<Bitmap> bitmaps;
    private Matrix matrix;
    /**
     * Multiplies the ball diameter; setItem takes it from the item's resolved scale, such as 0.8,
     * 1.0 or 1.2.
     */
    private float scaleFactor = 1.0f;

    private long startTime = 0;

    public NewtonCradleEffect(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        balls = new ArrayList<>();
        bitmaps = new ArrayList<>();
        matrix = new Matrix();
        random = new Random();

        // The stops 0, 1, 0, -1, 0 carry the swing out to one side, back to rest, out to the other
        // side and back again, and the four calls pair indices 0 to 3 with alternating decelerate
        // and accelerate easings.
        swingInterpolator = new MultiStopInterpolator(0f, 1f, 0f, -1f, 0f);
        swingInterpolator.setInterpolator(new DecelerateInterpolator(), 0);
        swingInterpolator.setInterpolator(new AccelerateInterpolator(), 1);
        swingInterpolator.setInterpolator(new DecelerateInterpolator(), 2);
        swingInterpolator.setInterpolator(new AccelerateInterpolator(), 3);

        // Used only when there is a single ball, which swings from -1 to 1 and back.
        tailInterpolator = new MultiStopInterpolator(-1f, 1f, -1f);
        tailInterpolator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Lays out one ball per image in a centred row and resets their swing state. It does nothing
     * until width, height and a non-zero count are all known, which is why both onSizeChanged and
     * setItem call it.
     */
    private void rebuildBalls() {
        if (width <= 0 || height <= 0 || ballCount == 0) {
            return;
        }
        // The string length in pixels is a fifth of the height and is kept in duration, replacing
        // its initial 600; a height of 1000 gives 200.
        duration = height / 5;
        // ball size is 5/12 of the string length
        int size = (int) (duration * 0.41666666f * scaleFactor);
        // For that length the diameter is (int)(200 × 0.41666666 × 1.0) = 83. If the count and
        // diameter are both unchanged, the existing balls are kept so their swing state survives.
        if (ballCount == balls.size() && ballSpacing == size) {
            return;
        }
        ballSpacing = size;
        balls.clear();
        int x;
        // Ball centres sit one diameter apart, so the balls just touch. With width 1080, five
        // balls and spacing 83, the row spans 332 px and starts at 374, which gives origins 374,
        // 457, 540, 623 and 706.
        if (ballCount > 1) {
            int totalWidth = ballSpacing * (ballCount - 1);
            x = (width - totalWidth) / 2;
        } else {
            x = width / 2;
        }
        for (int i = 0; i < ballCount; i++) {
            Ball ball = new Ball();
            ball.originX = x + i * ballSpacing;
            ball.originY = 0;
            ball.x = ball.originX;
            ball.y = ball.originY + duration;
            balls.add(ball);
        }
    }

    /**
     * Two balls touch when their centres are at most one diameter (ballSpacing) apart.
     */
    private boolean isColliding(Ball b1, Ball b2) {
        double dist = Math.hypot(b1.x - b2.x, b1.y - b2.y);
        return dist <= ballSpacing;
    }

    /**
     * Turns a swing value from -1 to 1 into an angle of up to 15 degrees either way, then places
     * each ball on a circle of radius duration around its anchor. A positive angle moves the ball
     * left because x subtracts the sine: with angle 15 and length 200 it moves about 51.8 px left
     * and sits 193.2 px below its anchor.
     */
    private void updateBalls(float swing) {
        float angle = 15.0f * swing;
        if (ballCount == 1) {
            Ball ball = balls.get(0);
            // swingRight is true when the angle is falling, which moves the ball to the right.
            ball.swingRight = (ball.angle - angle) > 0;
            ball.angle = angle;
            ball.x = (float) (ball.originX - duration * Math.sin(angle / 180f * Math.PI));
            ball.y = (float) (ball.originY + duration * Math.cos(angle / 180f * Math.PI));
            ball.bounds.set(ball.x - ballSpacing / 2f, ball.y - ballSpacing / 2f, ball.x + ballSpacing / 2f, ball.y + ballSpacing / 2f);
            return;
        }

        for (int i = 0; i < balls.size(); i++) {
            Ball ball = balls.get(i);
            float newAngle = angle;
            // The first ball takes only positive angles, swinging out to the left, and the last
            // takes only negative ones, swinging out to the right. Each end therefore moves during
            // its own half of the cycle and hangs at rest during the other half.
            if (i < 1) {
                newAngle = Math.max(0, angle);
                ball.swingRight = (ball.angle - newAngle) > 0;
                ball.angle = newAngle;
            } else if (i < balls.size() - 1) {
                // Inner balls ignore the swing value and wobble on their own through Ball.swing.
                ball.swing();
                newAngle = ball.angle;
            } else {
                newAngle = Math.min(0, angle);
                ball.swingRight = (ball.angle - newAngle) > 0;
                ball.angle = newAngle;
            }
            ball.x = (float) (ball.originX - duration * Math.sin(newAngle / 180f * Math.PI));
            ball.y = (float) (ball.originY + duration * Math.cos(newAngle / 180f * Math.PI));
            ball.bounds.set(ball.x - ballSpacing / 2f, ball.y - ballSpacing / 2f, ball.x + ballSpacing / 2f, ball.y + ballSpacing / 2f);
        }

        // Runs after every position is updated, so the touch tests use this frame's positions.
        // Balls are visited left to right, so a direction set on ball i is already seen by ball i
        // + 1 in the same pass.
        for (int i = 1; i < balls.size() - 1; i++) {
            Ball ball = balls.get(i);

            float leftAngle = Math.abs(balls.get(0).angle);
            float rightAngle = Math.abs(balls.get(balls.size() - 1).angle);
            // While both end balls are within one degree of rest, every inner ball draws a fresh
            // random wobble speed from 0.02 up to 0.05 degrees per frame, on each such frame.
            if (leftAngle < 1 && rightAngle < 1) {
                ball.swingSpeed = 0.02f + random.nextFloat() * 0.03f;
            }

            Ball leftBall = i - 1 >= 0 ? balls.get(i - 1) : null;
            Ball rightBall = i + 1 < balls.size() ? balls.get(i + 1) : null;
            if (leftBall == null || rightBall == null) {
                continue;
            }
            // A touch from a left neighbour that is moving right pushes this ball right; failing
            // that, a touch from a right neighbour that is moving left pushes it left. The new
            // direction takes effect in the next frame's swing call.
            if (isColliding(ball, leftBall) && leftBall.swingRight) {
                ball.swingRight = true;
            } else if (isColliding(ball, rightBall) && !rightBall.swingRight) {
                ball.swingRight = false;
            }
        }
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void draw(Canvas canvas) {
        // A startTime of 0 marks a new cycle. Once more than 4000 ms have passed, this frame uses
        // progress 0 and the next frame records a fresh start; for example, 1000 ms into a cycle
        // gives progress 0.25.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        long diff = System.currentTimeMillis() - startTime;
        if ((diff > 1000 * 4)) {
            startTime = 0;
            diff = 0;
        }
        progress = (float) diff / (1000 * 4);

        MultiStopInterpolator interpolator = ballCount == 1 ? tailInterpolator : swingInterpolator;
        updateBalls(interpolator.getInterpolation(progress));

        // Each fade clamps alpha to the 0 to 1 range and clears its own flag when it reaches the
        // end.
        if (fadingOut) {
            alpha = 1f - (float) (System.currentTimeMillis() - 0) / 500;
            if (alpha < 0) {
                alpha = 0f;
                fadingOut = false;
            }
        }
        if (fadingIn) {
            alpha = (float) (System.currentTimeMillis() - 0) / 500;
            if (alpha > 1f) {
                alpha = 1f;
                fadingIn = false;
            }
        }

        // With no images nothing is painted, although the balls have still been moved above.
        if (bitmaps.size() == 0) {
            return;
        }

        for (int i = 0; i < balls.size(); i++) {
            Ball ball = balls.get(i);
            paint.setColor(color);
            paint.setAlpha((int) (255 * (alpha)));
            canvas.drawLine(ball.originX, ball.originY, ball.x, ball.y, paint);
            // A line is drawn for every ball, but bitmaps are drawn only when each ball has its
            // own image.
            if (bitmaps.size() == balls.size()) {
                int bitmapWidth = bitmaps.get(i).getWidth();
                int bitmapHeight = bitmaps.get(i).getHeight();
                // The bitmap is scaled uniformly so its width equals the ball diameter, rotated by
                // the ball's angle about its scaled centre, and then moved so that centre lands on
                // the ball. A 200 px wide image with spacing 83 scales by 0.415 and pivots 41.5 px
                // across.
                float scaleX = ballSpacing / (float) bitmapWidth;
                float scaleY = scaleX;
                float pivotX = bitmapWidth * scaleX / 2;
                float pivotY = bitmapHeight * scaleY / 2;
                matrix.setScale(scaleX, scaleY);
                matrix.postRotate(ball.angle, pivotX, pivotY);
                matrix.postTranslate(ball.x - pivotX, ball.y - pivotY);
                canvas.drawBitmap(bitmaps.get(i), matrix, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // A repeated call with the same size is ignored, so the balls keep their swing state.
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        rebuildBalls();
    }

    @Override
    public void onTouch(MotionEvent event, int[] offset) {
    }

    @Override
    public void release() {
        // Nothing may call draw or setItem after this, because both use the fields set to null
        // here.
        this.context = null;
        bitmaps.clear();
        bitmaps = null;
        balls.clear();
        balls = null;
        tailInterpolator = null;
        swingInterpolator = null;
        paint = null;
        matrix = null;
    }

    @Override
    public void setItem(LiveEffectItem item) {
        // The item must be a NewtonCradleItem; the cast fails for any other type.
        NewtonCradleItem newtonItem = (NewtonCradleItem) item;
        String[] urls = newtonItem.resolveImagePaths(context);

        // A null or empty path list keeps the current bitmaps and ball count. Otherwise the ball
        // count becomes the number of listed files that exist and decode.
        if (urls != null && urls.length >= 1) {
            bitmaps.clear();
            for (int i = 0; i < urls.length; i++) {
                if (new File(urls[i]).exists()) {
                    Bitmap b = BitmapFactory.decodeFile(urls[i]);
                    if (b != null) {
                        bitmaps.add(b);
                    }
                }
            }
            ballCount = bitmaps.size();
            rebuildBalls();
        }

        // A new scale changes the diameter, so rebuildBalls lays out the row again even when the
        // count is unchanged.
        float newScale = newtonItem.resolveScale(context);
        if (scaleFactor != newScale) {
            scaleFactor = newScale;
            rebuildBalls();
        }
    }

    /**
     * One pendulum: its anchor point, its current angle in degrees, its centre, and a square
     * bounds box with side ballSpacing. The angle and swingRight carry over from frame to frame.
     */
    class Ball {
        public float originX;
        public float originY;
        public float angle;
        public float x;
        public float y;
        public RectF bounds;
        /**
         * Wobble step in degrees per frame for inner balls; it is replaced by a random value
         * whenever both end balls are at rest.
         */
        public float swingSpeed = 0.1f;
        private boolean swingRight = false;

        public Ball() {
            this.bounds = new RectF();
        }

        /**
         * Steps the angle by swingSpeed, upward while swingRight is set and downward otherwise,
         * and turns back once the angle passes 2 degrees either way. The collision pass in
         * updateBalls may flip swingRight between calls.
         */
        public void swing() {
            if (angle > 2) {
                swingRight = false;
            } else if (angle < -2) {
                swingRight = true;
            }
            angle = swingRight ? angle + swingSpeed : angle - swingSpeed;
        }
    }
}
