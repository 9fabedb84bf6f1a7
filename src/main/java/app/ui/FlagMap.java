package app.ui;

import java.util.HashMap;
import java.util.Map;

/** Records which lifecycle methods were already called for one event, by name and call type. */
public class FlagMap {

    public final Map<String, Integer> calledMethods = new HashMap<>();

    /** True the first time a method is approved for a call type, false after that. */
    public boolean approveCall(String name, int type) {
        Integer mask = this.calledMethods.get(name);
        int previous = mask != null ? mask.intValue() : 0;
        boolean wasCalled = (previous & type) != 0;
        this.calledMethods.put(name, previous | type);
        return !wasCalled;
    }
}
