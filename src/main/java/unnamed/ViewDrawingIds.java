/*
 * Returns the view's unique drawing id from View.getUniqueDrawingId.
 */
package unnamed;

import android.view.View;

public abstract class ViewDrawingIds {
	public static final long getDrawingId(View view) {
		return view.getUniqueDrawingId();
	}
}
