/*
 * Binds each FolderEntry to a row that is a single TextView showing the folder's name and a plural
 * count of its items. A tap on a row hands that folder to the FolderPickCallback given through
 * setOnFolderSelectListener.
 */
package com.lanbetec.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.imageselector.R;
import com.lanbetec.imageselector.entry.FolderEntry;

import java.util.ArrayList;

/**
 * The slide-up list of folders: a row per folder with its name and how many items it holds.
 */
public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface FolderPickCallback {
        void onFolderPicked(FolderEntry folder);
    }

    private final Context context;
    private final ArrayList<FolderEntry> folders;
    /**
     * Counts videos rather than pictures.
     */
    private final boolean video;
    private FolderPickCallback listener;

    public FolderListAdapter(Context context, ArrayList<FolderEntry> folders, boolean video) {
        this.context = context;
        this.folders = folders;
        this.video = video;
    }

    public void setOnFolderSelectListener(FolderPickCallback listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return folders.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is the TextView that binding casts to, so the holder keeps no fields;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.selector_folder_item, parent, false)) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FolderEntry folder = folders.get(position);
        // The count both chooses the locale's plural form and fills in the number, so a folder of
        // 3 items gets the form for 3 with 3 in it.
        int count = folder.getImages().size();
        ((TextView) holder.itemView).setText(folder.getName() + "  "
                + context.getResources().getQuantityString(video ? R.plurals.selector_video_count : R.plurals.selector_picture_count, count, count));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener is read when the tap happens, so one set after binding still
                // receives taps; with none set a tap does nothing.
                if (listener != null) {
                    listener.onFolderPicked(folder);
                }
            }
        });
    }
}
