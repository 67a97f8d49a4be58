package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Settles a side sheet to its target state, frame by frame (DispatchRunnable kind 15). */
public final class SideSheetTask {
    public final SideSheetBehavior behavior;
    public final View sheet;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean posted;
    /** The step that settles the sheet (DispatchRunnable kind 15). */
    public Runnable settleStep;

    public SideSheetTask(SideSheetBehavior behavior, View sheet, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.dragHelper = dragHelper;
    }

    public void settleToState(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            sheet.postOnAnimation(settleStep);
        }
    }
}
