package unnamed;

import java.util.List;

/** The Icon Studio's group list: the items that its list shows (DispatchFunction kind 0). */
public final class GroupListModel {
    public final List items;

    public GroupListModel(List items) {
        this.items = items;
    }
}
