/*
 * Deprecated contract for handlers that serve a request through a JSON generator and also expose a
 * numbered dispatch.
 */
package app.ui;

import java.io.IOException;

@Deprecated
public interface RequestHandler {

  void handleRequest(JsonGenerator rpc, SerializerContext apiProxy) throws IOException, ApiException;

  Object dispatch(int goto_number, Object... args);
}
