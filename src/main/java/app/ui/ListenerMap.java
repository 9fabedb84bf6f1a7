package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The listeners waiting for each pending request, by request key.
 */
public final class ListenerMap extends HashMap<String, ArrayList<Listener5>> {
}
