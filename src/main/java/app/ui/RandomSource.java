/*
 * Lazily produces a pseudo-random int key: the first getKey call advances the shared state ten
 * times under a lock and caches the last mixed value, which every later call returns.
 */
package app.ui;

public class RandomSource {
    public static volatile boolean ready = false;
    public static long key = 1;
    public static Object lock = new Object();

    public static long state = 6597103971274460346L;

    // Advances the state by a fixed increment and mixes the result.
    public static long nextValue() {
        RandomSource.state += 0x9e3779b97f4a7c15L;
        long val = RandomSource.state;
        val = (val ^ (val >> 30)) * 0xbf58476d1ce4e5b9L;
        val = (val ^ (val >> 27)) * 0x94d049bb133111ebL;
        val = val ^ (val >> 31);
        return val;
    }

    public static int getKey(){
        if (!RandomSource.ready) {
            synchronized (RandomSource.lock) {
                // The second check stops a thread that waited on the lock from advancing the state
                // again.
                if (!RandomSource.ready) {
                    for (long val = 0; val < 10; ++val) {
                        RandomSource.key = RandomSource.nextValue();
                    }
                    RandomSource.ready = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached value.
        return (int) RandomSource.key;
    }
}
