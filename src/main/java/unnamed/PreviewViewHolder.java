/*
 * RecyclerView holder for a preview row with icon, badge and container views, all of which the
 * constructor leaves unset.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class PreviewViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder{
    public ImageView icon,
              badge;
    public View container;
public PreviewViewHolder(View itemView){
        super(itemView);
    }

}
