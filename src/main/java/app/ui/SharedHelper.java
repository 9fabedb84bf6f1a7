package app.ui;

import java.util.ArrayList;

/**
 * The fragment that comes in with a transaction and the shared element names of that
 * transaction: sourceNames in the leaving fragment, targetNames in the entering one.
 */
public class SharedHelper {
    public BaseFragment lastIn;
    public boolean lastInIsPop;
    public ArrayList<String> sourceNames;
    public ArrayList<String> targetNames;
}
