/*
 * Routes numbered requests from a media browser service to that service's state. The requests copy
 * the current session extras, create a Messenger on the service handler, answer bind intents with
 * that Messenger's binder, and post connection and notification work to the handler. The
 * Messenger-creating case must run before the bind case, because the bind case reads the
 * Messenger's binder.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

/**
 * Handles media browser service requests, posting the work to the service's handler.
 */
public class BrowserServiceBridge implements ServiceBridge
{
	public final ServiceBase service;

	/**
	 * Set by the Messenger case and wrapping the service handler; a matching bind intent receives
	 * its binder.
	 */
	public Messenger messenger;

	public BrowserServiceBridge( ServiceBase service )
	{
		this.service = service;
	}

	@Override
	public Object dispatch(int i, Object... args) {
		switch( i % (0xb0918c43 ^ DispatchKey.value()) ) {
			case 594:
				if ( service.session == null )
				{
					throw new IllegalStateException( "This should be called inside of onLoadChildren, onLoadItem or onSearch methods" );
				}
				// Returns a new Bundle copied from the session extras, so top-level changes by the
				// caller do not reach the session's own bundle; null extras give null.
				return service.session.extras == null ? null : new Bundle( service.session.extras );
			case 703:
				messenger = new Messenger( service.handler );
				return null;
			case 1942:
				BrowseResult browseResult = (BrowseResult) args[0];
				// The connection result is posted rather than handled here, so it runs on the
				// handler's thread.
				service.handler.post( new ConnectionNotifier(this, browseResult) );
				return null;
			case 2069:
				Intent serviceIntent = (Intent) args[0];
				// Only the media browser service action gets the binder; any other action,
				// including a null one, gets null.
				return "android.media.browse.MediaBrowserService".equals( serviceIntent.getAction() ) ?
							 messenger.getBinder() :
							 null;
			case 3097:
				String defaultLibraryScheme = (String) args[0];
				Bundle defaultLibrary = (Bundle) args[1];
				service.handler.post( new NotifyTask(/* outer = */ this, defaultLibraryScheme, defaultLibrary) );
				return null;
		}
		return null;
	}
}
