/*
 * Lays out an array of strings as clickable labels that wrap onto a new horizontal row whenever
 * the next label would not fit the width. setLabels stores the array and renders at once if
 * onSizeChanged has already reported a width. Otherwise it waits for a one-shot global layout
 * callback to read the measured width first. renderLabels rebuilds every row from scratch on each
 * call and puts the separator in front of each label's text. A click hands the bare label to the
 * registered listener.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortadex.utils.DensityUtils;

public class AutoLineBreakLayout extends LinearLayout {

    // layout of a single label
    private int itemLayoutRes = 2131493498;
    // layout of one row of labels
    private int rowLayoutRes = 2131493499;

    private int viewWidth;

    private String[] labels;

    private String separator="#";

    public AutoLineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void renderLabels() {
        this.removeAllViews();

        // Rendering needs a known width. Zero means neither onSizeChanged nor the layout callback
        // has supplied one yet, and the layout stays empty because its children were already
        // removed above.
        if (viewWidth == 0)
            return;

        if (labels == null || labels.length <= 0)
            return;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout currentLayout = (LinearLayout) inflater.inflate(rowLayoutRes, null);
        addView(currentLayout);

        int labelHorizonSpacing = DensityUtils.dpToPx(15, getResources().getDisplayMetrics());
        LayoutParams labelLP = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        labelLP.setMargins(0, 0, labelHorizonSpacing, 0);
        int lineWidth = 0;
        // The fit test below is strict: the label's measured width plus its 15dp right margin must
        // be less than this. With 300 px available, a line already 200 px wide, a 70 px label and
        // 40 px spacing, 310 is not below 300, so the label starts a new row. A first label wider
        // than the whole space also takes the else branch, leaving the initial row empty.
        final int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        for (final String label : labels) {
            TextView small_label = (TextView) inflater.inflate(itemLayoutRes, null);
            small_label.setText(separator + label);
            // A measure spec of 0 is UNSPECIFIED with size 0, so the label is measured at its
            // natural text width before it is attached to any row.
            small_label.measure(0, 0);
            small_label.setLayoutParams(labelLP);

            if (lineWidth + small_label.getMeasuredWidth() + labelHorizonSpacing < availableWidth) {
                currentLayout.addView(small_label);
                lineWidth += small_label.getMeasuredWidth() + labelHorizonSpacing;
            } else {
                currentLayout = (LinearLayout) inflater.inflate(rowLayoutRes, null);
                addView(currentLayout);
                currentLayout.addView(small_label);
                lineWidth = small_label.getMeasuredWidth() + labelHorizonSpacing;
            }

            small_label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (labelClickListener != null) {
                        // The listener receives the label as given in the array, without the
                        // separator prefix that is shown on screen.
                        labelClickListener.onLabelClick(v, label);
                    }
                    Utils.Analytics.logEvent(getContext(), "label_area_click");
                }
            });
        }

        invalidate();
    }

    private LabelClickListener labelClickListener;

    public void setOnLabelClickListener(LabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;

        if (viewWidth != 0)
            renderLabels();
        else
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The measured width is taken only while no width is known, so a value
                            // already set by onSizeChanged is kept.
                            if (viewWidth == 0)
                                viewWidth = getMeasuredWidth();

                            renderLabels();

                            // The listener removes itself so it renders only once. Each setLabels
                            // call made while the width is still zero registers another listener.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is recorded and nothing is re-rendered, so after a resize the rows keep
        // their old wrapping until setLabels runs again.
        this.viewWidth = w;
    }

    public interface LabelClickListener {
        void onLabelClick(View v, String str);
    }
}
