/*
 * Adds the bounds of every text line touched by the composed cursor rectangle to a
 * CursorAnchorInfo builder and returns the same builder for chaining.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class CursorAnchorHelper {

    public static final CursorAnchorInfo.Builder appendVisibleLineBounds(CursorAnchorInfo.Builder builder, TextLayoutResult layoutResult, Rect composedCursorRect) {
        // An empty rect adds nothing and the builder comes back unchanged.
        if (!composedCursorRect.isEmpty()) {
            float top = composedCursorRect.getTop();
            float bottom = composedCursorRect.getBottom();
            MultiParagraph paragraph = layoutResult.getMultiParagraph();
            int lineStart = paragraph.getLineForVerticalPosition(top);
            int lineEnd = paragraph.getLineForVerticalPosition(bottom);
            if (lineStart <= lineEnd) {
                for (int line = lineStart; line <= lineEnd; ++line) {
                    // Left and right come from the layout result, top and bottom from the
                    // multi-paragraph.
                    builder.addVisibleLineBounds(layoutResult.getLineLeft(line), paragraph.getLineTop(line), layoutResult.getLineRight(line), paragraph.getLineBottom(line));
                }
            }
        }
        return builder;
    }
}
