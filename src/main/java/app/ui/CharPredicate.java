package app.ui;

/**
 * A test on a char; code 1 answers whether the char given passes.
 */
public interface CharPredicate {

    Object invoke(int code, Object... args);
}
