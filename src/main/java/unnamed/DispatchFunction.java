/*
 * One Kotlin function object that runs one of three actions, chosen by kind, on three captured
 * values and the argument it is invoked with. Kind 0 adds one lazy-list item per model entry to a
 * LazyListScope. Kind 1 dims a DrawScope and draws an image into a rectangle. Any other kind
 * removes an index from a list and refreshes a RecyclerView adapter from that list. Each branch
 * casts the captured values to its own types, so the values passed in must match the kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.math.MathKt;

public final class DispatchFunction implements Function1<Object, Object> {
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
		// Every branch returns Unit.INSTANCE.
		Unit result = Unit.INSTANCE;
		switch (kind) {
		case 0: {
			GroupListModel model = (GroupListModel) arg1;
			Function1<Object, Object> callback = (Function1<Object, Object>) arg2;
			MutableState state = (MutableState) arg3;
			LazyListScope scope = (LazyListScope) arg;

			List items = model.items;
			int size = items.size();
			// The item count is read once from the list, and the content type and the item content
			// both get the same list, so each index refers to the same entry of model.items.
			scope.items(size, null, new ContentTypeAtIndex(items, 1), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentFunction(items, callback, state)));
			break;
		}
		case 1: {
			int width;
			int height;
			ImageBitmap image = (ImageBitmap) arg1;
			Bitmap bitmap = (Bitmap) arg2;
			RectF rectF = (RectF) arg3;
			DrawScope canvas = (DrawScope) arg;
			// DrawScope's own draw calls have hashed JVM names that Java cannot call: draw on its canvas.
			android.graphics.Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas.getDrawContext().getCanvas());

			// Fills the whole canvas with black at about 59% alpha (0.5882353 is 150/255) before
			// the image is drawn on top.
			nativeCanvas.drawColor(Color.argb(0.5882353f, 0f, 0f, 0f));
			Rect imageSize = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			int left = MathKt.roundToInt(rectF.left);
			int top = MathKt.roundToInt(rectF.top);
			int roundedWidth = MathKt.roundToInt(rectF.width());
			// Width and height are clamped to at least one pixel, so a rectangle 0.3 wide, which
			// rounds to 0, still gets a 1-pixel-wide destination.
			if (roundedWidth < 1) {
				width = 1;
			}
			else {
				width = roundedWidth;
			}
			int roundedHeight = MathKt.roundToInt(rectF.height());
			if (roundedHeight < 1) {
				height = 1;
			}
			else {
				height = roundedHeight;
			}
			// The source rectangle spans the bitmap's full size, and the filter flag smooths the
			// scaling into the destination rectangle.
			nativeCanvas.drawBitmap(AndroidImageBitmap_androidKt.asAndroidBitmap(image), imageSize, new Rect(left, top, left + width, top + height), new Paint(Paint.FILTER_BITMAP_FLAG));
			break;
		}
		default: {
			ArrayList list = (ArrayList) arg1;
			RecyclerView recyclerView = (RecyclerView) arg2;
			ItemsFragment fragment = (ItemsFragment) arg3;
			// Unboxing to int makes remove(int) drop the element at that index rather than an
			// element equal to the Integer.
			list.remove(((Integer) arg).intValue());
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			ItemListAdapter itemAdapter = (ItemListAdapter) adapter;
			ArrayList adapterItems = itemAdapter.items;
			// The adapter's own list is cleared and refilled from list, so both hold the same
			// items before the full refresh.
			adapterItems.clear();
			adapterItems.addAll(list);
			itemAdapter.notifyDataSetChanged();
			Context context = fragment.requireContext();
			ContextActions.apply(context);
			break;
		}
		}
		return result;
	}
}
