package app.ui;

import java.io.InputStream;

/**
 * A pending file request: type 2 writes a file from a stream, replacing an earlier request for
 * the same file when asked to; types 1 and 4 remove a path, 4 with everything below it. Case 1
 * returns the file, 2 the stream, 3 the replace flag, 4 the path and 5 the type.
 */
public class Request<T> {

    public static final int TYPE_WRITE = 2;

    public final int type;
    public final String path;
    public final FileInfo file;
    public final InputStream stream;
    public final boolean replace;

    public Request(String path, int type) {
        this.type = type;
        this.path = path;
        this.file = null;
        this.stream = null;
        this.replace = false;
    }

    public Request(FileInfo file, InputStream stream, boolean replace) {
        this.type = TYPE_WRITE;
        this.path = null;
        this.file = file;
        this.stream = stream;
        this.replace = replace;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return file;
            case 2:
                return stream;
            case 3:
                return replace;
            case 4:
                return path;
            case 5:
                return type;
            default:
                return null;
        }
    }
}
