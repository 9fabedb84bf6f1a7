/*
 * Contract for creating an IntFields loader from a context, a shared directory and a version
 * provider, plus opcode dispatch.
 */
package app.ui;

import android.content.Context;

public interface LoaderFactory {
    IntFields createLoader(Context context, String sharedDir, VersionProvider versionProvider) throws ApiException2;

    Object dispatch(int opcode, Object... args);
}
