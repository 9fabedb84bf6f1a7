package app.ui;

/**
 * A set of languages that a phonetic rule or phoneme applies to. Codes: 2 contains a language,
 * 3 the single language, 4 whether it is empty, 5 whether it holds just one, 6 the set that also
 * matches another set's languages.
 */
public abstract class ConnectionFilter {

    public abstract Object invoke(int code, Object... args);
}
