package app.ui;

/**
 * Gives the seed that the key masks start from: the current value of the shared dispatch key
 * generator.
 */
public final class SeedGenerator {
    public static int getSeed() {
        return XorShiftRandom.nextInt();
    }
}
