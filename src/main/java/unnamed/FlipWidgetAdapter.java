/*
 * Lists the widget views held by a flip widget's settings sheet. It reads the views, the item list
 * and the preview sizes from the sheet on each call instead of keeping its own copy. Each bind
 * moves a widget view into the row's preview frame, sets the row's label and wires a remove button
 * that asks the sheet to drop that widget.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.mode.WidgetItem;
import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;

import java.util.ArrayList;

/**
 * The widgets that a flip widget holds, in their order: each shows its view at the preview size,
 * its name and a button that removes it.
 */
public final class FlipWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FlipWidgetConfigBottomSheet sheet;

    public FlipWidgetAdapter(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getItemCount() {
        // The row count follows the views list, not the item list, so labels can run short (see
        // the bind).
        return FlipWidgetConfigBottomSheet.getViews(sheet).size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = FlipWidgetConfigBottomSheet.getWidgetInflater(sheet).inflate(R.layout.flip_widget_item_layout, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout preview = holder.itemView.findViewById(R.id.flip_widget_item_preview);
        // Clears the frame first because a recycled row may still hold the view of an earlier
        // position.
        preview.removeAllViews();
        View widgetView = (View) FlipWidgetConfigBottomSheet.getViews(sheet).get(position);
        // A view can have only one parent, so without this detach addView would throw
        // IllegalStateException if the view still sits in another row.
        if (widgetView.getParent() != null) {
            ((ViewGroup) widgetView.getParent()).removeView(widgetView);
        }
        preview.addView(widgetView, new FrameLayout.LayoutParams(FlipWidgetConfigBottomSheet.getWidgetPreviewWidth(sheet),
                FlipWidgetConfigBottomSheet.getWidgetPreviewHeight(sheet)));
        // A position past the end of the item list gets an empty label instead of an index error.
        ArrayList items = FlipWidgetConfigBottomSheet.getWidgetItemList(sheet);
        ((TextView) holder.itemView.findViewById(R.id.flip_widget_item_label))
                .setText(position < items.size() ? ((WidgetItem) items.get(position)).label : "");
        // The position is looked up at click time, so the removal hits the right widget after
        // earlier rows have moved.
        holder.itemView.findViewById(R.id.flip_widget_item_remove).setOnClickListener(
                v -> FlipWidgetConfigBottomSheet.removeWidgetAt(sheet, holder.getBindingAdapterPosition()));
    }
}
