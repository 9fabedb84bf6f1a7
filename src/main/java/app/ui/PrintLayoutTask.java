/*
 * Runs the layout step of a PDF print job as an AsyncTask. The background case loads a bitmap from
 * the session's renderer and uri. The completion case may rotate it to match the media
 * orientation, stores it on the PdfPrintAdapter and reports success or failure to the layout
 * callback; the cancellation case reports onLayoutCancelled instead. Each AsyncTask hook forwards
 * a fixed code to dispatch, whose selector is that code modulo a constant XORed with
 * XorShiftRandom.nextInt(). Both completion and cancellation clear the session's layoutTask once
 * the callback has been told.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileNotFoundException;

public class PrintLayoutTask extends AsyncTask {
    /**
     * Receives the CancelListener installed by the selector-8 case, linking the framework's cancel
     * request to this task.
     */
    public final CancellationSignal cancellationSignal;
    public final PrintDocumentAdapter.LayoutResultCallback layoutCallback;
    /**
     * Compared with oldAttributes on completion; if they differ, onLayoutFinished is told the
     * layout changed.
     */
    public final PrintAttributes newAttributes;
    /**
     * Shared with the adapter: this task reads its renderer, uri and documentName and writes back
     * bitmap and layoutTask.
     */
    public final PdfPrintAdapter printSession;
    public final PrintAttributes oldAttributes;

    public PrintLayoutTask(PdfPrintAdapter pdfPrintAdapter, CancellationSignal cancellationSignal,
                    PrintAttributes oldAttributes, PrintAttributes newAttributes,
                    PrintDocumentAdapter.LayoutResultCallback layoutResultCallback) {
        this.printSession = pdfPrintAdapter;
        this.cancellationSignal = cancellationSignal;
        this.oldAttributes = oldAttributes;
        this.newAttributes = newAttributes;
        this.layoutCallback = layoutResultCallback;
    }

    @Override
    public void onPreExecute() {
        dispatch(53694);
    }

    private Object dispatch(int case_id, Object... params) {
        Object bitmap = null;
        int i = case_id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 1: {
                // The source is the session's own renderer and uri.
                Uri[] uris = (Uri[]) params[0];
                try {
                    bitmap = ContextBase.loadBitmap(this.printSession.renderer, this.printSession.uri);
                    break;
                } catch (FileNotFoundException e) {
                    // A missing file leaves the bitmap null, which the completion case turns into
                    // onLayoutFailed.
                    break;
                }
            }
            case 2: {
                Bitmap result = (Bitmap) params[0];
                // Cancellation drops the bitmap, reports onLayoutCancelled and releases the
                // session's reference to this task.
                this.layoutCallback.onLayoutCancelled();
                this.printSession.layoutTask = null;
                break;
            }
            case 3: {
                Bitmap result = (Bitmap) params[0];
                super.onPostExecute(result);
                // Rotation applies only when enabled is off or pageCount is 0. It turns the
                // bitmap 90 degrees when the bitmap's orientation differs from the media size's.
                if (result != null && (!this.printSession.renderer.enabled || this.printSession.renderer.pageCount == 0)) {
                    PrintAttributes.MediaSize mediaSize;
                    synchronized (this) {
                        mediaSize = ((PrintAttributes) PdfPrintAdapter.getAttributes(296855, this.printSession)).getMediaSize();
                    }
                    if (mediaSize != null && mediaSize.isPortrait() != ((Boolean) ContextBase.isPortrait(107382, result)).booleanValue()) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90.0f);
                        result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                    }
                }
                // The possibly rotated bitmap is stored even when null, so a failed load replaces
                // any earlier bitmap on the session.
                this.printSession.bitmap = result;
                if (result == null) {
                    this.layoutCallback.onLayoutFailed(null);
                } else {
                    // Example: if the attributes are equal, z is false and the framework is told
                    // the layout is unchanged; the document is one page of content type 1, which
                    // is PrintDocumentInfo.CONTENT_TYPE_PHOTO.
                    boolean z = !this.oldAttributes.equals(this.newAttributes);
                    this.layoutCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.printSession.documentName).setContentType(1).setPageCount(1).build(), z);
                }
                this.printSession.layoutTask = null;
                break;
            }
            case 5:
                // Cases 5 to 7 re-enter through invoke with other codes, wrapping their single
                // argument in a new array.
                bitmap = (Bitmap) invoke(78951, ((Object[]) new Object[] { ((Uri[]) (Object[]) params[0]) }));
                break;
            case 6:
                invoke(252642, ((Object[]) new Object[] { ((Bitmap) params[0]) }));
                break;
            case 7:
                invoke(41057, ((Object[]) new Object[] { ((Bitmap) params[0]) }));
                break;
            case 8:
                this.cancellationSignal.setOnCancelListener(new CancelListener(this));
                break;
            default:
                break;
        }
        return bitmap;
    }

    public Object invoke(int case_id, Object... params) {
        return dispatch(case_id, params);
    }

    @Override
    public void onCancelled(Object obj) {
        // Wrapping the argument in a one-element array makes it params[0] for whichever case is
        // selected.
        dispatch(161064, ((Object[]) new Object[] { obj }));
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return (Object) dispatch(183169, ((Object[]) new Object[] { objArr }));
    }

    @Override
    public void onPostExecute(Object obj) {
        dispatch(217909, ((Object[]) new Object[] { obj }));
    }
}
