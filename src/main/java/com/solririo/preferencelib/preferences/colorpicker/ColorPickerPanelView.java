/*
 * Paints a solid color inside a one-pixel border over a checkered pattern, so a translucent color
 * shows the checks through it. onSizeChanged derives the border and inner rectangles from the size
 * and padding and builds the pattern to fit the inner one. onDraw then paints the border, the
 * pattern and the color in that order, and setColor triggers a redraw.
 */
package com.solririo.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 *         Displays the given color
 */
public class ColorPickerPanelView extends View {

    /**
     * The width in pixels of the border surrounding the color panel.
     */
    private final static float BORDER_WIDTH_PX = 1;

    /**
     * Converts the pattern's 5 dp square size to pixels; at density 2 each square is 10 px.
     */
    private float density = 1f;

    private int borderColor = 0xFF6E6E6E;
    private int color = 0xFF000000;

    private AlphaPatternDrawable alphaPattern;

    private RectF borderRect;
    private Paint borderPaint = new Paint( );
    private RectF colorRect;
    private Paint colorPaint = new Paint( );

    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerPanelView(Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
        this.density = this.getContext( ).getResources( ).getDisplayMetrics( ).density;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int newColor) {
        color = newColor;
        invalidate( );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Depends on the rectangles built in onSizeChanged; the pattern is drawn before the color
        // so translucent colors blend over it.
        RectF colorRect = this.colorRect;
        borderPaint.setColor( borderColor );
        canvas.drawRect( borderRect, borderPaint );
        if ( alphaPattern != null ) {
            alphaPattern.draw( canvas );
        }
        colorPaint.setColor( color );
        canvas.drawRect( colorRect, colorPaint );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers, regardless of the measure mode.
        final int width = MeasureSpec.getSize( widthMeasureSpec );
        final int height = MeasureSpec.getSize( heightMeasureSpec );
        setMeasuredDimension( width, height );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged( w, h, oldw, oldh );
        borderRect = new RectF( );
        borderRect.left = this.getPaddingLeft( );
        borderRect.right = w - this.getPaddingRight( );
        borderRect.top = getPaddingTop( );
        borderRect.bottom = h - getPaddingBottom( );
        // The color area is inset one pixel on every side of the border: with size 100x40 and no
        // padding the border spans 0..100 by 0..40 and the color 1..99 by 1..39.
        colorRect = new RectF( borderRect.left + BORDER_WIDTH_PX, borderRect.top + BORDER_WIDTH_PX, borderRect.right
                - BORDER_WIDTH_PX, borderRect.bottom - BORDER_WIDTH_PX );
        alphaPattern = new AlphaPatternDrawable( (int) ( 5 * density ) );
        alphaPattern.setBounds( Math.round( colorRect.left ), Math.round( colorRect.top ),
                Math.round( colorRect.right ), Math.round( colorRect.bottom ) );
    }

}
