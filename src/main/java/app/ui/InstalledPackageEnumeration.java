/*
 * Enumerates the package names of apps installed on the device. The list is loaded lazily from the
 * context's PackageManager on the first hasMoreElements or nextElement call, and later calls walk
 * the same iterator.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Enumeration;
import java.util.Iterator;

public class InstalledPackageEnumeration implements Enumeration {
    public PackageManager packageManager;
    public Iterator<PackageInfo> iterator = null;
    public Context context;

    public InstalledPackageEnumeration(Context context) {
        this.context = context;
    }

    /**
     * Runs the lookup only while iterator is null, so the list is fetched once. Any exception from
     * the lookup is replaced by a ConverterException.
     */
    private void ensureLoaded() {
        if (this.iterator == null) {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                this.packageManager = packageManager;
                this.iterator = packageManager.getInstalledPackages(0).iterator();
            } catch (Exception e) {
                throw new ConverterException();
            }
        }
    }

    @Override
    public String nextElement() {
        ensureLoaded();
        // Past the last element Iterator.next throws NoSuchElementException, so callers check
        // hasMoreElements first.
        return this.iterator.next().packageName;
    }

    @Override
    public boolean hasMoreElements() {
        ensureLoaded();
        return this.iterator.hasNext();
    }
}
