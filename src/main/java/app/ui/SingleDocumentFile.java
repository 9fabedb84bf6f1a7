/*
 * A DocumentBase for one document Uri. Most queries go through DocumentHelper with the stored
 * context and Uri, and deletion uses DocumentsContract. Creating, renaming and the other child
 * operations always throw UnsupportedOperationException. Codes that match no case go to the
 * parent's dispatch.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.support.annotation.RequiresApi;

/**
 * DocumentsContract became available at API level 19.
 */
@RequiresApi(19)
public class SingleDocumentFile extends DocumentBase {
    public Context context;
    public Uri uri;

    public SingleDocumentFile(DocumentBase parentFile, Context context, Uri uri) {
        super(parentFile);
        this.context = context;
        this.uri = uri;
    }

    private Object dispatchDocument(int operation, Object... args) {
        boolean result = false;
        int index = operation % (0xb0918c43 ^ XorShiftRandom.nextInt());
        Object[] values = (Object[]) args;
        switch (index) {
            case 1:
                return ((Boolean) DocumentHelper.query(101058, this.context, this.uri)).booleanValue();
            case 2:
                return ((Boolean) DocumentHelper.query(120007, this.context, this.uri)).booleanValue();
            case 3:
                // The name is read from the arguments but never used, and this case always throws.
                String displayName = (String) values[0];
                throw new UnsupportedOperationException();
            case 4:
                String itemName = (String) values[0];
                String newName = (String) values[1];
                throw new UnsupportedOperationException();
            case 5:
                // Any exception while deleting, such as a document that does not exist, is
                // reported as false rather than thrown.
                try {
                    result = DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
                    return result;
                } catch (Exception e) {
                    return false;
                }
            case 6:
                return ((Boolean) DocumentHelper.query(113693, this.context, this.uri)).booleanValue();
            case 8:
                return (String) DocumentHelper.query(246331, this.context, this.uri);
            case 10:
                return (String) DocumentHelper.query(47379, this.context, this.uri);
            case 11:
                // Returns the stored Uri itself, not a copy.
                return this.uri;
            case 12:
                return ((Boolean) DocumentHelper.query(258966, this.context, this.uri)).booleanValue();
            case 13:
                return ((Boolean) DocumentHelper.query(12644, this.context, this.uri)).booleanValue();
            case 14:
                return ((Boolean) DocumentHelper.query(126333, this.context, this.uri)).booleanValue();
            case 15:
                return ((Long) DocumentHelper.query(233706, this.context, this.uri)).longValue();
            case 16:
                return ((Long) DocumentHelper.query(56859, this.context, this.uri)).longValue();
            case 17:
                throw new UnsupportedOperationException();
            case 18:
                String itemName4 = (String) values[0];
                throw new UnsupportedOperationException();
            default:
                // Passes the reduced case index on, not the original operation code.
                return super.dispatch(index, values);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchDocument(operation, args);
    }
}
