package app.ui;

import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * An entry of a zip archive opened as a FrequencyTracker.
 */
public class TE extends Writable {

    public TE(ZipEntry entry) throws ZipException {
        super(entry);
    }
}
