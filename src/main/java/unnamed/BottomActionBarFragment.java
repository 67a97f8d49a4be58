package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.widget.BottomActionBar;
import com.belnofen.s20.launcher.R;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;

/**
 * A base class for fragments that display a {@link BottomActionBar}, taken from an activity that
 * implements {@link BottomActionBarHost} or else from this fragment's own view.
 */
public class BottomActionBarFragment extends androidx.fragment.app.Fragment {

    /**
     * Set in onViewCreated and again in bindActionBar; stays null when neither the host activity
     * nor this fragment's view provides a bar.
     */
    public BottomActionBar actionBar;

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onActionBarReady() {}

    /**
     * Stores the given action bar and sets a click listener on one of its views. Subclasses may
     * extend this to configure the bar further.
     *
     * @param actionBar the bottom action bar to be configured
     */
    public void bindActionBar(BottomActionBar actionBar) {
        this.actionBar = actionBar;
        FragmentActivity activity = getActivity();
        actionBar
                .findViewById(R.id.bottom_actions_more_filter_title)
                .setOnClickListener(new ActionClickListener(1, activity));
    }

    /**
     * Final, so subclasses cannot skip the reset below; they customise the bar through
     * bindActionBar instead.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetch the activity's action bar to begin configuration.
        FragmentActivity activity = getActivity();
        if (activity instanceof BottomActionBarHost) {
            // Any BottomActionBarHost must also be a CustomizationPickerActivity, or this cast
            // throws ClassCastException.
            actionBar = ((CustomizationPickerActivity) (BottomActionBarHost) activity).bottomActionBar;
        } else {
            View rootView = getView();
            // getView can be null here, in which case no bar is found and nothing below runs.
            actionBar = rootView != null ? rootView.findViewById(R.id.bottom_actions_more_filter_group) : null;
        }

        // Check to see whether it's ready.
        if (actionBar != null) {
            EnumMap actionMap = actionBar.actionMap;
            // The bar is hidden and its actions, listeners, sheet content and selection are reset
            // before bindActionBar, so nothing set by an earlier user of the bar carries over.
            actionBar.setVisibility(View.GONE);
            HashSet shownActions = new HashSet<>(Arrays.asList(new BottomAction[0]));
            actionMap.keySet().forEach(new ActionVisibilityUpdater(actionBar, shownActions));

            // Re-enable every action view.
            for (BottomAction buttonId : BottomAction.values()) {
                ((View) actionMap.get(buttonId)).setEnabled(true);
            }
            // The loop above needs an action map entry for every BottomAction value, or the cast
            // view is null and setEnabled throws.
            actionMap.values().forEach(new ActionViewResetter(0));
            actionBar
                    .findViewById(R.id.bottom_actions_more_filter_title)
                    .setOnClickListener(null);
            actionMap.keySet().forEach(new ActionListenerResetter(0, actionBar));
            actionBar.stateListeners.clear();
            actionBar.actionListeners.clear();
            actionBar.sheetContainer.removeAllViews();
            // setBottomSheetCallback(null) clears the sheet's callbacks.
            actionBar.sheetBehavior.setBottomSheetCallback(null);
            // Selection is cleared last, after the listeners that would react to it are gone.
            actionBar.selectedAction = null;

            // Allow the subclass to apply any other custom configuration.
            bindActionBar(actionBar);
        }
    }
}
