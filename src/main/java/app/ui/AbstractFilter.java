package app.ui;

import java.util.List;

/**
 * Base of the list filters. Case 3148 stores the filter's configuration, which may be null.
 */
public abstract class AbstractFilter {

    public FilterConfig config;

    public Object invoke(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ DispatchKey.value())) {
            case 3148:
                config = (FilterConfig) args[0];
                return null;
            default:
                return null;
        }
    }

    public abstract List<String> filterLatest(List<String> list);
}
