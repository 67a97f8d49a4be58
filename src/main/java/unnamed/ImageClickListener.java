package unnamed;

import android.view.View;

import com.lanbetec.imageselector.entry.Image;

/** A tap on a picture cell of the image picker: the cell shows as selected. */
public final class ImageClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final int kind;
    public final Image image;

    public ImageClickListener(MultiTypeAdapter adapter, int position, int kind, Image image) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
