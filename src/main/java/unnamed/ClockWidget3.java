package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.s20.launcher.CellLayout;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.OSBasicWidget;
import com.belnofen.s20.widget.clock.ClockView;

/**
 * Square clock widget: the container and click overlay are forced to one side length, and both
 * text lines are resized to fit it.
 */
public final class ClockWidget3 extends OSBasicWidget implements TimeChangeListener {
    public View clickOverlay;
    public TextView largeText, smallText;
    public Intent clockIntent;

    public String getTitle() {
        return getResources().getString(R.string.widget_big_clock);
    }

    /**
     * Inflates the layout into the widget container; the three views must exist in digital_clock_3
     * or the later casts and calls fail.
     */
    public final void init() {
        super.init();

        Launcher launcher = mLauncher;
        LayoutInflater.from(launcher).inflate(R.layout.digital_clock_3, mWidgetContainer);

        clickOverlay = findViewById(R.id.click_overlay);
        smallText = (TextView) findViewById(R.id.small_text);
        largeText = (TextView) findViewById(R.id.large_text);
        mWidgetContainer.setStartColor(872415231);
        mWidgetContainer.setEndColor(872415231);
        clockIntent = ClockView.getClockIntent(launcher);
        clickOverlay.setOnClickListener(new ClickRouter(0, this));
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View container = mWidgetContainer;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();

        int pxSize = Math.min(layoutParams.height, layoutParams.width);
        ViewGroup.LayoutParams lp = getLayoutParams();

        // Walk up at most six parents looking for the CellLayout params
        View view = this;
        // Stops early when CellLayout params are found or a parent is null, so lp may end up as
        // some other params type.
        for (int i = 0; i < 6 && !(lp instanceof CellLayout.LayoutParams); i++) {
            view = (ViewGroup) view.getParent();
            if (view == null) {
                break;
            }
            lp = view.getLayoutParams();
        }

        // Without spans of its own, the widget takes spans from CellLayout params, but only when
        // the walk found params of that type.
        if (mCellHSpan <= 0 || mCellVSpan <= 0) {
            if (lp instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams cellParams = (CellLayout.LayoutParams) lp;
                int vSpan = cellParams.cellVSpan;
                int hSpan = cellParams.cellHSpan;
                // Integer division happens before doubling: height 401 over 2 cells gives 200 * 2
                // = 400.
                pxSize = Math.min((layoutParams.height / vSpan) * 2, (layoutParams.width / hSpan) * 2);
            }
        } else {
            // Takes off the width the container does not use: measured 800 over 4 cells gives 400,
            // minus (800 - 760) gives 360.
            pxSize = Math.min((layoutParams.height / mCellVSpan) * 2, ((MeasureSpec.getSize(widthMeasureSpec) / mCellHSpan) * 2) - (MeasureSpec.getSize(widthMeasureSpec) - layoutParams.width));
        }

        layoutParams.height = pxSize;
        layoutParams.width = pxSize;
        // Both views are measured as exact squares of pxSize.
        container.measure(View.MeasureSpec.makeMeasureSpec(pxSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pxSize, View.MeasureSpec.EXACTLY));
        clickOverlay.measure(View.MeasureSpec.makeMeasureSpec(pxSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pxSize, View.MeasureSpec.EXACTLY));

        // Shrink the text until it fits its share of the widget height, or is 2 px small (a
        // widget of a few pixels, e.g. before layout, would shrink it forever)
        largeText.setTextSize(40.0f);
        // Zero specs are UNSPECIFIED, which gives the text's natural height.
        largeText.measure(0, 0);
        int measuredHeight = largeText.getMeasuredHeight();
        while (((double) layoutParams.height) * 0.28d < ((double) measuredHeight) && largeText.getTextSize() > 2.0f) {
            // Each pass takes 2 px off the current size, and the int cast drops any fraction.
            largeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (largeText.getTextSize() - 2.0f));
            largeText.measure(0, 0);
            measuredHeight = largeText.getMeasuredHeight();
        }

        smallText.setTextSize(20.0f);
        smallText.measure(0, 0);
        int measuredHeight2 = smallText.getMeasuredHeight();
        // The small line may use at most 13% of the height, the large one 28%.
        while (((double) layoutParams.height) * 0.13d < ((double) measuredHeight2) && smallText.getTextSize() > 2.0f) {
            smallText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (smallText.getTextSize() - 2.0f));
            smallText.measure(0, 0);
            measuredHeight2 = smallText.getMeasuredHeight();
        }
    }

    public ClockWidget3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
