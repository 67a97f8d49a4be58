package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content that a keyboard hands in, below level 25: its uri, description and link. */
public final class CompatContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public CompatContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
