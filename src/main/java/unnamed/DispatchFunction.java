package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves three different callbacks chosen by kind. Any kind other than 0 or 1 takes the
 * default branch, and the meaning of arg1 to arg3 depends on kind.
 */
public final class DispatchFunction implements Invokable {
	public final int kind;
	public final Object arg1, arg2, arg3;
	public DispatchFunction(Object arg1, Object arg2, Object arg3, int kind) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
	@Override
	public final Object invoke(Object arg) {
		// Every branch returns EmptyResult.INSTANCE.
		EmptyResult result = EmptyResult.INSTANCE;
		switch (kind) {
		case 0: {
			GroupListModel model = (GroupListModel) arg1;
			Invokable callback = (Invokable) arg2;
			StateHolder state = (StateHolder) arg3;
			ItemListScope scope = (ItemListScope) arg;

			List items = model.items;
			int size = items.size();
			// The item count is read once, and the index and content functions read the same list.
			scope.items(size, null, new ListIndexFunction(items, 1), new ItemContentLambda(new ItemContentFunction(items, callback, state), true, -632812321));
			break;
		}
		case 1: {
			int width;
			int height;
			ImageSource image = (ImageSource) arg1;
			Bitmap bitmap = (Bitmap) arg2;
			RectF rectF = (RectF) arg3;
			CanvasScope canvas = (CanvasScope) arg;

			// Dims the whole canvas at about 0.59 alpha before the image is drawn.
			CanvasScope.drawRect(canvas, ColorHelpers.withAlpha(ColorHelpers.BASE_COLOR, 0.5882353f), canvas.getSize(), 122);
			long imageSize = ThemeNavigator.packSize(bitmap.getWidth(), bitmap.getHeight());
			long offset = SocketExceptions.packOffset(AppUtils.roundToInt(rectF.left), AppUtils.roundToInt(rectF.top));
			int roundedWidth = AppUtils.roundToInt(rectF.width());
			// A rect that rounds to 0 or less still draws at a size of 1.
			if (roundedWidth < 1) {
				width = 1;
			}
			else {
				width = roundedWidth;
			}
			int roundedHeight = AppUtils.roundToInt(rectF.height());
			if (roundedHeight < 1) {
				height = 1;
			}
			else {
				height = roundedHeight;
			}
			CanvasScope.drawImage(canvas, image, imageSize, offset, ThemeNavigator.packSize(width, height), 0.0f, null, 3, 224);
			break;
		}
		default: {
			ArrayList list = (ArrayList) arg1;
			RecyclerView recyclerView = (RecyclerView) arg2;
			ItemsFragment fragment = (ItemsFragment) arg3;
			// Unboxing selects remove(int) rather than remove(Object). An out-of-range index
			// throws.
			list.remove(((Integer) arg).intValue());
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			// Throws ClassCastException if the adapter is of another type.
			ItemListAdapter itemAdapter = (ItemListAdapter) adapter;
			ArrayList adapterItems = itemAdapter.items;
			// The adapter's own list is refilled instead of being shared with list.
			adapterItems.clear();
			adapterItems.addAll(list);
			itemAdapter.notifyDataSetChanged();
			int status = MainActivity.status;
			// requireContext throws IllegalStateException when the fragment is not attached.
			Context context = fragment.requireContext();
			AppUtils.applyChanges(context);
			break;
		}
		}
		return result;
	}
}
