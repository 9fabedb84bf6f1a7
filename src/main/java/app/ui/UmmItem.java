package app.ui;

/**
 * A parcelled item of two numbers around a text; built by UmmParcelCreator.
 */
public final class UmmItem {
    public final int firstNumber;
    public final String text;
    public final int secondNumber;

    public UmmItem(int firstNumber, String text, int secondNumber) {
        this.firstNumber = firstNumber;
        this.text = text;
        this.secondNumber = secondNumber;
    }
}
