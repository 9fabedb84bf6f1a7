/*
 * Listener that forwards failure reports to an AppServices sink and stamps each one with the tag
 * given at construction.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ErrorReporter implements Listener {
	public final AppServices sink;
	public final String tag;

	public ErrorReporter(AppServices sink, String tag) {
        this.sink = sink;
		this.tag = tag;
	}

	@Override
	public Object dispatch(int id, Object... args) {
        switch (id % (0xb0918c43 ^ DispatchKey.get())) {
            case 705:
                reportFailure((String) args[0], (Integer) args[1], (Throwable) args[2], (byte[]) args[3],
                        (Map<String, List<String>>) args[4]);
                return null;
            default:
                // Unknown ids are ignored and return null rather than reaching any parent
                // dispatcher.
                return null;
        }
	}

	@Override
	public final void reportFailure(String source, int errorCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // The source string and response headers are dropped here; only the code, error, body and
        // tag reach the sink.
        sink.handleFailure(errorCode, error, body, tag);
	}
}
