package unnamed;

/** A row of the notification groups; its clear button removes the chosen group (ViewActionListener kind 20). */
public final class GroupHolderSource {
    public final RecyclerAdapter adapter;

    public GroupHolderSource(RecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
