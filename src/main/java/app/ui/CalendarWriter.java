/*
 * Writes a Calendar as its epoch time in milliseconds: serialize casts the value and writeCalendar
 * passes getTimeInMillis() to the provider's long writer, so no time zone is written.
 */
package app.ui;

import java.io.IOException;
import java.util.Calendar;

public class CalendarWriter extends SerializerBase
{
    public final static JsonSerializer<?> INSTANCE = new CalendarWriter();

    public CalendarWriter() { super(Calendar.class); }

    @Override
    public void serialize(Object value, JsonGenerator jg, SerializerContext provider) throws IOException, ProbeException
    {
        writeCalendar((Calendar) value, jg, provider);
    }
    
    public void writeCalendar(Calendar cal, JsonGenerator jg, SerializerContext provider)
            throws IOException, ProbeException
    {
        provider.writeLongValue(cal.getTimeInMillis(), jg);
    }

}
