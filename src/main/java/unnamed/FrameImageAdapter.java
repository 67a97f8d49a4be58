package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the frame editor's pictures, redrawn when a picture is ready (TaskRunnable2 kind 21). */
public abstract class FrameImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
