package app.ui;

import app.ui.QtM;

/**
 * Adds the shared dispatch entry point to Listener3, plus a getter returning a QtM.
 */
public interface AccountProvider extends Listener3 {

    Object dispatch(int methodId, Object... args);

    QtM getGoogleSignInAccount();
}
