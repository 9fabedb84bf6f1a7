package app.ui;

import java.util.HashMap;

/**
 * Helpers to map and detect archive suffixes.
 */
public class ArchiveSuffixMapper {
    /**
     * Each key is a compressed suffix paired with its replacement: .txz maps to .tar, while .xz
     * and -xz map to empty.
     */
    public static final ReplacementLookup suffixMapper = new ReplacementLookup(new HashMap<String, String>() {{
        put(".txz", ".tar");
        put(".xz", "");
        put("-xz", "");
    }}, ".xz");

    // Operation codes are reduced by the runtime dispatch key
    public static Object suffixOp(int i, Object... os) {
        Object result;
        switch (i % (0xb0918c43 ^ DispatchKey.get())) {
            case 3:
                result = (String) suffixMapper.dispatch(221061, (String) os[0]);
                break;
            case 4:
                result = (String) suffixMapper.dispatch(268432, (String) os[0]);
                break;
            case 5:
                result = ((Boolean) suffixMapper.dispatch(262117, (String) os[0])).booleanValue();
                break;
            case 6: {
                // true when the codec classes can be loaded
                boolean available = false;
                // The probe's result is discarded. Only NoClassDefFoundError counts as
                // unavailable; other errors still propagate.
                try {
                    ((Boolean) XzInputStream.hasXzMagic(41061, null, 0)).booleanValue();
                    available = true;
                } catch (NoClassDefFoundError ignored) {
                }
                result = available;
                break;
            }
            default:
                return null;
        }
        return result;
    }

}
