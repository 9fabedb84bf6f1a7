/*
 * Adapts the platform VolumeProvider callbacks to a Dispatcher6. The two overridden callbacks send
 * fixed selectors to fun. fun's two cases pass the integer argument on to the callback's dispatch
 * under different keys. The control type, maximum and current volume go straight to the
 * superclass.
 */
package app.ui;

import android.media.VolumeProvider;

public final class VolumeProviderAdapter extends VolumeProvider {
  public final Dispatcher6 callback;

  public VolumeProviderAdapter(int volumeControl, int maxVolume, int currentVolume,
      Dispatcher6 callback) {
    super(volumeControl, maxVolume, currentVolume);
    this.callback = callback;
  }

  private Object fun(int i, Object... varArgs) {
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
        int volume = (Integer) varArgs[0];
        // Passes the integer on unchanged; cases 2 and 3 differ only in the key given to the
        // callback.
        callback.dispatch(218228, volume);
        return null;
      case 3:
        volume = (Integer) varArgs[0];
        callback.dispatch(45174, volume);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int s, Object... varArgs) {
    return fun(s, varArgs);
  }

  @Override
  public void onAdjustVolume(int direction) {
    fun(50530, direction);
  }

  @Override
  public void onSetVolumeTo(int volume) {
    fun(120007, volume);
  }
}
