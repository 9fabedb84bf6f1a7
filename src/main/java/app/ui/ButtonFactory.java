package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Builds the sign-in button with the button creator that the services package ships, loaded from
 * that package's code; it fails when the package or its creator is not on the device, and the
 * caller then draws its own button.
 */
public final class ButtonFactory {
    private static final String SERVICES_PACKAGE = "com.google.android.gms";
    private static final String CREATOR_CLASS = "com.google.android.gms.common.ui.SignInButtonCreatorImpl";

    private ButtonFactory() {
    }

    public static View create(Context context, int colorScheme, int size) throws ButtonBuildException {
        Context remote;
        try {
            remote = context.createPackageContext(SERVICES_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ButtonBuildException("Could not get remote context.", e);
        }
        IBinder creator;
        try {
            creator = (IBinder) remote.getClassLoader().loadClass(CREATOR_CLASS).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | ClassCastException e) {
            throw new ButtonBuildException("Could not load the remote button creator.", e);
        }
        try {
            View button = ObjectWrapper.unwrap(new SignInButtonCreatorProxy(creator)
                    .newSignInButton(ObjectWrapper.wrap(context), size, colorScheme));
            if (button == null) {
                throw new ButtonBuildException("The remote button creator returned no button.");
            }
            return button;
        } catch (RemoteException e) {
            throw new ButtonBuildException("Could not build the remote button.", e);
        }
    }
}
