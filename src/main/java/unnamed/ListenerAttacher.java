/*
 * Extends AttachHost with one attach method taking an Attachable.
 */
package unnamed;

public interface ListenerAttacher extends AttachHost {
    void attach(Attachable attachable);
}
