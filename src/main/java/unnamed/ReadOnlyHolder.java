/*
 * Pairs an okio Source with a new, empty Buffer created alongside it.
 */
package unnamed;

import okio.Buffer;
import okio.Source;

public final class ReadOnlyHolder {

    public final Source source;
    public final Buffer buffer;

    public ReadOnlyHolder(Source source) {
        this.source = source;
        this.buffer = new Buffer();
    }

}
