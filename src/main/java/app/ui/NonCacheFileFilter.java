/*
 * Filters files by name; accept sends the file through dispatch, where unknown codes return null.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class NonCacheFileFilter implements FileFilter {

    public final String prefix;

    public NonCacheFileFilter(String prefix) {
        this.prefix = prefix;
    }

    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }

    @Override
    public boolean accept(File file) {
        return (Boolean)dispatch(16673, file);
    }

    private Object dispatchInternal(int cooperation, Object... arguments) {
        int marker = DispatchKey.get();
        Object ret = null;
        marker = cooperation % (0xb0918c43 ^ marker);
        switch(marker) {
            case 883: {
                String name = ((File)arguments[0]).getName();
                // Rejects names that start with prefix, compared case-sensitively, and the exact
                // name MultiDex.lock. With prefix "cache", both "cache1.zip" and "MultiDex.lock"
                // are rejected, while "data.txt" is accepted.
                ret = !name.startsWith(this.prefix) && !name.equals("MultiDex.lock");
            }
            break;

            default:
                return null;
        }
        return ret;
    }
}
