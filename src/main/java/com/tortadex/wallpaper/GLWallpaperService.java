package com.tortadex.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Wallpaper service whose engines render with OpenGL ES through a
 * {@link GLSurfaceView}.
 *
 * <p>
 * Subclasses return their own {@link GLEngine} from {@link #onCreateEngine()}.
 * The engine configures EGL, then attaches a
 * {@link android.opengl.GLSurfaceView.Renderer} which draws into the
 * wallpaper's surface.
 */
public class GLWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		// The base service supplies no engine, so subclasses must override this to return their
		// own GLEngine.
		return null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Engine that passes its GL setup through to a GLSurfaceView.
	 */
	public class GLEngine extends Engine {

		// An EngineGLView to visually render the wallpaper to.
		private EngineGLView glView;

		// Set once a renderer has been attached.
		private boolean rendererSet = false;

		/**
		 * glView stays null until onCreate, so the EGL setters and setGlRenderer may only be
		 * called from onCreate onward.
		 */
		public GLEngine() {
		}

		/**
		 * Sets the EGL configuration of the view. If a renderer has already
		 * been set, an IllegalStateException is thrown.
		 *
		 * @param redSize
		 *            amount of bits for red component
		 * @param greenSize
		 *            amount of bits for green component
		 * @param blueSize
		 *            amount of bits for blue component
		 * @param alphaSize
		 *            amount of bits for alpha component
		 * @param depthSize
		 *            amount of bits for depth component
		 * @param stencilSize
		 *            amount of bits for stencil component
		 */
		public void setEglConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
				int depthSize, int stencilSize) {
			// The EGL config must be chosen before setRenderer, because setRenderer starts the GL
			// thread that uses it.
			if (rendererSet) {
				throw new IllegalStateException(
						"setRenderer has already been called for this instance.");
			}
			glView.setEGLConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize,
					stencilSize);
		}

		/**
		 * Sets the EGL context version that we should work with. For example,
		 * with OpenGL ES 2.0 we must pass a 2 in this argument. If a renderer
		 * has already been set, an IllegalStateException is thrown.
		 *
		 * @param version
		 *            EGL version.
		 */
		public void setEglContextVersion(int version) {
			if (rendererSet) {
				throw new IllegalStateException(
						"setRenderer has already been called for this instance.");
			}
			glView.setEGLContextClientVersion(version);
		}

		/**
		 * Wraps up {@link GLSurfaceView#setRenderer} for our engine's
		 * {@link EngineGLView}. Call it after
		 * {@link GLWallpaperService.GLEngine#onCreate(android.view.SurfaceHolder)}
		 * has created the view.
		 *
		 * @param renderer
		 *            renderer the EngineGLView should use
		 */
		public void setGlRenderer(GLSurfaceView.Renderer renderer) {
			glView.setRenderer(renderer);
			// onVisibilityChanged checks this flag, because a GLSurfaceView with no renderer has
			// no GL thread to pause or resume.
			rendererSet = true;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);

			// This view is never added to a window; EngineGLView.getHolder routes its drawing to
			// the engine's surface instead.
			glView = new EngineGLView(GLWallpaperService.this);

			// Keeps the EGL context while the wallpaper is hidden, so GL resources need not be
			// rebuilt on every resume.
			glView.setPreserveEGLContextOnPause(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// A view that is never attached never gets onDetachedFromWindow, so this call is what
			// stops its GL thread.
			glView.detachView();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			// Let the view release its GL surface before the engine's surface goes away.
			glView.surfaceDestroyed(holder);
			super.onSurfaceDestroyed(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (rendererSet) {
				if (visible) {
					glView.onResume();
				} else {
					glView.onPause();
				}
			}
			super.onVisibilityChanged(visible);
		}

		/**
		 * GLSurfaceView that draws into the engine's surface holder.
		 */
		class EngineGLView extends GLSurfaceView {
			EngineGLView(Context context) {
				super(context);
			}

			/**
			 * Runs GLSurfaceView's detach logic, since this view is never
			 * attached to a window.
			 */
			public void detachView() {
				super.onDetachedFromWindow();
			}

			/**
			 * Hands the wallpaper engine's surface holder to GLSurfaceView
			 * instead of the view's own.
			 */
			@Override
			public SurfaceHolder getHolder() {
				return GLEngine.this.getSurfaceHolder();
			}
		}
	}
}
