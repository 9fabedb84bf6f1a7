package app.ui;

/**
 * A component version: major, minor and patch level.
 */
public final class ReadResult {
    public static final ReadResult UNKNOWN = new ReadResult(0, 0, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public ReadResult(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static Object lookup(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                // No version information is bundled, so the version is unknown.
                return UNKNOWN;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
