/*
 * Shows a two-option light/dark picker for night mode inside a preference screen, inflating its
 * own layout with two radio buttons and two preview images. The buttons start checked from the
 * saved night-mode flag. Checking one button unchecks the other, writes the flag and asks the
 * optional DisplayPreActivity to restart. Tapping a preview image only checks the matching button,
 * so within this class the flag is saved only by the checked-change listeners. The nested listener
 * classes pick their behaviour by an int type; only type 0 works on this class, while other types
 * cast their owner to other preference classes.
 */
package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.BaseSettingActivity;
import com.belnofen.s20.launcher.setting.pref.DisplayPreActivity;
import com.belnofen.s20.launcher.util.AppUtil;

import java.util.Calendar;

public class CustomStatePreference extends Preference {
    /**
     * Kept as the host context because the listeners read it through getHostContext, and the
     * night-background step tests whether it is a BaseSettingActivity.
     */
    private final Context mContext;
    RadioButton mLeftButton;
    ShapeableImageView mLightPreview;
    RadioButton mRightButton;
    ShapeableImageView mDarkPreview;
    /**
     * Optional; when null, choosing a mode still saves the flag but triggers no restart and no
     * scheduled-mode toast.
     */
    DisplayPreActivity displayPreActivity;
    /**
     * Holds the inflated root, not the parent passed to onCreateView.
     */
    View viewGroup;

    public CustomStatePreference(Context context) {
        this(context, null);
    }

