package unnamed;

import java.io.File;

/** An icon pack entry that is a plain folder name, not a document (the built-in "Default" pack). */
public final class PackDirectory extends DocumentNode {
    public PackDirectory(File file) {
        super(null, null, file.getName());
    }

    @Override
    public DocumentNode[] listChildren() {
        return null;
    }
}
