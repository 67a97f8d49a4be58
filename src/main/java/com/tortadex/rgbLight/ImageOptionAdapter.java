/*
 * Shows image options in a RecyclerView and marks the one whose value equals selectedValue.
 * Binding tags each row with its position. A click reads that tag and stores the option's value.
 * It then passes the value to the settings screen's RGB light renderer as the border type and
 * rebinds all rows so the mark moves.
 */
package com.tortadex.rgbLight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.R;

import java.util.ArrayList;

public class ImageOptionAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private OnOptionSelectedListener listener;
    private ArrayList<ImageOption> options;
    /**
     * Matched by value, not position: if no option carries it no row is marked, and duplicate
     * values mark every match.
     */
    private int selectedValue;

    public interface OnOptionSelectedListener {
    }

    public ImageOptionAdapter(ArrayList<ImageOption> options, int selectedValue) {
        this.selectedValue = selectedValue;
        this.options = options;
    }

    public void setSelectedValue(int value) {
        this.selectedValue = value;
        // Rebinds every row because the previously marked position is not tracked.
        notifyDataSetChanged();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        OptionViewHolder holder_ = (OptionViewHolder) holder;
        // onClick reads this tag back; rows are re-tagged on every bind, so the tag stays correct
        // after recycling.
        holder_.container.setTag(pos);
        holder_.icon.setImageResource(options.get(pos).imageRes);
        holder_.selected.setVisibility(selectedValue == options.get(pos).value ? View.VISIBLE : View.GONE);
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView icon;
        private ImageView selected;

        public OptionViewHolder(View container) {
            super(container);
            this.container = container.findViewById(R.id.image_option_container);
            this.icon = (ImageView) container.findViewById(R.id.rgb_light_icon);
            this.selected = (ImageView) container.findViewById(R.id.rgb_light_selected);
            this.container.setOnClickListener(ImageOptionAdapter.this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the row container gets this listener, set in the view holder.
        if (view.getId() == R.id.image_option_container) {
            int pos = (Integer) view.getTag();
            // selectedValue changes before notifyDataSetChanged so the rebinding shows the new
            // mark.
            int value = selectedValue = options.get(pos).value;
            if (listener != null) {
                // The listener hands the chosen value straight to its settings screen
                ImageOptionSelectListener selectListener = (ImageOptionSelectListener) listener;
                selectListener.activity.borderType = value;
                // The renderer gets the screen's current border width together with the new type.
                selectListener.activity.effectView.getRgbLightRenderer().setBorder(selectListener.activity.borderWidth, selectListener.activity.borderType);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // Inflated without a parent, so the layout's root layout parameters are not applied.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_image_option, null, false);
        return new OptionViewHolder(view);
    }
}
