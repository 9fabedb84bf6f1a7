/*
 * Wraps a fixed string. Through invoke, it passes a given CharSequence together with that string
 * to CharPredicates.TZj and returns its boolean; codes that match no case return null.
 */
package app.ui;

public final class StringMatcher implements Dispatcher10
{
    public final String text;

    public StringMatcher(String str)
    {
        this.text = str;
    }

    private Object matches(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 551:
                return ((boolean)CharPredicates.TZj(281071, (CharSequence)args[0], this.text));
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return matches(code, args);
    }
}
