package unnamed;

/** An entry kept by group and by its position in the group. */
public class GroupedEntry {
    public final int groupId;
    public final int position;

    public GroupedEntry(int groupId, int position) {
        this.groupId = groupId;
        this.position = position;
    }
}
