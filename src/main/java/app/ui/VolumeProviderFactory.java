package app.ui;

import android.media.VolumeProvider;

/** Platform volume providers, from API 21, whose volume requests go to a delegate. */
public final class VolumeProviderFactory {

    private VolumeProviderFactory() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: { // create(volumeControl, maxVolume, currentVolume, delegate)
                final CodeDispatcher delegate = (CodeDispatcher) args[3];
                return new VolumeProvider(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(),
                        ((Integer) args[2]).intValue()) {
                    @Override
                    public void onSetVolumeTo(int volume) {
                        delegate.dispatch(962, volume);
                    }

                    @Override
                    public void onAdjustVolume(int direction) {
                        delegate.dispatch(326, direction);
                    }
                };
            }
            case 3: // setCurrentVolume
                ((VolumeProvider) args[0]).setCurrentVolume(((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
