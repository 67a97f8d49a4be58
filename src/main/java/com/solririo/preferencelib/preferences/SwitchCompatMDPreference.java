package com.solririo.preferencelib.preferences;

import android.content.Context;
import android.os.Build;
import android.preference.TwoStatePreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.solririo.preferencelib.R;

import java.lang.reflect.Field;

/**
 * Custom version of switchview preference
 */
public class SwitchCompatMDPreference extends TwoStatePreference {
    private static final Field canRecycleLayoutField;

    static {
        Field declaredField = null;
        // A failed lookup is only logged. The field then stays null and the constructor skips
        // setting it.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                declaredField = android.preference.Preference.class.getDeclaredField("mCanRecycleLayout");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        canRecycleLayoutField = declaredField;
    }

    public SwitchCompatMDPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkBoxPreferenceStyle);
    }

    public SwitchCompatMDPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWidgetLayoutResource(R.layout.md_preference_switch);

        try {
            if (canRecycleLayoutField != null) {
                canRecycleLayoutField.setAccessible(true);
                canRecycleLayoutField.set(this, true);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    private SwitchCompat switchView = null;

    @Override
    public View getView(View convertView, ViewGroup parent) {
        final View view = super.getView(convertView, parent);
        return view;
    }

    /**
     * Binds the created View to the switch preference.
     *
     * @param view The created View object, as a result of {@link android.preference.Preference#onCreateView}
     */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // On each bind the switch mirrors the checked and enabled state. Its listener writes user
        // toggles back through setChecked; a recycled row's listener is detached first.
        switchView = (SwitchCompat) view.findViewById(android.R.id.checkbox);
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(isChecked());
        switchView.setOnCheckedChangeListener( checkedChangeListener );
        switchView.setEnabled(isEnabled());
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setChecked(isChecked);
        }
    };

    /**
     * inverts the checked state and, if the change listener accepts it,
     * applies it to the switch (to emulate a click)
     */
    @Override
    protected void onClick() {
        // Only the switch is flipped here. Its listener then calls setChecked, so the preference
        // state changes along that path.
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            switchView.setChecked(newValue);
        }
    }

    /** Sets the current state of the Preference */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The switch exists only after the first bind.
        if (switchView != null) {
            switchView.setEnabled(enabled);
        }
    }
}
