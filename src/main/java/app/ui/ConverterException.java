package app.ui;

/**
 * A source that could not be read or converted, such as a package list that the package manager
 * would not give.
 */
public class ConverterException extends RuntimeException {

    public ConverterException() {
        super();
    }
}
