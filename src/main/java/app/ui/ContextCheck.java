package app.ui;

import android.content.Context;

public final class ContextCheck implements LoaderFactory {

    private Object handle(int code, Object... args) {
        try {
            switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
                case 2984: {
                    Context context = (Context) args[0];
                    String path = (String) args[1];
                    VersionProvider detector = (VersionProvider) args[2];
                    IntFields fields = new IntFields();
                    // A nonzero count sets size to -1, and query is then never called.
                    fields.count = (Integer) detector.dispatch(189412, context, path);
                    if (fields.count != 0) {
                        fields.size = -1;
                    } else {
                        // Query runs only when count is zero. Size is set to 1 only for a nonzero
                        // offset, otherwise it is left untouched.
                        fields.offset = detector.getVersion(context, path, true);
                        if (fields.offset != 0) {
                            fields.size = 1;
                        }
                    }
                    return fields;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public final IntFields createLoader(Context context, String path, VersionProvider widgetParams) throws ApiException2 {
        Object result = this.handle(56670, context, path, widgetParams);
        // A null result from an unmatched key passes this cast.
        return (IntFields) result;
    }

    /** Rethrows any throwable unchanged, checked or not. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
