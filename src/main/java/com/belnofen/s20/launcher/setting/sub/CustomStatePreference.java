package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.BaseSettingActivity;
import com.belnofen.s20.launcher.setting.pref.DisplayPreActivity;

/**
 * Light/dark choice shown as two radio buttons with preview images. The stored night-mode flag
 * picks which button starts checked.
 */
public class CustomStatePreference extends Preference {
    private final Context mContext;
    RadioButton mLeftButton;
    ShapeableImageView mLightPreview;
    RadioButton mRightButton;
    ShapeableImageView mDarkPreview;
    DisplayPreActivity displayPreActivity;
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
     * Static accessor the listener classes use to reach this preference's own Context.
     */
    public static Context getHostContext(CustomStatePreference preference) {
        return preference.mContext;
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        super.onCreateView(viewGroup);
        // The view from super is discarded. Each call inflates a new parentless row, so buttons
        // and listeners are rebuilt every time.
        this.viewGroup = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.preference_for_smart_change, null);
        this.mLeftButton = (RadioButton) this.viewGroup.findViewById(R.id.bg_mode_opt_l);
        this.mRightButton = (RadioButton) this.viewGroup.findViewById(R.id.bg_mode_opt_r);
        mLightPreview = (ShapeableImageView) this.viewGroup.findViewById(R.id.light_mode);
        mDarkPreview = (ShapeableImageView) this.viewGroup.findViewById(R.id.dark_mode);
        // The initial state is set before the listeners are attached, so these calls neither save
        // the setting nor restart the activity.
        if (SettingData.getNightModeEnable(this.mContext)) {
            this.mRightButton.setChecked(true);
            this.mLeftButton.setChecked(false);
        } else {
            this.mLeftButton.setChecked(true);
            this.mRightButton.setChecked(false);
        }

        // Type 0 selects the night-mode branch in each listener class.
        this.mLeftButton.setOnCheckedChangeListener(new CustomStatePreference$1(this, 0));
        this.mRightButton.setOnCheckedChangeListener(new CustomStatePreference$2(this, 0));

        // Tapping a preview only checks its radio button, so saving stays in the checked-change
        // listeners.
        this.mLightPreview.setOnClickListener(new CustomStatePreference$3(0, this));
        this.mDarkPreview.setOnClickListener(new CustomStatePreference$4(this, 0));

        // Below Lollipop in night mode, the row background is replaced with the night card
        // drawable.
        if(!Utilities.ATLEAST_LOLLIPOP && this.mContext instanceof BaseSettingActivity && ((BaseSettingActivity)this.mContext).isNightMode){
            this.viewGroup.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.drawable.cardview_middle_background_night));
        }
        return this.viewGroup;
    }

    public final void setDisplayPreActivity(DisplayPreActivity displayPreActivity) {
        this.displayPreActivity = displayPreActivity;
    }
}
