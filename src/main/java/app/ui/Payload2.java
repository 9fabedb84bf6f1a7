package app.ui;

import android.os.ParcelFileDescriptor;

/**
 * A parcelled payload: a day of the year, a file descriptor to read it from, and minutes; built by PayloadCreator.
 */
public final class Payload2 {
    public final int dayOfYear;
    public final ParcelFileDescriptor fd;
    public final int minutes;

    public Payload2(int dayOfYear, ParcelFileDescriptor fd, int minutes) {
        this.dayOfYear = dayOfYear;
        this.fd = fd;
        this.minutes = minutes;
    }
}
