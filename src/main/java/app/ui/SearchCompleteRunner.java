/*
 * Runnable that, when run, passes its stored SearchAutoComplete to a static routine on that class.
 * run sends a fixed action into a private switch, which acts only on one selector value and
 * otherwise does nothing.
 */
package app.ui;

public class SearchCompleteRunner implements Runnable {
    public final ListController.SearchAutoComplete searchView;

    public SearchCompleteRunner(ListController.SearchAutoComplete searchAutoComplete) {
        this.searchView = searchAutoComplete;
    }

    private Object dispatch75(int action, Object... paramVarArgs) {
        int selector = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (selector == 2626) {
            ListController.SearchAutoComplete.staticDispatch(274763, this.searchView);
        }
        return null;
    }

    public Object dispatch(int action, Object... paramVarArgs) {
        return dispatch75(action, paramVarArgs);
    }

    @Override
    public void run() {
        dispatch75(312110, new Object[0]);
    }
}
