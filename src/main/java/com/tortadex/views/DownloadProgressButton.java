/*
 * A text view that paints its own rounded track, a progress fill, an optional icon, and text whose
 * colour switches where the fill passes beneath it. The constructor reads styled attributes and
 * builds the paints and colour filters. updateProgress eases the stored progress toward each new
 * value and formats the percentage text. setState chooses which of the four drawing modes onDraw
 * uses. While in DOWNLOADING, onDraw keeps requesting frames, so progress changes show without an
 * explicit invalidate. State, progress and both texts are carried across recreation in SavedState.
 */
package com.tortadex.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortadex.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DownloadProgressButton extends AppCompatTextView {

    // 画笔
    private Paint trackPaint;
    private volatile Paint textPaint;
    private Paint iconPaint;

    //进度条
    private RectF rectF;

    //宽高
    private int viewWidth, viewHeight;

    //圆角
    private float cornerRadius;

    //进度条画笔色值
    private int trackColor;

    private int progressColor;

    //文字颜色
    private int textColor;

    //进度文字颜色
    private int textProgressColor;

    //绘制状态
    private int state;
    //Icon
    private Bitmap icon;
    private Bitmap progressIcon;
    //绘制区域
    private RectF iconRectF;

    private Rect iconRect;
    //当前进度
    private float currentProgress = -1;
    //进度最大值
    private int maxProgress;
    //进度最小值
    private int minProgress;

    /**
     * Computed in onDraw only for DOWNLOADING and DOWNLOAD_SUCCESS. Other states keep the previous
     * value, but their icon and text branches do not read it.
     */
    private float progressRatio;

    /**
     * Written by onDraw on every frame. The constructor reads it before any draw, when it is still
     * 0.
     */
    private float textY;
    private float textSize;
    private float iconSize;

    /**
     * A value of 1 selects the first animator set in the constructor; any other value selects the
     * second.
     */
    private int mode = 2;
    /**
     * Values for state, passed through setState. DOWNLOAD_SUCCESS also serves as the attribute
     * default for mode.
     */
    public static final int LOADING = 0;
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOAD_SUCCESS = 2;
    public static final int DOWNLOAD_FINISH = 3;
    private CharSequence text = "";
    private CharSequence progressText = "";
    private float lastProgress;

    private PorterDuffColorFilter textColorFilter;
    private PorterDuffColorFilter progressColorFilter;
    /**
     * Not assigned anywhere else in the view. When false, icons would be drawn in their own
     * colours instead of being tinted.
     */
    private boolean colorFilterEnabled = true;
    /**
     * The second animator set moves from textY up by twice this amount and back.
     */
    private float waveAmplitude = 6;

    private float strokeWidth;
    private boolean hasStroke;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by their index in the styleable array, so the declared attribute
        // order decides which value each field receives.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressButton);

        try {
            trackColor = ta.getColor(2, Color.BLUE);
            progressColor = ta.getColor(3, Color.WHITE);
            textColor = ta.getColor(13, Color.WHITE);
            textProgressColor = ta.getColor(14, Color.BLUE);
            cornerRadius = ta.getDimension(11, 100);
            // The default stroke is 2dp converted to pixels and truncated; for example, density
            // 2.75 gives 5.5, stored as 5.
            strokeWidth = ta.getDimension(6, (int) (2 * getContext().getResources().getDisplayMetrics().density));
            mode = ta.getInt(5, DownloadProgressButton.DOWNLOAD_SUCCESS);
            hasStroke = ta.getBoolean(12, false);
            iconSize = ta.getDimensionPixelOffset(10, 50);
            textPadding = ta.getDimensionPixelSize(9, 10);
            Drawable iconDraw = ta.getDrawable(8);
            text = ta.getText(1);
            textSize = ta.getDimension(0, 50);

            if (null == text) {
                text = "";
            }

            // Only bitmap drawables are kept. Any other drawable leaves the icon null, so no icon
            // is drawn and the text is centred on its own.
            if (iconDraw instanceof BitmapDrawable) {
                icon = ((BitmapDrawable) iconDraw).getBitmap();
            }

            iconDraw = ta.getDrawable(7);

            if (iconDraw instanceof BitmapDrawable) {
                progressIcon = ((BitmapDrawable) iconDraw).getBitmap();
            }
        } finally {
            ta.recycle();
        }
        maxProgress = 100;
        minProgress = 0;
        currentProgress = 0;
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Renders into a software layer, so the SRC_ATOP fill in onDraw composites against this
        // view's own track pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, textPaint);
        rectF = new RectF();
        iconRectF = new RectF();
        iconRect = new Rect();
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setStyle(Paint.Style.FILL);
        // SRC_IN recolours the icon's opaque pixels to the given colour while keeping their alpha.
        textColorFilter = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        progressColorFilter = new PorterDuffColorFilter(textProgressColor, PorterDuff.Mode.SRC_IN);
        // Starts in LOADING, which draws a full rounded rect in the progress colour with
        // progress-coloured text.
        state = LOADING;
        invalidate();

        if (mode == 1) {
            ArrayList<Animator> animators = new ArrayList<>();
            int[] delay = {120, 240, 360};
            for (int i = 0; i < 3; i++) {
                // Each animator cycles 1.0 → 0.3 → 1.0 over 750 ms, repeating forever, with the
                // three starts staggered at 120 ms steps.
                final ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
                animator.setDuration(750);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(delay[i]);
                animator.addUpdateListener(new ProgressArrayUpdater(this, i));
                animators.add(animator);
            }
        } else {
            ArrayList<Animator> animators = new ArrayList<>();
            int[] delay = {70, 140, 210};

            for (int i = 0; i < 3; i++) {
                // textY is still 0 here, so each value runs from 0 to −12 and back over 600 ms,
                // with starts 70 ms apart.
                final ValueAnimator animator = ValueAnimator.ofFloat(textY,
                        textY - waveAmplitude * 2,
                        textY);
                animator.setDuration(600);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(delay[i]);
                animator.addUpdateListener(new SecondaryProgressArrayUpdater(this, i));
                animators.add(animator);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void updateProgress(String prefix, float currentProgress) {
        // For values outside [min, max], anything below is stored as 0 with no text change and no
        // redraw. Anything above is pinned to 100 and shown raw, so 120.5 becomes prefix +
        // "120.5%".
        if (!(currentProgress >= minProgress && currentProgress <= maxProgress)) {
            if (currentProgress < minProgress) {
                this.currentProgress = 0;
            }

            if (currentProgress > maxProgress) {
                this.currentProgress = 100;
                progressText = prefix + currentProgress + "%";
                invalidate();
            }
        } else {
            // "##0" prints no fraction digits and rounds half-even, so 42.5 shows as "42" and 43.5
            // as "44".
            DecimalFormat decimalFormat = new DecimalFormat("##0");
            progressText = prefix + decimalFormat.format(currentProgress) + "%";
            lastProgress = currentProgress;
            // Exponential smoothing moves the stored value 5% of the way toward the target on each
            // call. From 0 toward 80 it goes 4, then 7.8, and so on. The displayed text, by
            // contrast, jumps straight to the target.
            this.currentProgress = currentProgress * 0.05f + this.currentProgress * 0.95f;
        }
    }

    /**
     * Redraws only when the state actually changes.
     */
    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //设置进度条矩形区域 即：整个区域
        rectF.left = hasStroke ? strokeWidth : 0;
        rectF.top = hasStroke ? strokeWidth : 0;
        rectF.right = viewWidth - (hasStroke ? strokeWidth : 0);
        rectF.bottom = viewHeight - (hasStroke ? strokeWidth : 0);
        //背景区域是空心 还是 整体背景 的区分
        if (hasStroke) {
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setColor(progressColor);
            trackPaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, trackPaint);
        }

        //实心
        trackPaint.setStyle(Paint.Style.FILL);
        //根据当前状态设置不同的背景
        switch (state) {
            case DOWNLOADING:
            case DOWNLOAD_SUCCESS:
                // For example, a stored progress of 37 gives 0.37.
                progressRatio = currentProgress / ((float) maxProgress);
                //背景颜色
                trackPaint.setColor(trackColor);
                //绘制背景矩形
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, trackPaint);
                canvas.save();
                // SRC_ATOP keeps the fill only where the track was just drawn, so the plain
                // rectangle takes on the track's rounded corners.
                PorterDuffXfermode mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
                trackPaint.setColor(progressColor);
                trackPaint.setXfermode(mPorterDuffXfermode);
                // The fill's right edge is rectF.right scaled by the ratio: with right = 295 and
                // ratio 0.5 it ends at 147.5.
                canvas.drawRect(rectF.left, rectF.top, rectF.right * progressRatio, rectF.bottom, trackPaint);
                canvas.restore();
                // Clears the transfer mode so the next frame's stroke and track draws blend
                // normally.
                trackPaint.setXfermode(null);
                break;

            case LOADING:
                trackPaint.setColor(progressColor);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, trackPaint);
                break;

            case DOWNLOAD_FINISH:
                trackPaint.setColor(progressColor);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, trackPaint);
                break;

            default:
                break;
        }

        //画图标
        Bitmap currentBitmap;
        CharSequence currentText;

        if (state == DOWNLOAD_FINISH) {
            currentBitmap = progressIcon;
        } else {
            currentBitmap = icon;
        }

        if (state == DOWNLOADING) {
            currentText = progressText;
        } else {
            currentText = text;
        }

        if (null != currentBitmap) {
            float textWidth = textPaint.measureText(currentText.toString());
            iconRect.set(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
            // Centres icon, padding and text as one group. For width 400, icon 50, padding 10 and
            // text 140, the leftover is 200, so the icon spans 100–150, the text 160–300, and each
            // side has 100 px of margin.
            float left = viewWidth - iconSize - textPadding - textWidth;
            float dis = left / 2f;
            float top = (viewHeight - iconSize) / 2f;
            iconRectF.set(dis, top, dis + iconSize, top + iconSize);
            //画笔颜色
            float progressPosition = viewWidth * progressRatio;
            boolean drawIcon = true;
            switch (state) {
                case DOWNLOADING:
                case DOWNLOAD_SUCCESS:
                    // The icon takes the text colour until the fill, measured against the full
                    // view width, reaches its centre, and the progress-text colour after that.
                    if (progressPosition <= iconRectF.centerX()) {
                        if (colorFilterEnabled) {
                            iconPaint.setColorFilter(textColorFilter);
                        } else {
                            iconPaint.setColorFilter(null);
                        }
                    } else {
                        if (colorFilterEnabled) {
                            iconPaint.setColorFilter(progressColorFilter);
                        } else {
                            iconPaint.setColorFilter(null);
                        }
                    }

                    break;

                case LOADING:
                case DOWNLOAD_FINISH:
                    if (!colorFilterEnabled) {
                        iconPaint.setColorFilter(null);
                    } else {
                        iconPaint.setColorFilter(progressColorFilter);
                    }

                    break;

                // setState accepts any int. An unknown state draws no icon here and no text below,
                // only the stroke if one is configured.
                default:
                    drawIcon = false;
                    break;
            }

            if (drawIcon) {
                canvas.drawBitmap(currentBitmap, iconRect, iconRectF, iconPaint);
            }
        }

        //画字体
        if (state == DOWNLOADING) {
            currentText = progressText;
        } else {
            currentText = text;
        }

        if (state == DOWNLOAD_FINISH) {
            currentBitmap = progressIcon;
        } else {
            currentBitmap = icon;
        }
        if (null == currentText) {
            currentText = "";
        }

        // The baseline centres the glyph box vertically: ascent is negative, so for height 100,
        // ascent −40 and descent 10 the result is 50 + 15 = 65.
        float textY = viewHeight / 2f - (textPaint.ascent() / 2 + textPaint.descent() / 2);
        float y = textY;
        float textWidth = textPaint.measureText(currentText.toString());
        // Saved so that the animators set up in the constructor have a baseline to refer to.
        this.textY = textY;
        float progressPosition = viewWidth * progressRatio;
        float textStartPosition = (viewWidth - textWidth) / 2f;

        // When there is an icon, the text starts after the icon and the padding, following the
        // grouped layout computed for the icon above.
        if (null != currentBitmap) {
            textStartPosition = iconRectF.right + textPadding;
        }
        float textEndPosition = textStartPosition + textWidth;
        switch (state) {
            case DOWNLOADING:
            case DOWNLOAD_SUCCESS:
                // Three cases: the fill has not reached the text, the fill lies within the text,
                // or the fill has passed the whole text.
                if (progressPosition <= textStartPosition) {
                    //没有变色区域（前景和背景颜色相同区域）
                    textPaint.setShader(null);
                    textPaint.setColor(textColor);
                } else if (textStartPosition < progressPosition && progressPosition <= textEndPosition) {
                    //变色区域（前景和背景颜色相融区域）
                    LinearGradient bg = new LinearGradient(0, 0, viewWidth, 0,
                            new int[]{
                                    textProgressColor,
                                    textColor
                            }, new float[]{
                            progressRatio, progressRatio + 0.001f
                    },
                            Shader.TileMode.CLAMP);
                    //渐变背景
                    textPaint.setColor(textColor);
                    textPaint.setShader(bg);
                } else {
                    //没有变色区域
                    textPaint.setShader(null);
                    textPaint.setColor(textProgressColor);
                }

                canvas.drawText(currentText.toString(), textStartPosition, y, textPaint);
                break;

            case LOADING:
            case DOWNLOAD_FINISH:
                textPaint.setShader(null);
                textPaint.setColor(textProgressColor);
                canvas.drawText(currentText.toString(), textStartPosition, y, textPaint);
                break;

            default:
                break;
        }

        // While downloading, each draw requests the next one, so values set by updateProgress
        // appear without calling invalidate.
        if (this.state == DOWNLOADING) {
            //重绘
            invalidate();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires that the state came from this view's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.state = savedState.state;
        this.currentProgress = savedState.progress;
        this.text = savedState.text;
        this.progressText = savedState.progressText;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Progress is truncated to an int, so 42.7 is restored as 42. Both texts must be non-null
        // for toString.
        return new SavedState(superState, (int) currentProgress, this.state, this.text.toString(), this.progressText.toString());
    }

    /**
     * 每个 view 都会有onSaveInstanceState()和onRestoreInstanceState()系统维护
     */
    public static class SavedState extends BaseSavedState {
        private int progress;

        private int state;

        private String text;

        private String progressText;

        /**
         * Fields must be read in the same order writeToParcel writes them: progress, state, text,
         * progressText.
         */
        SavedState(Parcel in) {
            super(in);
            progress = in.readInt();
            state = in.readInt();
            text = in.readString();
            progressText = in.readString();
        }

        public SavedState(Parcelable superState, int progress, int state, String text, String progressText) {
            super(superState);
            this.progress = progress;
            this.state = state;
            this.text = text;
            this.progressText = progressText;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.progress);
            dest.writeInt(this.state);
            dest.writeString(this.text);
            dest.writeString(this.progressText);
        }

        /**
         * Parcelable requires this creator to rebuild the saved state from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    float[] hsvStart = {1, 1, 1};
    float[] hsvTemp = new float[3];
    /**
     * The constructor runs after field initialisers, so the attribute value, which also defaults
     * to 10 px, replaces this one.
     */
    private float textPadding = 10;  //文字和图标的间距

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textColorFilter = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        invalidate();
    }
}
