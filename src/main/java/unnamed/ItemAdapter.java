package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter of a grid whose header types take a whole row (HeaderSpanSizeLookup). */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
