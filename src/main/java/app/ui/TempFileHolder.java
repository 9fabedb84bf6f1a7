package app.ui;

import java.io.File;

/**
 * Owns a temporary file that is deleted once the stream reading it is closed. Static code 7 gives
 * the holder's file.
 */
public final class TempFileHolder {

    public final File file;

    public TempFileHolder(File file) {
        this.file = file;
    }

    public static Object access(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return ((TempFileHolder) args[0]).file;
            default:
                return null;
        }
    }
}
