/*
 * Leaf action labelled "stop" that has no children and ignores any parent assigned to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopAction extends ActionBase implements Action {
    public Float weight;

    @Override
    public final List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public final String getLabel() {
        return "stop";
    }

    @Override
    public final void setParent(BaseItem baseItem) {
    }
}
