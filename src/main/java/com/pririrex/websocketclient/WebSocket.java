/*
 * Connects a Client2 socket and relays its events to a WebView page as calls to the page's
 * WebSocket object. The constructor registers this instance as the client's listener and connects
 * at once. Each open, close, message and error callback posts a task to the WebView that loads a
 * javascript: URL naming the event, the current mID and the escaped data. The page calls send,
 * getId and setId through the JavaScript interface. mID is shared state, read only when a posted
 * task runs.
 */
package com.pririrex.websocketclient;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pririrex.vvlogger.VVLogger;

import app.ui.BaseException;
import app.ui.Client2;
import app.ui.Content;
import app.ui.DataException;
import app.ui.DefaultValues;
import app.ui.Listener4;
import app.ui.Session2;

import java.net.URI;

/**
 * Used to wire up local interface with the real web socket
 */
public class WebSocket implements Listener4
{

  public static final String EVENT_ON_ERROR = "onerror";

  public static final String EVENT_ON_CLOSE = "onclose";

  public static final String EVENT_ON_MESSAGE = "onmessage";

  public static final String EVENT_ON_OPEN = "onopen";

  public static final String BLANK_MESSAGE = "";

  public static final String TAG = "WEBSOCKET_CLIENT";

  public static final VVLogger VV_LOGGER = new VVLogger();

  public final Client2 mClient;

  public final WebView mAppView;

  /**
   * Changed by setId from the page and read inside each posted task, so a new id also applies to
   * events already posted but not yet run.
   */
  public String mID = null;

  public static final String US_ASCII = "US-ASCII";

  public WebSocket(WebView appView, URI uri, String id)
  {
    mAppView = appView;
    mID = id;
    mClient = new Client2();
    mClient.setListener(this);
    try
    {
      // A DataException is only logged; the object is still built and stays registered as the
      // listener.
      mClient.connect(13, uri.toString(), "domain-app-protocol");
    }
    catch (DataException e)
    {
      VV_LOGGER.logDebug(TAG, "IsAlreadyConnectedException occurred");
    }

    // When this default is true, the constructor blocks the calling thread for a second and then
    // fires the opening and opened callbacks itself with a null session.
    if ((Boolean) DefaultValues.defaultValue(211590, "SimulateInterrogation"))
    {
      try
      {
        Thread.sleep(1000);
      }
      catch (InterruptedException e)
      {
        VV_LOGGER.logError(TAG, "InterruptedException occurred");
      }

      // Only processOpened posts the onopen event, so the page receives onopen once here.
      processOpening(null);
      processOpened(null);
    }
  }

  @JavascriptInterface
  public final String getId()
  {
    return mID;
  }

  public WebView getWebView()
  {
    return mAppView;
  }

  @JavascriptInterface
  public void onError(final Throwable t)
  {
    // WebView methods must run on its UI thread, so each event is posted rather than loaded
    // directly from the calling thread.
    mAppView.post(new Runnable() {
      @Override
      public void run()
      {
        // If the throwable has no message, escapeForJavaScript returns null and the data appears
        // as the text null.
        mAppView.loadUrl(buildJavaScriptData(EVENT_ON_ERROR, t.getMessage()));
      }
    });
  }

  @Override
  public void processClosed(Session2 session)
  {
    mAppView.post(new Runnable() {
      @Override
      public void run()
      {
        mAppView.loadUrl(buildJavaScriptData(EVENT_ON_CLOSE, BLANK_MESSAGE));
      }
    });
  }

  @Override
  public void processOpened(Session2 session)
  {
    VV_LOGGER.logDebug(TAG, "inside websocket--> ProcessOpened");
    mAppView.post(new Runnable() {
      @Override
      public void run()
      {
        mAppView.loadUrl(buildJavaScriptData(EVENT_ON_OPEN, BLANK_MESSAGE));
      }
    });
  }

  @Override
  public void processOpening(Session2 session)
  {
    // The onopen event is reported by the opened stage only.
    VV_LOGGER.logDebug(TAG, "Inside processOpening");
  }

  @Override
  public void processPacket(Session2 session, final Content content)
  {
    mAppView.post(new Runnable() {

      @Override
      public void run()
      {
        mAppView
                .loadUrl(buildJavaScriptData(EVENT_ON_MESSAGE,
                                             content.getString()));
      }

    });
  }

  @Override
  public void processReconnecting(Session2 session)
  {

    VV_LOGGER.logDebug(TAG, "Inside processReconnecting");

  }

  @JavascriptInterface
  public void send(String message)
  {
    // With the default off, the message always goes to the client. With it on, the message is sent
    // only if the handler returns true; on false, send returns without sending.
    if ((Boolean) DefaultValues.defaultValue(211590, "SimulateInterrogation")
        && !(Boolean) DefaultValues.defaultValue(312644,
                                                 "InterrogationSimulator",
                                                 "handleMessage",
                                                 new Object[] { this, message }))
    {
      return;
    }

    try
    {
      // A BaseException from the client is logged and not passed back to the page.
      mClient.send(message, US_ASCII);
    }
    catch (BaseException e)
    {
      VV_LOGGER.logDebug(TAG, "WebSocketException occurred");
    }
  }

  @JavascriptInterface
  public final void setId(String id)
  {
    mID = id;
  }

  /**
   * @return - the javascript: URL that fires the given WebSocket event with the given data
   */
  private String buildJavaScriptData(String type, String target)
  {
    StringBuilder builder = new StringBuilder();
    // For type onmessage, mID 7 and target it's, this yields
    // javascript:WebSocket.onmessage({"_target":"7","data":'it\'s'}).
    builder.append("javascript:WebSocket").append(".").append(type)
           .append("({\"_target\":\"").append(mID).append("\"")
           .append(",\"data\":'").append(escapeForJavaScript(target)).append("'})");

    return builder.toString();
  }

  /**
   * Escapes a value for use inside a single-quoted JavaScript string literal.
   */
  private static String escapeForJavaScript(String value)
  {
    if (value == null)
    {
      return null;
    }

    // Each character is handled once, so a backslash written by an escape is never escaped again.
    StringBuilder escaped = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '\\':
          escaped.append("\\\\");
          break;
        case '\'':
          escaped.append("\\'");
          break;
        // A raw percent sign could be read as a percent escape when the javascript: URL is loaded;
        // the hex escape leaves no percent sign in the URL.
        case '%':
          escaped.append("\\x25");
          break;
        case '\n':
          escaped.append("\\n");
          break;
        case '\r':
          escaped.append("\\r");
          break;
        // U+2028 and U+2029 are line terminators in JavaScript and would end the single-quoted
        // literal, just like newline and carriage return.
        case '\u2028':
          escaped.append("\\u2028");
          break;
        case '\u2029':
          escaped.append("\\u2029");
          break;
        default:
          escaped.append(c);
          break;
      }
    }
    return escaped.toString();
  }

}
