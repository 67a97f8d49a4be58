package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list of fonts (kind 7) of the text editor; its screen is not in this program. A tapped row is selected. */
public class FontListView extends RecyclerView implements View.OnClickListener {
    public final ArrayList fonts = new ArrayList();
    public int itemHeight;
    public Typeface typeface;

    public FontListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        v.setSelected(true);
    }
}
