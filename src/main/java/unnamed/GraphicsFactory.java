/*
 * Static helpers that each build one Android platform object and return it unchanged: a blend-mode
 * colour filter, two render nodes with fixed names, a media session, and window-insets builders
 * that start empty or from existing insets. The class is abstract and holds no state, so it is
 * used only through these static calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class GraphicsFactory {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static RenderNode createEdgeEffectRenderNode() {
        // The string becomes the node's name, and each call returns a new node.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noop() {
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }
}
