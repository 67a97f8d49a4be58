/*
 * Draws a vertical index strip of letters and icon markers, and turns a finger drag along it into
 * letter callbacks. The index string is picked by locale at construction and can be replaced by
 * changeValue, which may prepend a history marker and spreads the rows over the usable height.
 * onSizeChanged repeats that layout and also sets the touch area and the horizontal centre.
 * onTouchEvent maps the touch y to a row, reports its letter and stores the position onDraw uses
 * to enlarge nearby rows. On release an animator fades that effect out through
 * applyAnimatedPosition and ReleaseAnimatorListener.
 */
package com.belnofen.s20.launcher.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.theme.ThemeUtil;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.LogHelper;

/**
 * Row i's baseline sits at -ascent + paddingTop + i * (font size + gap) in content coordinates,
 * and mTranslateY scrolls the whole column.
 */
public class RulerView extends View {

    /**
     * Passed to onRulerChange on release or cancel in place of a letter.
     */
    private static final String CANCEL_RULER = "cancel_ruler";
    /**
     * Index characters, one row each; the characters 1, 2 and 3 are drawn as icons instead of
     * text.
     */
    private String mValues;
    /**
     * Character under the finger during the current drag; lightRuler reads it and release clears
     * it.
     */
    private String mTouchLetter;
    private Paint mTextPaint;
    private float mFontSize;
    /**
     * Extra vertical space after each row so the rows fill the usable height; 0 when they do not
     * fit.
     */
    private float mGap;
    /**
     * Y of the ACTION_DOWN; the scroll step is mEndY minus this.
     */
    private float mStartY;
    /**
     * Latest touch y; it is non-zero during a drag, which tells onDraw to apply the full
     * enlargement, and it is reset when the release animation ends.
     */
    private float mEndY;
    /**
     * Set to mPositionY on release and animated down to 0; its ratio to mPositionY is the fade
     * fraction onDraw applies.
     */
    private float mLastPositionY;
    private float mTranslateX; // char表示的中心的x座标
    private float mTranslateY; // 首字母的中心y座标
    private float mPositionY; // 记录拖动字母的当前位置
    /**
     * Width of one glyph; the touch area is three of these wide.
     */
    private int mAvailableWidth;
    private float mUsableHeight; // 去掉padding的总高度
    /**
     * Distance in pixels from the finger within which rows are enlarged: four gaps plus five font
     * heights.
     */
    private float mScaleRange;
    private RulerView$OnRulerChangeListener mListener;
    private float mValuesHeight; // values 的总高度
    /**
     * mLightStart to mLightEnd is the inclusive index range drawn at full alpha; -1 means nothing
     * is lit.
     */
    private int mLightStart;
    private int mLightEnd;
    /**
     * Row under the finger, drawn bold; -1 before any touch.
     */
    private int mFocusLetterIndex = -1;
    private boolean recentEnable = true;
    private Bitmap mSuggestHistroyBitmap;
    private PorterDuffColorFilter mBitmapFilter;
    private PorterDuffColorFilter mDefalutBitmapFilter;
    int mDefaultColor = 0;
    int mLightColor = 0;
    private Bitmap mPinBitmap;
    private final Rect mTouchRect = new Rect();

