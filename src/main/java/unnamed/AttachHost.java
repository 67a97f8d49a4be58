package unnamed;

/** Something that things are attached to (ListenerAttacher). */
public interface AttachHost {
}
