/*
 * Base renderer whose subclasses must implement update, draw and onSurfaceChanged. The lifecycle,
 * touch, offset, surface and drawing hooks do nothing unless overridden. Two public fields, a
 * three-float buffer and a progress value, are shared with subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class RendererBase {
	public final float[] valuesBuffer = new float[3];
	public float progress;

	public void onStart() {
	}

	public void onStop() {
	}

	public abstract void update();

	public void onResume() {
	}

	public void onPause() {
	}

	public abstract void draw();

	public void onDraw(Canvas canvas) {
	}

	public void onTouchEvent(final MotionEvent event, final int[] screenSize) {
	}

	public void onOffsetChanged(int scrollX) {
	}

	public void onDestroy() {
	}

	public void onRelease() {
	}

	public void onSurfaceCreated(SurfaceHolder holder) {
	}

	public abstract void onSurfaceChanged(int width, int height);

	public void onSurfaceRedraw() {
	}
}
