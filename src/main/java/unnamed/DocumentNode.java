package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A document of a storage tree that the user granted (Storage Access Framework): its name and children. */
public class DocumentNode {
    public final Context context;
    public final Uri uri;
    public final String name;

    public DocumentNode(Context context, Uri uri, String name) {
        this.context = context;
        this.uri = uri;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The children of this document, or null when it is no folder or can't be read. */
    public DocumentNode[] listChildren() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentNode> nodes = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{
                DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                nodes.add(new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)), cursor.getString(1)));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return nodes.toArray(new DocumentNode[0]);
    }

    @Override
    public String toString() {
        return name;
    }
}
