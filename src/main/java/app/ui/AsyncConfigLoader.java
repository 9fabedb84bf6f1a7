/*
 * Runs a font request as a Callable: the context, request and request code go to FontProviderUtil,
 * and a non-null result is cached under the key before the result wrapper is returned. Both call
 * and loadResult route through dispatch, which picks a branch from the message reduced modulo a
 * key-derived divisor.
 */
package app.ui;

import android.content.Context;
import android.support.v4.provider.FontRequest;

import java.util.concurrent.Callable;

public final class AsyncConfigLoader implements Callable {

    public final FontRequest source;
    public final int requestCode;
    public final String key;
    public final Context context;

    public AsyncConfigLoader(Context context, FontRequest source, int requestCode, String key) {
        this.context = context;
        this.source = source;
        this.requestCode = requestCode;
        this.key = key;
    }

    public Object dispatch(int msg, Object... args) {
        try {
            switch (msg % (0xb0918c43 ^ DispatchKey.value())) {
                case 1:{
                    final ChangeEvent resultWrapper = (ChangeEvent) FontProviderUtil.dispatchStatic(12635, context, source, requestCode);
                    // Only successful results are cached; a null result still returns the wrapper
                    // to the caller.
                    if (resultWrapper.result != null) {
                        final BitmapSizeCalculator mSuccessfulRequestMap = (BitmapSizeCalculator)FontProviderUtil.dispatchStatic(230538);
                        mSuccessfulRequestMap.put(key,resultWrapper.result);
                    }
                    return resultWrapper;
                }
                case 1009:
                    return loadResult();
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without wrapping; sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object call() throws Exception {
        return dispatch(26273);
    }

    public ChangeEvent loadResult() throws Exception {
        return (ChangeEvent) dispatch(82109);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
