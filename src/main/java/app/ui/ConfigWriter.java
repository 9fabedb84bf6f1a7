package app.ui;

import android.os.Environment;

import com.pririrex.vvlogger.VVLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Test-workflow file access on external storage: reads a configured file whole, and writes out the
 * stages of a built upload package so that they can be checked.
 */
public final class ConfigWriter {
    public static final String LOG_TAG = "NW_ADAPTER";
    public static final VVLogger logger = new VVLogger();

    /** Names of the package stage files, in the order of the stage arguments. */
    public static final String[] STAGE_FILES = {"pkg_plain.bin", "pkg_compressed.bin", "pkg_encrypted.bin", "pkg_blob.bin"};

    public static Object read(int code, String path) {
        return dispatch(code, path);
    }

    public static Object readBytes(int code, String path) {
        return dispatch(code, path);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                // Each non-null stage is written to its own file; a null stage is skipped.
                for (int i = 0; i < STAGE_FILES.length && i < args.length; i++) {
                    byte[] stage = (byte[]) args[i];
                    if (stage != null) {
                        writeFile(STAGE_FILES[i], stage);
                    }
                }
                return null;
            }
            case 4: {
                // The whole file under external storage, or null when it is missing or unreadable.
                String path = (String) args[0];
                if (path == null) {
                    return null;
                }
                File file = new File(Environment.getExternalStorageDirectory(), path);
                try (InputStream in = new FileInputStream(file)) {
                    byte[] data = new byte[(int) file.length()];
                    int off = 0;
                    int n;
                    while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                        off += n;
                    }
                    return data;
                } catch (IOException e) {
                    logger.logWarn(LOG_TAG, "Failed to read " + path + ": " + e.getMessage(), "2337");
                    return null;
                }
            }
            default:
                return null;
        }
    }

    private static void writeFile(String name, byte[] data) {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            logger.logWarn(LOG_TAG, "Failed to write " + name + ": " + e.getMessage(), "2337");
        }
    }
}
