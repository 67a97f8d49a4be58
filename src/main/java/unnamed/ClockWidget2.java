/*
 * Shows time, date, battery level and two secondary text lines in a launcher widget whose layout
 * is inflated into mWidgetContainer by init. While the widget is attached and not GONE, a Handler
 * posts tickRunnable and the widget stays registered with ClockWidgetRegistry, whose time
 * callbacks post the runnable again. It also listens to BatteryObserved for level changes. init
 * must run before attach or visibility changes, because until then handler and tickRunnable are
 * null and every post is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.util.BatteryObserved;
import com.belnofen.s20.launcher.util.BatteryObserved.BatteryObserver;
import com.belnofen.s20.widget.OSBasicWidget;
import com.belnofen.s20.widget.clock.ClockView;

public final class ClockWidget2 extends OSBasicWidget implements BatteryObserver, TimeChangeListener {
    public Intent clockIntent;
    public Handler handler;
    public TextView batteryText;
    public TextView dateText;
    public TextView timeText;
    public TextView secondaryTextOne;
    public TextView secondaryTextTwo;
    public View actionView;
    /**
     * Created once in init, and the same instance is posted and removed, so removeCallbacks can
     * find every pending copy.
     */
    public TimeRunnable tickRunnable;

    public ClockWidget2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getTitle() {
        return getResources().getString(2131952095);
    }

    @Override
    public final void init() {
        // Runs before the layout is inflated into mWidgetContainer.
        super.init();

        final Launcher launcher = mLauncher;
        // With a non-null root the inflated layout is attached to mWidgetContainer, so the
        // findViewById calls below can reach its children.
        LayoutInflater.from(launcher).inflate(2131559304, mWidgetContainer);

        actionView = findViewById(R.id.action_view);
        batteryText = findViewById(R.id.battery_text);
        dateText = findViewById(R.id.date_text);
        timeText = findViewById(R.id.time);
        secondaryTextOne = findViewById(R.id.secondary_text_1);
        secondaryTextTwo = findViewById(R.id.secondary_text_2);

        // Each createFromAsset call loads the font file from the launcher's assets again.
        final Typeface boldFont = Typeface.createFromAsset(launcher.getAssets(), "fonts/Aileron-Bold.ttf");

        timeText.setTypeface(boldFont);

        final Typeface regularFont = Typeface.createFromAsset(launcher.getAssets(), "fonts/Aileron-Bold.ttf");

        secondaryTextOne.setTypeface(regularFont);
        secondaryTextTwo.setTypeface(regularFont);
        secondaryTextOne.setTextColor(1728053247);
        secondaryTextTwo.setTextColor(1728053247);

        // The blur drawable takes the launcher's blur wallpaper provider and a pixel size read
        // from resources.
        mBlurDrawable = new BlurDrawable(launcher.mBlurWallpaperProvider,
                getResources().getDimensionPixelSize(2131167268));

        mWidgetContainer.setBackgroundResource(2131233377);

        tickRunnable = new TimeRunnable(11, this);
        handler = new Handler();

        clockIntent = ClockView.getClockIntent(launcher);

        actionView.setOnClickListener(new ViewActionListener(27, this));
    }

    @Override
    public final void onAttachedToWindow() {
        // Posting before super.onAttachedToWindow starts the first tick as soon as the view
        // attaches. The null checks cover an attach that happens before init.
        if (handler != null && tickRunnable != null) {
            handler.post(tickRunnable);
        }
        ClockWidgetRegistry.register(getContext(), this);

        super.onAttachedToWindow();

        // Paired with removeListener in onDetachedFromWindow, so battery updates arrive only while
        // attached.
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
    }

    @Override
    public final void onBatteryChange(final int value) {
        BooleanHasher.setTextWithSuffix(value, "%", batteryText);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Undoes onAttachedToWindow in the same order: it unregisters, drops pending ticks, then
        // stops battery updates.
        ClockWidgetRegistry.unregister(this);
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public final void onTimeChange() {
        // Posting instead of running directly makes the update happen on the thread whose looper
        // the Handler was created with in init.
        if (tickRunnable != null && handler != null) {
            handler.post(tickRunnable);
        }
    }

    @Override
    public final void onTimeTick() {
        // A tick is handled exactly like a time change.
        onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        // Only VISIBLE and GONE act here, so INVISIBLE leaves the tick and the registration as
        // they were. Unlike onAttachedToWindow, which registers unconditionally, these branches
        // register or unregister only when both handler and tickRunnable exist.
        if (visibility == VISIBLE) {
            if (tickRunnable != null && handler != null) {
                handler.post(tickRunnable);
                ClockWidgetRegistry.register(getContext(), this);
            }
        } else if (GONE == visibility) {
            if (tickRunnable != null && handler != null) {
                ClockWidgetRegistry.unregister(this);
                handler.removeCallbacks(tickRunnable);
            }
        }

        super.onWindowVisibilityChanged(visibility);
    }
}
