/*
 * Makes the application object available as a shared context while the app starts. onCreate
 * forwards to dispatch, whose onCreate-labelled case stores this in AppContextHolder.context
 * before calling super.onCreate. invoke exposes the same dispatch to outside callers.
 */
package com.pririrex.mcls_us;

import android.app.Application;

import app.ui.AppContextHolder;
import app.ui.XorShiftRandom;

public class MainApplication extends Application {
    private Object dispatch(int selector, Object... args) {
        // Control-flow flattening: the case is chosen by the selector modulo a runtime key
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            case 2: { // onCreate
                AppContextHolder.context = this;
                super.onCreate();
                return null;
            }

            default:
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void onCreate() { 
    	dispatch(66320); 
    }
}
