/*
 * Jackson serializer subclass that keeps the ObjectMapperRef given at construction and adds
 * nothing else.
 */
package app.ui;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@Deprecated
@JacksonStdImpl
public class JacksonWrapper extends JacksonBaseSerializer {
    public final ObjectMapperRef delegate;

    public JacksonWrapper(ObjectMapperRef delegate) {
        this.delegate = delegate;
    }
}
