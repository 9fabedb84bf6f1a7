package app.ui;

import android.os.Bundle;

/**
 * Compares the paging options of two subscriptions: the page and page size extras, where an
 * absent bundle or extra means "no paging" (-1).
 */
public final class BundleUtil {
    private static final String EXTRA_PAGE = "android.media.browse.extra.PAGE";
    private static final String EXTRA_PAGE_SIZE = "android.media.browse.extra.PAGE_SIZE";

    private BundleUtil() {
    }

    private static int page(Bundle options) {
        return options == null ? -1 : options.getInt(EXTRA_PAGE, -1);
    }

    private static int pageSize(Bundle options) {
        return options == null ? -1 : options.getInt(EXTRA_PAGE_SIZE, -1);
    }

    private static Object handle(int code, Object... args) {
        Bundle first = (Bundle) args[0];
        Bundle second = (Bundle) args[1];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // Same options: both bundles ask for the same page of the same size.
                if (first == second) {
                    return true;
                }
                return page(first) == page(second) && pageSize(first) == pageSize(second);
            case 3: {
                // Overlapping pages: an unpaged subscription covers everything; otherwise the
                // item ranges of the two pages intersect.
                int page1 = page(first);
                int size1 = pageSize(first);
                int page2 = page(second);
                int size2 = pageSize(second);
                if (page1 == -1 || size1 == -1 || page2 == -1 || size2 == -1) {
                    return true;
                }
                long start1 = (long) page1 * size1;
                long end1 = start1 + size1 - 1;
                long start2 = (long) page2 * size2;
                long end2 = start2 + size2 - 1;
                return start1 <= end2 && start2 <= end1;
            }
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return handle(code, args);
    }
}