    public CustomStatePreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomStatePreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mContext = context;
    }

    /**
     * Static accessor the nested listeners use to reach the private context of the preference they
     * were built with.
     */
    public static Context getHostContext(CustomStatePreference preference) {
        return preference.mContext;
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        super.onCreateView(viewGroup);
        // Inflates without a parent, so every call builds a fresh view and replaces the button and
        // preview fields.
        this.viewGroup = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.preference_for_smart_change, null);
        this.mLeftButton = (RadioButton) this.viewGroup.findViewById(R.id.bg_mode_opt_l);
        this.mRightButton = (RadioButton) this.viewGroup.findViewById(R.id.bg_mode_opt_r);
        mLightPreview = (ShapeableImageView) this.viewGroup.findViewById(R.id.light_mode);
        mDarkPreview = (ShapeableImageView) this.viewGroup.findViewById(R.id.dark_mode);
        // The initial state is set before the listeners are attached, so this sync neither saves
        // the flag nor restarts the activity.
        if (SettingData.getNightModeEnable(this.mContext)) {
            this.mRightButton.setChecked(true);
            this.mLeftButton.setChecked(false);
        } else {
            this.mLeftButton.setChecked(true);
            this.mRightButton.setChecked(false);
        }

        // Type 0 selects the night-mode branch of each shared listener class.
        this.mLeftButton.setOnCheckedChangeListener(new LeftCheckedChangeListener(this, 0));
        this.mRightButton.setOnCheckedChangeListener(new RightCheckedChangeListener(this, 0));

        this.mLightPreview.setOnClickListener(new LightPreviewClickListener(0, this));
        this.mDarkPreview.setOnClickListener(new DarkPreviewClickListener(this, 0));

        // Before Lollipop, a settings host in night mode gets the dark card background set by
        // hand.
        if(!Utilities.ATLEAST_LOLLIPOP && this.mContext instanceof BaseSettingActivity && ((BaseSettingActivity)this.mContext).isNightMode){
            this.viewGroup.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.drawable.cardview_middle_background_night));
        }
        return this.viewGroup;
    }

    /**
     * Needed for the restart and the scheduled-mode check after a choice; set it before the user
     * can tap the buttons.
     */
    public final void setDisplayPreActivity(DisplayPreActivity displayPreActivity) {
        this.displayPreActivity = displayPreActivity;
    }

    /**
     * Handles checked changes for this class's left button (type 0) and for LibraryStatePreference
     * switches (type 1, type 2 and any other value).
     */
    static final class LeftCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public final int type;
        final Preference owner;

        public LeftCheckedChangeListener(Preference preference, int i) {
            type = i;
            owner = preference;
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            int type = this.type;
            Preference preference = owner;
            switch (type) {
                case 0: {
                    CustomStatePreference statePreference = (CustomStatePreference) preference;
                    // Only a check reacts, and unchecking the right button runs its listener
                    // synchronously before the flag is saved as false. For example, tapping the
                    // light preview while a schedule is active stores the day tag and shows the
                    // toast first, then saves night mode as off and restarts.
                    if (z) {
                        statePreference.mRightButton.setChecked(false);
                        SettingData.setNightModeEnable(CustomStatePreference.getHostContext(statePreference), false);
                        DisplayPreActivity displayPreActivity = statePreference.displayPreActivity;
                        if (displayPreActivity != null) {
                            displayPreActivity.reStart();
                        }
                    }
                    return;
                }
                case 1:
                    if (z) {
                        SettingData.setAppLibrayOpenWithDrawer(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                                false);
                    }
                    return;
                case 2:
                    if (z) {
                        SettingData.setGuestureAction(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                                "pref_guesture_swipe_up", "17");
                    }
                    return;
                // Any type other than 0, 1 and 2 treats z as an enable switch: it saves z, enables
                // or disables both library buttons, and on disable stores "0" for swipe up and
                // unchecks both buttons.
                default: {
                    LibraryStatePreference libraryPreference = (LibraryStatePreference) preference;
                    SettingData.setSwipeUpOpenAppLibraryOrDrawer(libraryPreference.getContext(), z);
                    libraryPreference.mLeftButton.setEnabled(z);
                    libraryPreference.mRightButton.setEnabled(z);
                    if (!z) {
                        SettingData.setGuestureAction(LibraryStatePreference.getHostContext(libraryPreference), "pref_guesture_swipe_up",
                                "0");
                        libraryPreference.mLeftButton.setChecked(false);
                        libraryPreference.mRightButton.setChecked(false);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Right-button counterpart: type 0 turns night mode on, type 1 stores true for opening the
     * library with the drawer, and any other type stores "4" for swipe up when checked.
     */
    static final class RightCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public final int type;
        final Preference owner;

        public RightCheckedChangeListener(Preference preference, int i) {
            type = i;
            owner = preference;
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            int type = this.type;
            Preference preference = owner;
            switch (type) {
                case 0: {
                    CustomStatePreference statePreference = (CustomStatePreference) preference;
                    // Mirrors the left listener with the flag set to true.
                    if (z) {
                        statePreference.mLeftButton.setChecked(false);
                        SettingData.setNightModeEnable(CustomStatePreference.getHostContext(statePreference), true);
                        if (statePreference.displayPreActivity != null) {
                            statePreference.displayPreActivity.reStart();
                        }
                        if (statePreference.displayPreActivity != null && statePreference.displayPreActivity.isEffectiveTime() && statePreference.displayPreActivity.mNightModeRegular) {

                        }
                    } else {
                        // In this class the right button is unchecked by the left listener, that
                        // is, when light mode is chosen. If the activity reports an effective time
                        // and scheduled night mode is on, today's day of month is stored as the
                        // tag (14 on the 14th) and the user is told that night mode returns at the
                        // next scheduled time.
                        DisplayPreActivity displayPreActivity = statePreference.displayPreActivity;
                        if (displayPreActivity != null && displayPreActivity.isEffectiveTime() && statePreference.displayPreActivity.mNightModeRegular) {
                            SettingData.setNightModeRegularTag(CustomStatePreference.getHostContext(statePreference), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                            Toast.makeText(CustomStatePreference.getHostContext(statePreference), "Night mode will turn on at the next available time.", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                }
                case 1:
                    if (z) {
                        SettingData.setAppLibrayOpenWithDrawer(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                                true);
                    }
                    return;
                default:
                    if (z) {
                        SettingData.setGuestureAction(LibraryStatePreference.getHostContext((LibraryStatePreference) preference),
                                "pref_guesture_swipe_up", "4");
                    }
                    return;
            }
        }
    }

    /**
     * Type 0 checks the light button so that the left listener does the saving; any other type
     * treats owner as a Context and passes a fixed package name to AppUtil.gotoGooglePlay.
     */
    static final class LightPreviewClickListener implements View.OnClickListener {
        public final int type;
        final Object owner;

        public LightPreviewClickListener(int i, Object o) {
            type = i;
            owner = o;
        }

        @Override
        public final void onClick(View view) {
            int type = this.type;
            Object o = owner;
            switch (type) {
                case 0:
                    ((CustomStatePreference) o).mLeftButton.setChecked(true);
                    return;
                default:
                    AppUtil.gotoGooglePlay((Context) o, "com.lite.launcher");
                    return;
            }
        }
    }

    /**
     * Type 0 checks the dark button so that the right listener does the saving; any other type
     * dismisses the dialog shown by a MaterialListPreference owner.
     */
    static final class DarkPreviewClickListener implements View.OnClickListener {
        public final int type;
        final Preference owner;

        public DarkPreviewClickListener(Preference preference, int i) {
            type = i;
            owner = preference;
        }

        @Override
        public final void onClick(View view) {
            int type = this.type;
            Preference preference = owner;
            switch (type) {
                case 0:
                    ((CustomStatePreference) preference).mRightButton.setChecked(true);
                    return;
                default:
                    MaterialListPreference.getShownDialog((MaterialListPreference) preference).dismiss();
                    return;
            }
        }
    }
}
