/*
 * A File that also carries a public lastModified value, starting at -1.
 */
package app.ui;

import java.io.File;

public class CachedFile extends File {
    public long lastModified = -1;

    public CachedFile(File parent, String child) {
        super(parent, child);
    }
}
