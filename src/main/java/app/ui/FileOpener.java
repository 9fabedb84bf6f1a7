/*
 * Declares opening a Uri of a given MIME type, with completion reported to a FinishListener.
 */
package app.ui;

import android.net.Uri;

import java.io.FileNotFoundException;

public interface FileOpener {
  Object invoke(int selector, Object... args);

  void openFile(String mimeType, Uri uri, FinishListener callback) throws FileNotFoundException;
}
