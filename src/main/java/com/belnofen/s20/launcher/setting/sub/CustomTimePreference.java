/*
 * Preference row that displays a time string in its own inflated layout, keeping the string so it
 * can be set before or after the view exists.
 */
package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

public class CustomTimePreference extends Preference {
    private final Context mContext;
    /**
     * Last value from setTime; while null, the layout's default text is left as it is.
     */
    private String time;
    private TextView mTime;

    public CustomTimePreference(Context context) {
        this(context, null);
    }

    public CustomTimePreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomTimePreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mContext = context;
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        super.onCreateView(viewGroup);
        // Inflates a new view on each call and re-points mTime, so setTime updates only the latest
        // view.
        View viewGroup1 = ((LayoutInflater) mContext.getSystemService("layout_inflater")).inflate(R.layout.preference_for_time_chooser, null);
        this.mTime = viewGroup1.findViewById(R.id.t_time);
        if (this.time != null) {
            this.mTime.setText(this.time);
        }
        return viewGroup1;
    }

    /**
     * @param str time
     */
    public final void setTime(String str) {
        // Stored first so that a later onCreateView shows it even if no view exists yet.
        this.time = str;
        if (this.mTime != null) {
            this.mTime.setText(this.time);
        }
    }
}
