package unnamed;

/** What a ListenerAttacher attaches. */
public interface Attachable {
}
