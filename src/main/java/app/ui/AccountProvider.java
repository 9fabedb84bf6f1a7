package app.ui;

import app.ui.GoogleSignInAccount;

/**
 * Adds the shared dispatch entry point to Listener3, plus a getter returning the signed-in account.
 */
public interface AccountProvider extends Listener3 {

    Object dispatch(int methodId, Object... args);

    GoogleSignInAccount getGoogleSignInAccount();
}
