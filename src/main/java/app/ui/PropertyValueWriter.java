package app.ui;

import java.io.IOException;

/**
 * Sets the value of one property on a bean.
 */
public interface PropertyValueWriter {

    void writeProperty(Object bean, Object value) throws IOException, ApiException;
}
