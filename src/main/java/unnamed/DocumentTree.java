package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/** The root document of a granted storage tree; it is available while its grant still lets it be read. */
public final class DocumentTree extends DocumentNode {
    public DocumentTree(Context context, Uri documentUri) {
        super(context, documentUri, null);
    }

    public boolean isAvailable() {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
