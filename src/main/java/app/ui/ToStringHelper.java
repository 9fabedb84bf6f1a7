package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "ClassName{name=value, ...}" from the fields added in order.
 */
public final class ToStringHelper {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    public ToStringHelper add(String name, Object value) {
        fields.add(name + "=" + value);
        return this;
    }

    public ToStringHelper addField(String name, Object value) {
        return add(name, value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(100).append(instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(fields.get(i));
        }
        return text.append('}').toString();
    }
}
