package app.ui;

import java.io.IOException;

/**
 * Recognises one data format from the leading bytes of an input; null when it doesn't.
 */
public interface FormatMatcher {

    MatchLevel match(MatchInput input) throws IOException;
}
