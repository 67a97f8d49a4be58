/*
 * Subclasses apply horizontal scrolling to a StaticLayout builder; isHorizontallyScrolling reads
 * the flag reflectively through TextViewMethods and answers false when lookup or invocation
 * throws.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextScrollingHelper {
    public abstract void applyHorizontalScrolling(StaticLayout.Builder builder, TextView view);

    public boolean isHorizontallyScrolling(TextView tv) {
        Object objInvoke = Boolean.FALSE;
        try {
            objInvoke = TextViewMethods.find("getHorizontallyScrolling").invoke(tv);
        } catch (Exception e) {
        }
        return (Boolean) objInvoke;
    }
}
