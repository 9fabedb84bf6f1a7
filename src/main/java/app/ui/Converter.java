package app.ui;

/**
 * Turns a field's input value into its output value and back. invoke gives the type codes that
 * a ResponseField built for the converter takes: the input type code, then the output type code.
 */
public interface Converter<I, O> {
    Object invoke(int code, Object... args);

    O convertForward(I input);

    I convertBackward(O output);
}
