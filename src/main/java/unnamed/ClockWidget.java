/*
 * Runs a clock widget's update callbacks only while it can be seen. timeUpdateRunnable goes
 * through a Handler and secondUpdateRunnable through the view's own message queue; registering
 * with ClockWidgetRegistry brings onTimeChange and onTimeTick calls, which re-post both, the
 * second one only while the widget's center lies inside the screen size read at construction.
 * Attaching, detaching and window visibility changes start and stop the callbacks, and onMeasure
 * forces the widget container into a square sized from the cell spans.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belnofen.s20.launcher.CellLayout;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.belnofen.s20.widget.OSBasicWidget;
import com.belnofen.s20.widget.clock.ClockView;

public final class ClockWidget extends OSBasicWidget implements TimeChangeListener {
    /**
     * Created lazily on first attach and kept for later attaches; it is posted on this view, not
     * on handler.
     */
    public TaskRunnable3 secondUpdateRunnable;
    /**
     * Posted 2000 ms after attach; held so that detach and GONE can remove it before it fires.
     */
    private Runnable delayedSecondStart;
    public final ClockWidgetIos4x4BindingImpl binding;
    public final Intent tickIntent;
    public final Handler handler;
    public final TimeRunnable timeUpdateRunnable;
    /**
     * Screen size in pixels, read once at construction; the on-screen checks compare the widget's
     * window position against it.
     */
    public final int screenHeight;
    public final int screenWidth;

    public ClockWidget(Context context) {
        super(context, null);
        Context context2 = context;
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context2.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // Inflates the layout and attaches it to mWidgetContainer; the binding gives access to the
        // four clockSecond views wired below.
        this.binding = (ClockWidgetIos4x4BindingImpl) LayoutInflaterUtils.inflate(LayoutInflater.from(mLauncher), R.layout.clock_widget_ios_4x4, mWidgetContainer, true);
        // Equal start and end colors give the container one flat color.
        mWidgetContainer.setStartColor(-14935011);
        mWidgetContainer.setEndColor(-14935011);
        timeUpdateRunnable = new TimeRunnable(9, this);
        // A Handler built without a Looper takes the constructing thread's Looper, so the widget
        // must be created on a thread that has one, normally the main thread.
        handler = new Handler();
        this.tickIntent = ClockView.getClockIntent(context2);
        setOnClickListener(new ViewActionListener(25, this));
        // One listener instance serves all four clockSecond views.
        ClickDispatcher2 clickDelegate = new ClickDispatcher2(24, this);
        binding.clockSecond1.setOnClickListener(clickDelegate);
        binding.clockSecond2.setOnClickListener(clickDelegate);
        binding.clockSecond3.setOnClickListener(clickDelegate);
        binding.clockSecond4.setOnClickListener(clickDelegate);
    }

    @Override
    public String getTitle() {
        Resources resources = getResources();
        return resources.getString(R.string.widget_day_clock);
    }

    @Override
    public final void onAttachedToWindow() {
        Handler handler = this.handler;
        if (handler != null) {
            TimeRunnable timeUpdateRunnable = this.timeUpdateRunnable;
            if (timeUpdateRunnable != null) {
                // The time update runs at once on attach, while only delayedSecondStart is
                // scheduled for later.
                handler.post(timeUpdateRunnable);
            }
        }
        ClockWidgetRegistry.register(getContext(), this);
        if (this.secondUpdateRunnable == null) {
            this.secondUpdateRunnable = new TaskRunnable3(13, this);
        }
        if (this.secondUpdateRunnable != null) {
            this.delayedSecondStart = new DispatchRunnable2(14, this);
            postDelayed(this.delayedSecondStart, 2000L);
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters and removes the update callbacks so none keeps running after detach.
        ClockWidgetRegistry.unregister(this);
        if (this.delayedSecondStart != null) {
            removeCallbacks(this.delayedSecondStart);
        }
        Handler handler = this.handler;
        if (handler != null) {
            TimeRunnable timeUpdateRunnable = this.timeUpdateRunnable;
            if (timeUpdateRunnable != null) {
                handler.removeCallbacks(timeUpdateRunnable);
            }
        }
        TaskRunnable3 secondUpdateRunnable = this.secondUpdateRunnable;
        if (secondUpdateRunnable != null) {
            removeCallbacks(secondUpdateRunnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams container = mWidgetContainer.getLayoutParams();
        // Fallback when neither span source is found: the smaller of the container's layout width
        // and height.
        int targetSize = Math.min(container.width, container.height);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        View current = this;
        // Walks up to six ancestors, stopping at the first whose params are
        // CellLayout.LayoutParams or when no parent is left.
        for (int i = 0; i < 6; i++) {
            if (params instanceof CellLayout.LayoutParams) break;
            current = (ViewGroup) current.getParent();
            if (current == null) break;
            params = current.getLayoutParams();
        }
        // Spans stored on the widget take priority over the ancestor's params. Example: container
        // 400x400, 4x4 spans, width spec 420: min(400/4*2 = 200, 420/4*2 - (420-400) = 190) = 190.
        // Integer division runs before the doubling.
        if (this.mCellHSpan > 0 && this.mCellVSpan > 0) {
            targetSize = Math.min(container.height / this.mCellVSpan * 2, MeasureSpec.getSize(widthMeasureSpec) / this.mCellHSpan * 2 - (MeasureSpec.getSize(widthMeasureSpec) - container.width));
        } else if (params instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams pos = (CellLayout.LayoutParams) params;
            targetSize = Math.min(container.height / pos.cellVSpan * 2, container.width / pos.cellHSpan * 2);
        }
        // Seven percent of the side on every edge, truncated; 190 gives 13 px.
        int padding = (int) ((float) targetSize * 0.07f);
        mWidgetContainer.setPadding(padding, padding, padding, padding);
        // The container is forced into a square of targetSize.
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(targetSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(targetSize, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onTimeChange() {
        Handler handler = this.handler;
        if (handler != null) {
            TimeRunnable timeUpdateRunnable = this.timeUpdateRunnable;
            if (timeUpdateRunnable != null) {
                // Removing before posting leaves at most one queued copy of the time update after
                // repeated time changes.
                handler.removeCallbacks(timeUpdateRunnable);
                handler.post(timeUpdateRunnable);
                TaskRunnable3 secondUpdateRunnable = this.secondUpdateRunnable;
                if (secondUpdateRunnable != null) {
                    removeCallbacks(secondUpdateRunnable);
                    // Center in window coordinates: a widget at (100, 300) sized 200x200 has its
                    // center at (200, 400).
                    int[] location = new int[2];
                    getLocationInWindow(location);
                    int i = location[0];
                    location[0] = i + getWidth() / 2;
                    int x = location[1];
                    int y = x + getHeight() / 2;

                    location[1] = y;
                    // only restart the second hand while the widget's center is on screen
                    if (location[0] > 0 && location[0] <= screenWidth && y > 0) {
                        if (y <= screenHeight) {
                            post(secondUpdateRunnable);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        // A tick is handled exactly like a time change.
        onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Handler handler = this.handler;
        TimeRunnable timeUpdateRunnable = this.timeUpdateRunnable;
        int[] location;
        // INVISIBLE leaves the callbacks and registration as they are.
        if (visibility == View.VISIBLE) {
            // Becoming visible re-posts the time update and re-registers; the second runnable is
            // posted only when the center falls inside the screen, as in onTimeChange.
            if (timeUpdateRunnable != null && handler != null) {
                handler.post(timeUpdateRunnable);
                ClockWidgetRegistry.register(getContext(), this);
                if (this.secondUpdateRunnable != null) {
                    location = new int[2];
                    getLocationInWindow(location);
                    int i = location[0] + getWidth() / 2;
                    int y = location[1] + getHeight() / 2;
                    location[1] = y;
                    if (i > 0 && i <= screenWidth) {
                        if (y > 0 && y <= screenHeight) {
                            post(this.secondUpdateRunnable);
                        }
                    }
                }
            }
        } else if (View.GONE == visibility && timeUpdateRunnable != null && handler != null) {
            ClockWidgetRegistry.unregister(this);
            handler.removeCallbacks(timeUpdateRunnable);
            if (this.delayedSecondStart != null) {
                removeCallbacks(this.delayedSecondStart);
            }
            if (this.secondUpdateRunnable != null) {
                removeCallbacks(this.secondUpdateRunnable);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void removeSecondUpdate() {
        // Stops only the second runnable; the time update and the registration stay.
        TaskRunnable3 secondUpdateRunnable = this.secondUpdateRunnable;
        if (secondUpdateRunnable != null) {
            removeCallbacks(secondUpdateRunnable);
        }
    }
}
