package app.ui;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Base of the deserializers of Joda-Time values. {@link #parseDateTime} reads the current string
 * token as an ISO-8601 date-time in UTC; an empty or blank string is null.
 */
public abstract class JodaDeserializerBase extends TypedDeserializer<Object> {

    public JodaDeserializerBase(Class<?> valueClass) {
        super(valueClass);
    }

    public DateTime parseDateTime(JsonParser jp) throws IOException {
        String text = jp.getText().trim();
        if (text.length() == 0) {
            return null;
        }
        return new DateTime(text, DateTimeZone.UTC);
    }
}
