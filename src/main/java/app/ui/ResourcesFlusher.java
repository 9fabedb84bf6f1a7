/*
 * Clears the framework's drawable caches of a Resources through reflection, picking a route by API
 * level. Each route looks up a hidden field once, records that the lookup was tried, and reuses
 * the cached Field afterwards. A failed lookup leaves the field null, so that route returns false
 * from then on. One case clears a Map drawable cache directly. Others pass the cache object to
 * flushThemedCache, which clears only the unthemed entries of a ThemedResourceCache. The routes
 * return false rather than throwing when a field, class or value is missing.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.LongSparseArray;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Helper for accessing framework internals which clear the resource cache.
 */

public class ResourcesFlusher {
    public static final String TAG = "ResourcesFlusher";

    /**
     * Set after the first lookup attempt, whether it succeeded or not, so a failed
     * getDeclaredField is never retried.
     */
    public static boolean sDrawableCacheFieldFetched = false;
    /**
     * Shared by the three routes that read mDrawableCache.
     */
    public static Field sDrawableCacheField;

    public static boolean sResourcesImplFieldFetched = false;
    public static Field sResourcesImplField;

    /**
     * Records that Class.forName was tried; the class stays null if it wasn't found.
     */
    public static boolean sThemedResourceCacheClazzFetched = false;
    public static Class sThemedResourceCacheClazz;
    public static boolean sThemedResourceCache_mUnthemedEntriesFieldFetched = false;
    public static Field sThemedResourceCache_mUnthemedEntriesField;

    @RequiresApi(16)
    public static boolean flushThemedCache(@NonNull Object cache) {
        return (Boolean) accessor(72640, cache);
    }