    /**
     * Clears dithering and turns on bitmap filtering while the icons are drawn scaled.
     */
    final PaintFlagsDrawFilter mDrawFilter = new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG);
    /**
     * Screen position of the view, filled in onSizeChanged and refreshed in onTouchEvent.
     */
    private final int[] mLocationOnScreen = new int[2];

    public RulerView(Context context) {
        super(context);
        mTranslateX = 0;
        mTranslateY = 0;
        mPositionY = 0;
        mStartY = 0;
        mEndY = 0;
        mGap = 0;
        mLightStart = -1;
        mLightEnd = -1;
        mTouchLetter = "";
        // initLabelView has to run first, because initValues sets the text size on the paint it
        // creates.
        initLabelView(context);
        initValues();
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTranslateX = 0;
        mTranslateY = 0;
        mPositionY = 0;
        mStartY = 0;
        mEndY = 0;
        mGap = 0;
        mLightStart = -1;
        mLightEnd = -1;
        mTouchLetter = "";
        initLabelView(context);
        initValues();
    }

    private int getRuleLength() {
        return mValues.length();
    }

    /**
     * Loads both icon bitmaps and derives the text and tint colours from the drawer background
     * preference.
     */
    private void initLabelView(Context context) {
        Resources res = context.getResources();
        mSuggestHistroyBitmap = BitmapFactory.decodeResource(res, 2131232002);
        mPinBitmap = BitmapFactory.decodeResource(res, 2131231892);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mLightColor = ThemeUtil.getColorPrimary(context);
        mDefaultColor = SettingData.getDrawerIconLabelColor(context);

        String style = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("pref_drawer_bg_color_style", "Dark");
        if (TextUtils.equals(style, "Light")) {
            mLightColor = Color.BLACK;
        } else {
            mLightColor = Color.WHITE;
        }
        // The default colour is the light colour at half its alpha; for opaque white that is 255 /
        // 2 = 127.
        mDefaultColor = Color.argb(Color.alpha(mLightColor)/2,
                Color.red(mLightColor), Color.green(mLightColor), Color.blue(mLightColor));
        // SRC_IN paints the icon's shape in the solid colour, so lit icons take the light colour.
        mBitmapFilter = new PorterDuffColorFilter(mLightColor,
                PorterDuff.Mode.SRC_IN);
        // Unlit icons use the default colour's RGB at a fixed alpha of 100.
        int defaultColor = Color.argb(100,
                Color.red(mDefaultColor), Color.green(mDefaultColor), Color.blue(mDefaultColor));
        mDefalutBitmapFilter = new PorterDuffColorFilter(defaultColor,
                PorterDuff.Mode.SRC_IN);
        mTextPaint.setColor(mDefaultColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAlpha(100);
        // The 23dp value is used only as top and bottom padding in portrait; initValues then
        // replaces this field with a measured glyph width.
        mAvailableWidth = Utilities.pxFromDp(23, context.getResources().getDisplayMetrics());
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPadding(getPaddingLeft(), mAvailableWidth, getPaddingRight(), mAvailableWidth);
        }
    }

    private void initValues() {
        // Chooses the index string by the default locale's language: Korean, Russian or a Latin
        // fallback, each beginning with @ and #.
        String language = Locale.getDefault().getLanguage();
        if (language.equals(Locale.KOREA.getLanguage())) {
            mValues = "@#\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e";
        } else if (language.equals("ru")) {
            mValues = "@#\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041A\u041B\u041C\u041D\u041E\u041F\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042A\u042B\u042C\u042D\u042E\u042F";
        } else {
            mValues = "@#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        mFontSize = getContext().getResources().getDimensionPixelSize(2131167020);
        // Provisional height with no gap; the real gap needs the view height and is computed in
        // onSizeChanged or changeValue.
        mValuesHeight  = (float)getRuleLength() * mFontSize;
        mTextPaint.setTextSize(mFontSize);
        // The width of D at the ruler font size serves as the column width.
        mAvailableWidth = (int)mTextPaint.measureText("D");
    }

    /**
     * Replaces the index string, clears the highlight and lays the rows out again; before layout
     * getHeight() is 0, so a call then leaves the gap at 0 until onSizeChanged recomputes it.
     */
    public void changeValue(final String str) {
        mValues = str;
        mTextPaint.setAlpha(88);
        mLightStart = -1;
        mLightEnd = -1;
        StringBuilder sb = new StringBuilder();
        
        // Row 1, the history marker, is prepended only when both the drawer setting and
        // setRecentEnable allow it.
        if (SettingData.getDrawerRecentHistoryEnable(getContext()) && recentEnable) {
            sb.append("1");
        }
        sb.append(mValues);
        mValues = new String(sb);

        // 根据可用高度计算字母间距
        mUsableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mValuesHeight  = (float)getRuleLength() * mFontSize;
        // Example: 28 rows at 30px make 840px; with 1000px usable height the gap is 160 / 28 ≈
        // 5.7px, and the total becomes 1000px, so scrolling has no range.
        if (mValuesHeight < mUsableHeight && getRuleLength() > 0) {
            mGap = (mUsableHeight - mValuesHeight) / getRuleLength();
            mValuesHeight = mUsableHeight;
        } else {
            mGap = 0;
        }
        // With those numbers the range is 4 × 5.7 + 5 × 30 ≈ 173px.
        mScaleRange = mGap * 4.0F + mFontSize * 5.0F;
        invalidate();
    }

    /**
     * Screen x of the content's left edge, taken from the cached location.
     */
    public int getLocationXOnScreen() {
        return mLocationOnScreen[0] + getPaddingLeft();
    }

    /**
     * Adds the cached view top to mPositionY, which is in content coordinates and so already
     * includes the scroll offset.
     */
    public int getLocationYOnScreen() {
        return (int)mPositionY + mLocationOnScreen[1];
    }

    /**
     * Returns a new array holding the view width and the finger's current content y.
     */
    public int[] getPosition(){
        int [] mPostion = new int [2];
        mPostion[0] = getWidth();
        mPostion[1] = (int)mPositionY;
        return mPostion;
    }

    /**
     * Lights the inclusive range between two characters, matched after upper-casing; a character
     * not in the index counts as row 0. Example with "@#ABC…": A and C light rows 2 to 4.
     */
    public final void lightRuler(String lightLetter, String highLightLetter, boolean isDown) {
        int lightIndex = mValues.indexOf(lightLetter.toUpperCase());
        int highIndex = mValues.indexOf(highLightLetter.toUpperCase());
        // The redraw is skipped when the raw indices equal the stored range.
        if (lightIndex == mLightStart && highIndex == mLightEnd) {
            return;
        }
        mLightStart = lightIndex != -1 ? lightIndex : 0;
        mLightEnd = highIndex != -1 ? highIndex : 0;
        // A reversed range is lit from the first row instead.
        if (mLightStart > mLightEnd) {
            mLightStart = 0;
        }
        // While a finger is down the highlight narrows to the touched character when it lies
        // within the requested indices, otherwise to the range's first row.
        if (isDown) {
            int index = mValues.indexOf(mTouchLetter);
            if (index >= lightIndex && index <= highIndex) {
                mLightStart = index;
                mLightEnd = index;
            } else {
                mLightEnd = mLightStart;
            }
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Draws the rows top to bottom, moving the baseline down by font size plus gap each time;
        // rows within mScaleRange of mPositionY are enlarged and moved left.
        int paddingTop = getPaddingTop();
        int height = getHeight();
        int width = getWidth();
        
        float curTextOffY;

        // 保存画布当前状态
        canvas.save();
        // 把画布裁剪为设置好的大小，多余的都切掉
        canvas.clipRect(0, 0, width, height);
        // 画布偏移
        canvas.translate(mTranslateX, mTranslateY);
        float ratio = 1.0F;
        if (mFocusLetterIndex >= 0 && (mLastPositionY != 0 || mEndY > 0)) {
            float textOffY;
            textOffY = -mTextPaint.ascent() + paddingTop;
            
            if (mFocusLetterIndex >= 0) {
                textOffY = textOffY + mGap + mSuggestHistroyBitmap.getHeight();
                textOffY = textOffY + (mFontSize + mGap) * (mFocusLetterIndex - 1);
            }
            float positionDirection = Math.abs(mPositionY - textOffY);
            positionDirection = Math.min(mScaleRange, positionDirection);
        }
        // The ascent is negative, so -ascent puts the top of the first glyph at the top padding.
        curTextOffY = -mTextPaint.ascent() +  paddingTop;
        float textX = 0.0F;
        int index;
        for (int i = 0; i < mValues.length(); i++) {
            Analytics.instance.trackView("RulerView");
            LogHelper.logValue(curTextOffY);
            ratio = 1.0F;
            // Each row starts at base size before any scaling.
            mTextPaint.setTextSize(mFontSize);
            float yoffDiff = Math.abs(mPositionY - curTextOffY);
            float preDiff = yoffDiff;
            final float sumRatio = 1.0F; // min ratio (default scale ratio)
            preDiff = Math.min(mScaleRange, preDiff);
            // Within the range, closeness = (range - distance) / range, so the size is 1 +
            // closeness / 2, up to 1.5× at the finger, and the left shift grows from 0 at the
            // range edge to half of baseOx at the finger.
            if (yoffDiff <= mScaleRange) {
                // 这里的baseox?是横向平移的基准屏幕比例
                    final float ratioOffset = 2.0F;
                    final float baseOx = mTranslateX - mFontSize / ratioOffset;
                    final float basedivide = 4.0F;
                    float baseox2 = baseOx * ratioOffset / basedivide;
                    baseox2 = preDiff / mScaleRange * baseox2 - baseox2;  // 平移
                    final float sumRatio2 = (mScaleRange - preDiff) / mScaleRange / ratioOffset; // 放大
                    // During the release fade both effects are multiplied by mLastPositionY /
                    // mPositionY, which falls from 1 to 0, so rows ease back to normal size and
                    // place.
                    if (mLastPositionY != 0) {
                        ratio = mLastPositionY / mPositionY;
                        textX = baseox2 * ratio;
                        ratio = sumRatio + Math.abs(sumRatio2 * ratio);
                    } else if (mEndY > 0) {
                        ratio = sumRatio + sumRatio2;
                        textX = baseox2;
                    }
            }
            mTextPaint.setTextSize(ratio * mFontSize);
            String key = mValues.substring(i, (i + 1));
            // Icon rows: 2 and 1 draw the history bitmap and 3 the pin bitmap, each at 80% scale.
            if ("2".equals(key)) {
                int count = canvas.save();
                // Scaling is about (half the column width, 0); y is divided by 0.8 so that after
                // scaling the icon centres on the row's baseline.
                canvas.scale(0.8F, 0.8F, mAvailableWidth / 2, 0.0F);
                DrawFilter df = canvas.getDrawFilter();
                canvas.setDrawFilter(mDrawFilter);

                float coy = curTextOffY / 0.8F - mSuggestHistroyBitmap.getHeight() / 2;
                if (i >= mLightStart && i <= mLightEnd) {
                    mTextPaint.setColorFilter(mBitmapFilter);
                    // Lit icons use the tint filter at full alpha; alpha and filter are reset
                    // afterwards so later text rows are not tinted.
                    mTextPaint.setAlpha(255);
                    canvas.drawBitmap(mSuggestHistroyBitmap,
                            textX - mSuggestHistroyBitmap.getWidth() / 2 - 5.0F, coy, mTextPaint);
                    mTextPaint.setAlpha(88);
                    mTextPaint.setColorFilter(null);
                } else {
                    mTextPaint.setColorFilter(mDefalutBitmapFilter);
                    canvas.drawBitmap(mSuggestHistroyBitmap,
                            textX - mSuggestHistroyBitmap.getWidth() / 2 - 5.0F, coy, mTextPaint);
                    mTextPaint.setColorFilter(null);
                }

                // Restoring the filter and canvas limits the 0.8 scale to this icon.
                canvas.setDrawFilter(df);
                canvas.restoreToCount(count);
                curTextOffY = curTextOffY + mGap + mFontSize;
            } else if ("3".equals(key)) {
                int count = canvas.save();
                canvas.scale(0.8F, 0.8F, mAvailableWidth / 2, 0.0F);
                DrawFilter df = canvas.getDrawFilter();
                canvas.setDrawFilter(mDrawFilter);

                float coy = curTextOffY / 0.8F - mPinBitmap.getHeight() / 2;
                if (i >= mLightStart && i <= mLightEnd) {
                    mTextPaint.setColorFilter(mBitmapFilter);
                    mTextPaint.setAlpha(255);
                    canvas.drawBitmap(mPinBitmap,
                            textX - mPinBitmap.getWidth() / 2 - 5.0F, coy, mTextPaint);
                    mTextPaint.setAlpha(88);
                    mTextPaint.setColorFilter(null);
                } else {
                    mTextPaint.setColorFilter(mDefalutBitmapFilter);
                    canvas.drawBitmap(mPinBitmap,
                            textX - mPinBitmap.getWidth() / 2 - 5.0F, coy, mTextPaint);
                    mTextPaint.setColorFilter(null);
                }
                canvas.setDrawFilter(df);
                canvas.restoreToCount(count);
                curTextOffY = curTextOffY + mGap + mFontSize;
            } else if ("1".equals(key)) {
                int count = canvas.save();
                canvas.scale(0.8F, 0.8F, mAvailableWidth / 2, 0.0F);
                DrawFilter df = canvas.getDrawFilter();
                canvas.setDrawFilter(mDrawFilter);

                float coy = curTextOffY / 0.8F - mSuggestHistroyBitmap.getHeight() / 2;
                if (i >= mLightStart && i <= mLightEnd) {
                    mTextPaint.setColorFilter(mBitmapFilter);
                    mTextPaint.setAlpha(255);
                    canvas.drawBitmap(mSuggestHistroyBitmap,
                            textX - mSuggestHistroyBitmap.getWidth() / 2 - 5.0F, coy, mTextPaint);
                    mTextPaint.setAlpha(88);
                    mTextPaint.setColorFilter(null);
                } else {
                    mTextPaint.setColorFilter(mDefalutBitmapFilter);
                    canvas.drawBitmap(mSuggestHistroyBitmap,
                            textX - mSuggestHistroyBitmap.getWidth() / 2 - 5.0F, coy, mTextPaint);
                    mTextPaint.setColorFilter(null);
                }

                canvas.setDrawFilter(df);
                canvas.restoreToCount(count);
                curTextOffY = curTextOffY + mGap + mFontSize;
            } else {
                // Lit letters draw at alpha 255 and the focused one in bold; the paint then
                // returns to alpha 88 and normal weight for the following rows.
                if (i >= mLightStart && i <= mLightEnd) {
                    mTextPaint.setAlpha(255);
                    index = i;
                    if (index == mFocusLetterIndex) { // bold the focus letter
                        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    canvas.drawText(key, textX, curTextOffY, mTextPaint);
                    index = i;
                    if (index == mFocusLetterIndex) {
                        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    mTextPaint.setAlpha(88);
                } else {
                    canvas.drawText(key, textX, curTextOffY, mTextPaint);
                }
                curTextOffY = curTextOffY + mGap + mFontSize;
                // Letter rows reset the horizontal shift after drawing.
                textX = 0.0F;
            }
        }

        try {
            canvas.restore(); // 把画布恢复初始设置
        } catch (Exception e) { }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        // Redoes the gap layout for the new height, then sets the touch area, the horizontal
        // centre and the scale range, all of which depend on it.
        super.onSizeChanged(width, height, oldw, oldh);

        // 根据可用高度计算字母间距
        mUsableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mValuesHeight  = (float)getRuleLength() * mFontSize;
        if (mValuesHeight < mUsableHeight && getRuleLength() > 0) {
            mGap = (mUsableHeight - mValuesHeight) / getRuleLength();
            mValuesHeight = mUsableHeight;
        } else {
            mGap = 0;
        }

        // The touch area reaches from three glyph widths plus the right padding left of the right
        // edge to that edge, and down to the usable height. Example: width 100, glyph 20, padding
        // 8 gives x from 32 to 100.
        int left = (int)(getWidth() - mAvailableWidth * 3.0F) - getPaddingRight();
        int right = getWidth();
        int bottom = (int)mUsableHeight;
        mTouchRect.set(left, 0, right, bottom);
        // Letters are centre-aligned, so this is each row's centre x before any shift.
        mTranslateX = getWidth() - mAvailableWidth - getPaddingRight();
        mScaleRange = mGap * 4.0F + mFontSize * 5.0F;
        invalidate();
        // Caches the screen position used by the getLocation methods.
        getLocationOnScreen(mLocationOnScreen);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // When disabled, the event is consumed without any effect.
        if (isEnabled()) {
            invalidate();
            // Refreshes the cached location when its y exceeds half this view's height.
            if (mLocationOnScreen[1] > getHeight() / 2) {
                getLocationOnScreen(mLocationOnScreen);
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartY = event.getY();
                    mEndY = event.getY();
                    // A press outside the touch area returns false, so the view gets no further
                    // events from that gesture.
                    if (mTouchRect.contains((int) event.getX(), (int) mEndY)) {
                        mLastPositionY = 0.0F;
                        setPressed(true);
                    } else {
                        mStartY = 0;
                        mEndY = 0;
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    mEndY = event.getY();
                    setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The listener gets removeRulerChange first, then CANCEL_RULER in place of a
                    // letter.
                    if (mListener != null) {
                        mListener.removeRulerChange();
                        mListener.onRulerChange(CANCEL_RULER);
                    }
                    // Fades mLastPositionY from mPositionY to 0 over 400 ms; ReleaseAnimatorListener
                    // with type 0 clears mEndY when the animation ends.
                    final ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.0f);
                    mLastPositionY = mPositionY;
                    anim.setDuration(400).addListener(new ReleaseAnimatorListener(this, 0));

                    anim.addUpdateListener(animation -> applyAnimatedPosition(this, animation));
                    anim.start();
                    mTouchLetter = "";
                    // Returns before the position update below, so the release point picks no
                    // letter.
                    return true;
                default:
                    // Any other action ends the drag and clears the pressed state.
                    mStartY = 0;
                    mEndY = 0;
                    setPressed(false);
                    return true;
            }

            // The scroll offset moves opposite to the drag and is clamped to the range from usable
            // height minus total height up to 0; when the rows fit, both bounds are 0. Example:
            // 1200px of rows in 1000px allows -200 to 0.
            float moveOffy = mEndY - mStartY;
            mTranslateY = mTranslateY - moveOffy;
            if (mTranslateY > 0) { // 一旦滑出范围，首字母就不能超过最高点
                mTranslateY = 0;
            } else if (mTranslateY < mUsableHeight - mValuesHeight) { // 尾字母不能超过最底点
                mTranslateY = mUsableHeight - mValuesHeight;
            }
            // Finger y in the content area, clamped to 0..usable height.
            float valuePosy = event.getY() - getPaddingTop();
            if (valuePosy <= 0) {
                valuePosy = 0;
            } else if (valuePosy >= mUsableHeight) {
                valuePosy = mUsableHeight;
            }
            // 注意这里的valuePosy=mPositionY是画布上相对于按下事件的y座标，加上paddingtop也就是绝对y座标
            valuePosy = valuePosy - mTranslateY;
            mPositionY = valuePosy + getPaddingTop();
            // Divides by the row pitch: y 100 with font 30 and gap 5.7 gives 100 / 35.7, so row 2;
            // it is then clamped to the last row.
            int rulerPosition = (int)(valuePosy / (mFontSize + mGap)); // 得到当前的字符索引
            // With an empty index string the clamp yields -1, which leaves no focus and sends no
            // callback.
            if (rulerPosition < 0) {
                rulerPosition = 0;
            } else if (rulerPosition >= getRuleLength()) {
                rulerPosition = getRuleLength() - 1;
            }
            mFocusLetterIndex = rulerPosition;
            // Letter callbacks and the single-row highlight are updated only when a listener is
            // set.
            if (mListener != null) {
                int index1 = rulerPosition + 1;
                if (rulerPosition >= 0 && index1 <= mValues.length()) {
                    mTouchLetter = mValues.substring(rulerPosition, index1);
                } else {
                    mTouchLetter = "";
                }
                if (!TextUtils.isEmpty(mTouchLetter)) {
                    mListener.onRulerChange(mTouchLetter);
                }
                // Highlights the first occurrence of the touched character.
                mLightEnd = mValues.indexOf(mTouchLetter);
                mLightStart = mValues.indexOf(mTouchLetter);
            }
        }
        return true;
    }

    public void setOnRulerChangeListener(RulerView$OnRulerChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    /**
     * Applies at the next changeValue, which decides whether the history row is prepended.
     */
    public void setRecentEnable(boolean enable) {
        recentEnable = enable;
    }

    /**
     * Changes the text colour only; the icon tint filters keep the colours set in initLabelView.
     */
    public void setRulerTextColor(int color) {
        mDefaultColor = color;
        mTextPaint.setColor(color);
    }

    /**
     * Run when the release animation ends, so onDraw stops applying the drag enlargement.
     */
    public static void resetEndY(RulerView rulerView) {
        rulerView.mEndY = 0.0F;
    }

    /**
     * Animator update step that scales mPositionY by the value running from 1 to 0.
     */
    public static void applyAnimatedPosition(RulerView rulerView, ValueAnimator animation) {
        float fractionalDelta = (Float) animation.getAnimatedValue();
        rulerView.mLastPositionY = fractionalDelta * rulerView.mPositionY;

        rulerView.invalidate();
    }

    /**
     * Type 0 finishes RulerView's release fade; any other type treats the target as a
     * SwipeAffordance.
     */
    static final class ReleaseAnimatorListener extends AnimatorListenerAdapter {
        public final int actionType;
        final View target;

        public ReleaseAnimatorListener(View view, int i) {
            this.actionType = i;
            this.target = view;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Type 0 clears mEndY and redraws; any other type drops the layer (0 is
            // LAYER_TYPE_NONE) and ends the SwipeAffordance animators.
            switch (this.actionType) {
                case 0:
                    super.onAnimationEnd(animation);
                    RulerView rulerView = (RulerView) this.target;
                    RulerView.resetEndY(rulerView);
                    rulerView.invalidate();
                    return;
                default:
                    ((SwipeAffordance) this.target).setLayerType(0, null);
                    ((SwipeAffordance) this.target).endAnimators();
                    return;
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Only type 1 switches the target to a hardware layer (2 is LAYER_TYPE_HARDWARE) while
            // it animates.
            switch (this.actionType) {
                case 0:
                    super.onAnimationStart(animation);
                    return;
                case 1:
                    ((SwipeAffordance) this.target).setLayerType(2, null);
                    return;
                default:
                    super.onAnimationStart(animation);
                    return;
            }
        }
    }
}
