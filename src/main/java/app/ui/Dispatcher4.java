/*
 * Declares one invoke method that maps an integer selector and arguments to an Object.
 */
package app.ui;

import android.os.Build;
import android.support.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
 public interface Dispatcher4 {
    public Object invoke(int randomNumber, Object... args);
}