    public static Object accessor(int key, Object... args) {
        switch (key % (0xb0918c43 ^ KeyProvider.key())) {
            case 2: {
                // Clears the resource caches for a Resources; true if there is a chance that they were cleared
                Resources res = (Resources) args[0];
                // Checked from newest to oldest, so each device takes the highest route it
                // supports. On API 22, the checks for 24 and 23 fail and the check for 21 passes.
                if (Build.VERSION.SDK_INT >= 24) {
                    return flushForApi24(res);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    return flushForApi23(res);
                } else if (Build.VERSION.SDK_INT >= 21) {
                    return flushForApi21(res);
                }
                // Below API 21, nothing is attempted.
                return false;
            }

            case 3: {
                Resources res = (Resources) args[0];
                if (!sDrawableCacheFieldFetched) {
                    try {
                        // Looked up on Resources itself. The hidden field's type decides whether
                        // the Map cast below succeeds.
                        sDrawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                        sDrawableCacheField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                    }
                    sDrawableCacheFieldFetched = true;
                }
                Map drawableCache = null;
                // A null field means the earlier lookup failed, so the cache stays null and false
                // is returned.
                if (sDrawableCacheField != null) {
                    try {
                        //noinspection unchecked
                        drawableCache = (Map) sDrawableCacheField.get(res);
                    } catch (IllegalAccessException e) {
                        // Failed to retrieve mDrawableCache
                    }
                }
                if (drawableCache != null) {
                    // true means the cache was reached and cleared, even if it was already empty.
                    drawableCache.clear();
                    return true;
                }
                return false;
            }

            case 4: {
                Resources res = (Resources) args[0];
                if (!sDrawableCacheFieldFetched) {
                    try {
                        sDrawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                        sDrawableCacheField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                    }
                    sDrawableCacheFieldFetched = true;
                }
                // Kept as Object: this route doesn't assume the cache is a Map and leaves the
                // clearing to flushThemedCache.
                Object drawableCache = null;
                if (sDrawableCacheField != null) {
                    try {
                        drawableCache = sDrawableCacheField.get(res);
                    } catch (IllegalAccessException e) {
                        // Failed to retrieve mDrawableCache
                    }
                }
                // Short-circuits, so flushThemedCache runs only when a cache object was read.
                return drawableCache != null && flushThemedCache(drawableCache);
            }

            case 5: {
                Resources res = (Resources) args[0];
                if (!sResourcesImplFieldFetched) {
                    try {
                        // Here the drawable cache is one level down, inside the object held in
                        // mResourcesImpl.
                        sResourcesImplField = Resources.class.getDeclaredField("mResourcesImpl");
                        sResourcesImplField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                    }
                    sResourcesImplFieldFetched = true;
                }
                if (sResourcesImplField != null) {
                    Object resourcesImpl = null;
                    try {
                        resourcesImpl = sResourcesImplField.get(res);
                    } catch (IllegalAccessException e) {
                    }
                    if (resourcesImpl != null) {
                        // Now we fetch mDrawableCache field from resourcesImpl and clear its themed cache
                        if (!sDrawableCacheFieldFetched) {
                            try {
                                // Looked up on the runtime class of resourcesImpl rather than on
                                // Resources.
                                sDrawableCacheField = resourcesImpl.getClass()
                                        .getDeclaredField("mDrawableCache");
                                sDrawableCacheField.setAccessible(true);
                            } catch (NoSuchFieldException e) {
                            }
                            sDrawableCacheFieldFetched = true;
                        }
                        Object drawableCache = null;
                        if (sDrawableCacheField != null) {
                            try {
                                drawableCache = sDrawableCacheField.get(resourcesImpl);
                            } catch (IllegalAccessException e) {
                            }
                        }
                        // Same hand-off as the route above: the themed cache is flushed only if
                        // one was read.
                        return drawableCache != null && flushThemedCache(drawableCache);
                    }
                }
                // Also reached when mResourcesImpl is absent or null, or when reading it fails.
                return false;
            }

            case 6: {
                Object cache = args[0];
                if (!sThemedResourceCacheClazzFetched) {
                    try {
                        // Loaded by name. On ClassNotFoundException the class stays null, and the
                        // flag still records the attempt.
                        sThemedResourceCacheClazz = Class.forName("android.content.res.ThemedResourceCache");
                    } catch (ClassNotFoundException e) {
                    }
                    sThemedResourceCacheClazzFetched = true;
                }
                if (sThemedResourceCacheClazz == null) {
                    // Don't call if ThemedResourceCache not available
                    return false;
                }

                if (!sThemedResourceCache_mUnthemedEntriesFieldFetched) {
                    try {
                        sThemedResourceCache_mUnthemedEntriesField = sThemedResourceCacheClazz
                                .getDeclaredField("mUnthemedEntries");
                        sThemedResourceCache_mUnthemedEntriesField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                    }
                    sThemedResourceCache_mUnthemedEntriesFieldFetched = true;
                }
                // Copied to a local, so the null check and the get use the same value.
                Field mUnthemedEntriesField = sThemedResourceCache_mUnthemedEntriesField;
                if (mUnthemedEntriesField != null) {
                    // Let's clear the unthemed entries
                    LongSparseArray unthemedEntries = null;
                    try {
                        unthemedEntries = (LongSparseArray) mUnthemedEntriesField.get(cache);
                    } catch (IllegalAccessException e) {
                    }
                    if (unthemedEntries != null) {
                        // Only the unthemed entries are cleared; themed entries in the cache are
                        // left as they are.
                        unthemedEntries.clear();
                        return true;
                    }
                }
                return false;
            }
        }
        return null;
    }

    @RequiresApi(24)
    public static boolean flushForApi24(@NonNull Resources res) {
        return (Boolean) accessor(224223, res);
    }

    @RequiresApi(23)
    public static boolean flushForApi23(@NonNull Resources res) {
        return (Boolean) accessor(249486, res);
    }

    @RequiresApi(21)
    public static boolean flushForApi21(@NonNull Resources res) {
        return (Boolean) accessor(296855, res);
    }
}
