package unnamed;

import java.util.List;

/** Stand-in for a list field of the mobile ads SDK's messages (an ad service, not part of this program). */
public interface MessageList extends List<Object> {
}
