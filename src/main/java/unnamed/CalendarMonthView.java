package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The iOS-style calendar widget's month grid (MultiTypeAdapter kind 5); its widget is not in this program. */
public class CalendarMonthView extends RecyclerView implements View.OnClickListener {
    public final ArrayList days = new ArrayList();
    public int cellWidth;
    public int cellHeight;
    public float textSize;
    public int today;

    public CalendarMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        performClick();
    }
}
