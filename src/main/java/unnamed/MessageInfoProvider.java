package unnamed;

/** Gives the messages that a scrolled list shows. */
public interface MessageInfoProvider {
}
