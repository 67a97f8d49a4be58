/*
 * Hosts the desktop pages as child CellLayouts placed side by side one view width apart, and shows
 * one by scrolling to currentPage times the width. mScreenOrder keeps screen ids in the same order
 * as the children, so a page index, its screen id and its view map to each other. Touch handling
 * takes over a gesture once it moves past the touch slop and drags the pages sideways. On release
 * it either turns one page, or snaps back and, for an upward swipe, asks the Launcher to open the
 * app list.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.belnofen.s20.launcher.setting.data.SettingData;

import java.util.ArrayList;

/**
 * The desktop: its pages (CellLayouts) side by side, one shown at a time. A sideways swipe turns
 * the page; a swipe up opens the app list.
 */
public class Workspace extends ViewGroup {
    public int currentPage;
    /**
     * Index i holds the screen id of child i; the pairing holds only while pages are added and
     * removed through insertNewWorkspaceScreen and removeAllWorkspaceScreens.
     */
    private final ArrayList<Long> mScreenOrder = new ArrayList<>();
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public Workspace(Context context) {
        this(context, null);
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Adds an empty page for the screen id at the end. */
    public CellLayout insertNewWorkspaceScreen(long screenId, int countX, int countY) {
        CellLayout page = new CellLayout(getContext());
        page.setGridSize(countX, countY);
        // The desktop margin settings: steps of padding around the page's grid.
        int step = getResources().getDimensionPixelSize(R.dimen.desktop_margin_step);
        // The margin settings multiply the step: a setting of 4 with a 12 px step pads each side
        // by 48 px.
        int h = step * SettingData.getDesktopHorizontalMargin(getContext());
        int v = step * SettingData.getDesktopVerticalMargin(getContext());
        page.setPadding(h, v, h, v);
        mScreenOrder.add(screenId);
        addView(page);
        return page;
    }

    public void removeAllWorkspaceScreens() {
        mScreenOrder.clear();
        removeAllViews();
        currentPage = 0;
    }

    public CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        // A screen id that is not present gives null rather than a view.
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    public long getScreenIdForPageIndex(int index) {
        // Out-of-range indexes give -1 instead of throwing.
        return index >= 0 && index < mScreenOrder.size() ? mScreenOrder.get(index) : -1;
    }

    public ArrayList<ShortcutAndWidgetContainer> getAllShortcutAndWidgetContainers() {
        ArrayList<ShortcutAndWidgetContainer> containers = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            containers.add(((CellLayout) getChildAt(i)).getShortcutsAndWidgets());
        }
        return containers;
    }

    /** The desktop shows no overview of its pages here; leaving it goes to page (-1: stays). */
    public void exitOverviewMode(int page, boolean animate) {
        if (page >= 0) {
            setCurrentPage(page);
        }
    }

    public void setCurrentPage(int page) {
        // Clamped to the existing pages; with no pages getChildCount() - 1 is -1, and the page
        // becomes 0.
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(currentPage * getWidth(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Page i starts at i times the width, so with 1080 px pages page 2 occupies 2160 to
            // 3240.
            child.layout(i * width, 0, (i + 1) * width, b - t);
        }
        // Scrolling again after layout keeps the current page in view when the width changes.
        scrollTo(currentPage * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Once either distance passes the slop, returning true takes the gesture from the
                // child; later events reach onTouchEvent without an ACTION_DOWN, so the down point
                // recorded here is the one used there.
                mDragging = dx > mTouchSlop || dy > mTouchSlop;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    // Pages follow the finger from the current page's offset: on page 1 of 1080
                    // px, a finger 200 px left of its start scrolls to 1280.
                    scrollTo((int) (currentPage * getWidth() + mDownX - ev.getX()), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A release that is mostly sideways and beyond the slop turns one page, with
                // leftward movement going forward; setCurrentPage clamps at the first and last
                // page.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > mTouchSlop) {
                    setCurrentPage(currentPage + (dx < 0 ? 1 : -1));
                } else {
                    setCurrentPage(currentPage);
                    // Otherwise the pages snap back; an upward drag past the slop (negative dy)
                    // opens the app list when the context is a Launcher.
                    if (-dy > mTouchSlop && getContext() instanceof Launcher) {
                        ((Launcher) getContext()).showAllApps();
                    }
                }
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
