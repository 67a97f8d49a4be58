/*
 * A list preference shown as a dialog, with optional per-item summaries and icons, whose summary
 * text can show the selected entry. The constructor reads the entries, values, summaries, icons
 * and row layout from styled attributes. onPrepareDialogBuilder marks the row of the current value
 * and gives the builder an EntryAdapter, whose rows come from createItemView. Tapping a row
 * (onSelection) records the index and icon and dismisses the dialog. When the dialog closes with a
 * positive result, onDialogClosed passes the chosen value through the change listener to setValue,
 * which persists it and shows the item's icon as the preference icon.
 */
package com.solririo.preferencelib.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririo.preferencelib.R;

import android.app.AlertDialog;

/**
 * Custom version of {@link MaterialDialogMDPreference} that will show a preview of selected item
 * in the summary and optional icons for every item
 */
public class SummaryListMDPreference extends MaterialDialogMDPreference {
    private final int itemLayoutRes;
    private int[] iconResIds;
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    public CharSequence[] entrySummaries;
    private boolean centerIcons = false;

    public int selectedIndex;
    public Drawable[] icons;
    public Drawable selectedIcon;

    private String summaryFormat;
    private boolean valueSet = false;
    public String value;

    public SummaryListMDPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.dialogPreferenceStyle);
    }

    public SummaryListMDPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Retrieve the ListPreference attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SummaryListMDPreference);
        // The numeric arguments pick attributes of the SummaryListMDPreference styleable by
        // position; the row layout falls back to md_preference_list_item when none is given.
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(4);
        entrySummaries = a.getTextArray(3);
        itemLayoutRes = a.getResourceId(5, R.layout.md_preference_list_item);
        centerIcons = a.getBoolean(1, false);

        // Retrieve the icons attribute
        int iconsResId = a.getResourceId(2, -1);
        // Every icon is loaded once here, and createItemView, setValue and onSelection look them
        // up by entry position, so the icon array needs one item per entry.
        if (iconsResId != -1) {
            TypedArray icons = a.getResources().obtainTypedArray(iconsResId);
            iconResIds = new int[icons.length()];
            this.icons = new Drawable[icons.length()];
            for (int i = 0; i < icons.length(); i++) {
                final int resId = icons.getResourceId(i, -1);
                iconResIds[i] = resId;
                this.icons[i] = context.getResources().getDrawable(resId);
            }
            icons.recycle();
        }
        a.recycle();

        // super.getSummary() is called because this class overrides getSummary; the XML summary
        // becomes the format pattern for the selected entry's label.
        CharSequence summary = super.getSummary();
        if (summary != null) {
            summaryFormat = summary.toString();
        }
        // Clears the inherited button labels, since a choice is made by tapping a row.
        positiveButtonText = null;
        negativeButtonText = null;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // selectedIndex is -1 when the current value matches no entry value, so nothing is applied
        // in that case.
        if (positiveResult && selectedIndex >= 0 && entryValues != null) {
            String v = entryValues[selectedIndex].toString();
            if (callChangeListener(v)) {
                setValue(v);
            }
        }
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        if (entries == null || entryValues == null) {
            throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues array."
            );
        }

        // Recomputed from the stored value each time, so an earlier row choice that was never
        // confirmed is not shown as checked again.
        selectedIndex = findSelectedIndex();
        final EntryAdapter adapter = new EntryAdapter();
        builder.setAdapter(adapter, this);
        builder.setTitle(getTitle());
    }

    /**
     * Scans from the end, so with duplicate values the last match wins: values {"a","b","a"} and
     * value "a" give 2. Returns -1 for a null value, a null value array or no match.
     */
    public final int findSelectedIndex() {
        String v = value;
        if (v == null || entryValues == null) {
            return -1;
        }
        for (int i = entryValues.length - 1; i >= 0; i--) {
            if (entryValues[i].equals(v)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view reads
     * it back, so findViewById runs only once per inflated row. The item layout must contain a
     * CheckedTextView with android.R.id.checkbox, which is used without a null check.
     */
    protected View createItemView(int position, View convertView, ViewGroup parent) {
        final View view;
        final ViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false);

            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(android.R.id.title);
            holder.summaryView = (TextView) view.findViewById(android.R.id.summary);
            holder.iconView = (ImageView) view.findViewById(android.R.id.icon);
            holder.checkedView = (CheckedTextView) view.findViewById(android.R.id.checkbox);

            // Icon centering is set only when the row is inflated; recycled rows keep it.
            if (centerIcons && holder.iconView != null) {
                holder.iconView.setScaleType(ImageView.ScaleType.CENTER);
            }

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        if (holder.titleView != null) {
            holder.titleView.setText(entries[position]);
        }
        // With no summaries the summary view is hidden; each row's summary also serves as the
        // icon's content description.
        if (entrySummaries != null && holder.summaryView != null) {
            holder.summaryView.setText(entrySummaries[position]);
            if (holder.iconView != null) {
                holder.iconView.setContentDescription(entrySummaries[position]);
            }
        } else if (holder.summaryView != null) {
            holder.summaryView.setVisibility(View.GONE);
        }
        // Exactly one row, the one at selectedIndex, is checked; recycled rows must be reset,
        // hence the explicit false.
        if (position == selectedIndex) {
            holder.checkedView.setChecked(true);
        } else {
            holder.checkedView.setChecked(false);
        }
        if (icons != null && holder.iconView != null) {
            holder.iconView.setImageDrawable(icons[position]);
        }

        return view;
    }

    /**
     * The first call writes and persists even an unchanged value, so the initial value is stored
     * and its icon applied. Listeners are notified only on a real change. The local index leaves
     * the dialog's selectedIndex field untouched, and an index outside the icon array keeps the
     * previous icon.
     */
    public final void setValue(String value) {
        final boolean changed = !TextUtils.equals(this.value, value);
        if (changed || !valueSet) {
            this.value = value;
            valueSet = true;
            int selectedIndex = findSelectedIndex();
            if (icons != null && selectedIndex < icons.length && selectedIndex >= 0) {
                selectedIcon = icons[selectedIndex];
                setIcon(selectedIcon);
            }
            persistString(value);
            if (changed) {
                notifyChanged();
            }
        }
    }

    @Override
    public CharSequence getSummary() {
        final int index = findSelectedIndex();
        CharSequence entry = index >= 0 && entries != null ? entries[index] : null;
        if (summaryFormat == null) {
            return super.getSummary();
        }
        return String.format(summaryFormat, entry == null ? "" : entry);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // An exact class match is required, so a subclass's state or a foreign state goes straight
        // to the superclass.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        setValue(myState.value);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference reloads its value from storage, so only non-persistent ones
        // carry it in SavedState.
        if (isPersistent()) {
            // No need to save instance state
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.value = value;
        return myState;
    }

    @Override
    public void onSelection(AlertDialog dialog, View v, int which, CharSequence text) {
        selectedIndex = which;
        if (icons != null) {
            selectedIcon = icons[which];
        }
        // Dismisses the preference's own dialog
        this.dialog.dismiss();
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // On restore the persisted string is read, with the current value as fallback; otherwise
        // the XML default is applied.
        setValue(restoreValue ? getPersistedString(value) : (String) defaultValue);
    }

    @Override
    public void setSummary(CharSequence summary) {
        super.setSummary(summary);
        if (summary == null && summaryFormat != null) {
            summaryFormat = null;
        } else if (summary != null && !summary.equals(summaryFormat)) {
            summaryFormat = summary.toString();
        }
    }

    /**
     * Adds the preference value to the base state; writeToParcel and the Parcel constructor must
     * handle it in the same order, after the superclass data.
     */
    private static class SavedState extends Preference.BaseSavedState {
        String value;

        public SavedState(Parcel source) {
            super(source);
            value = source.readString();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip the lookups.
     */
    public static final class ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView summaryView;
        public CheckedTextView checkedView;
    }

    /**
     * Supplies one row per entry; the item and its id are both just the position, which
     * onSelection receives as the selected index.
     */
    public final class EntryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return entries.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return createItemView(position, convertView, parent);
        }
    }

}
