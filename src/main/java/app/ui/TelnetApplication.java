/*
 * Application subclass that, when its base context is attached, lets Application attach it first
 * and then passes itself to AppRegistry.dispatchRegistry. attachBaseContext forwards to
 * dispatchApp, which returns null in every case.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

public class TelnetApplication extends Application {

    private Object dispatchApp(final int number, final Object ...params)
    {
    	switch (number % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    	{
    		case 2:
    			// The base context is attached before this application is handed to the registry.
    			super.attachBaseContext(((Context)params[0]));
    			AppRegistry.dispatchRegistry(186335, this);
    			break;
    	}
    	return(null);
    }

	public Object dispatch(final int number, final Object ...params)
    {
    	return(dispatchApp(number, params));
    }

    @Override
    public void attachBaseContext(Context base) {
    	dispatchApp(249484, base);
    }

}
