package app.ui;

import android.support.annotation.NonNull;

/**
 * A failed call whose status carries a resolution that the user can be sent through.
 */
public class ResolutionHandler extends CodedException {
    public ResolutionHandler(@NonNull Status status) {
        super(status);
    }
}
