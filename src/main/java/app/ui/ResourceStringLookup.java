/*
 * Looks up string resources by name within the package that owns StringIds.packageReference. The
 * constructor finds that package once and keeps it with the Resources. A name with no such
 * resource yields null.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.annotation.KeepForSdk;

import javax.annotation.Nullable;

@KeepForSdk
public class ResourceStringLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceStringLookup(Context context) {
        Preconditions2.checkNotNull(context);
        resources = context.getResources();
        // The package name comes from a known resource, so lookups search the package that holds
        // that resource rather than context.getPackageName().
        packageName = resources.getResourcePackageName(StringIds.packageReference);
    }

    @Nullable
    @KeepForSdk
    public String getStringResource(String name) {
        return (String)dispatchCase(312643, name);
    }

    private Object dispatchCase(int i, Object... args) {
        switch(i % (0xb0918c43 ^ DispatchKey.seed())) {
            case 1: {
                String name = (String)args[0];
                int resId = resources.getIdentifier(name, "string", packageName);
                // getIdentifier returns 0 for an unknown name. Returning null here avoids calling
                // getString with 0, which would throw Resources.NotFoundException.
                if (resId == 0) {
                    return null;
                }
                return resources.getString(resId);
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
