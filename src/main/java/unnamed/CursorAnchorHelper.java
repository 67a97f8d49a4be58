package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/**
 * Holds static helpers that add text layout data to a CursorAnchorInfo builder.
 */
public abstract class CursorAnchorHelper {

    public static final CursorAnchorInfo.Builder appendVisibleLineBounds(CursorAnchorInfo.Builder builder, LayoutResult layoutResult, BoundsRect composedCursorRect) {
        if (!composedCursorRect.isEmpty()) {
            float top = composedCursorRect.top;
            float bottom = composedCursorRect.bottom;
            ParagraphSet paragraph = layoutResult.paragraphs;
            int lineStart = paragraph.getLineForVerticalPosition(top);
            int lineEnd = paragraph.getLineForVerticalPosition(bottom);
            // Adds nothing if the bottom maps to an earlier line than the top.
            if (lineStart <= lineEnd) {
                for (int line = lineStart; line <= lineEnd; ++line) {
                    builder.addVisibleLineBounds(layoutResult.getLineLeft(line), paragraph.getLineTop(line), layoutResult.getLineRight(line), paragraph.getLineBottom(line));
                }
            }
        }
        return builder;
    }
}
