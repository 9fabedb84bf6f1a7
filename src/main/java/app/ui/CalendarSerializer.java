/*
 * Serializes Calendar values through a single integer-coded dispatcher. Each public entry point
 * (serialize, serializeCalendar, getSchema) passes a fixed code and its arguments to dispatch.
 * dispatch takes the code modulo a value built from XorShiftRandom.nextInt() XORed with a
 * constant, then runs the matching case. One case writes the calendar's epoch milliseconds through
 * the context. Another casts an Object to Calendar and re-enters through serializeCalendar. A
 * third builds a schema node typed "number" or "string" depending on WRITE_DATES_AS_TIMESTAMPS,
 * and unmatched codes go to SerializerBase.invoke.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public class CalendarSerializer extends SerializerBase
{

    /**
     * Shared instance usable wherever a CalendarSerializer is needed.
     */
    public static CalendarSerializer INSTANCE = new CalendarSerializer();

    public CalendarSerializer()
    {
        // Registers Calendar as the handled type with the base class.
        super(Calendar.class);
    }

    /**
     * Arguments are positional in aobj, and a wrong type at any position fails with
     * ClassCastException inside the try. Cases that produce no result leave schemanode null, so
     * they return null.
     */
    public Object dispatch(int i, Object... aobj)
    {
        try
        {
            SchemaNode schemanode = null;
            // Java's % takes the sign of the dividend, so the positive codes passed in from this
            // class always give a non-negative j.
            int j = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch(j)
            {
            case 1:
            {
                Calendar calendar = (Calendar)aobj[0];
                JsonGenerator jsongenerator = (JsonGenerator)aobj[1];
                ((SerializerContext)aobj[2]).writeLongValue(calendar.getTimeInMillis(), jsongenerator);
                break;
            }
            case 8:
            {
                Object obj = aobj[0];
                JsonGenerator jsongenerator = (JsonGenerator)aobj[1];
                SerializerContext serializerprovider = (SerializerContext)aobj[2];
                // A non-Calendar object fails with ClassCastException at this cast, before
                // anything is written.
                serializeCalendar((Calendar)obj, jsongenerator, serializerprovider);
                break;
            }
            case 2481:
            {
                SerializerContext serializerprovider = (SerializerContext)aobj[0];
                Type type = (Type)aobj[1];
                // The provider's answer for WRITE_DATES_AS_TIMESTAMPS picks the type name:
                // "number" when dates are written as timestamps, otherwise "string". That name and
                // true are handed to invoke to build the node.
                schemanode = (SchemaNode)invoke(217917,
                        ((Boolean)serializerprovider.invoke(18988, SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)).booleanValue() ? "number"
                        : "string", true);
                break;
            }
            default:
                // The superclass receives the reduced selector j, not the original code i.
                return super.invoke(j, aobj);
            }
            return schemanode;
        }
        catch(Throwable throwable)
        {
            // Any throwable, checked or not, leaves this method as the same object it was caught
            // as, with no wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext serializerprovider, Type type)
    {
        // The result is cast to JsonSchemaNode, so whichever case or superclass handles this code
        // must return that type or null.
        return (JsonSchemaNode)dispatch(75115, serializerprovider, type);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsongenerator, SerializerContext serializerprovider)
        throws IOException, JsonProcessingException
    {
        dispatch(104222, obj, jsongenerator, serializerprovider);
    }

    public void serializeCalendar(Calendar calendar, JsonGenerator jsongenerator, SerializerContext serializerprovider)
        throws IOException, JsonProcessingException
    {
        dispatch(236851, calendar, jsongenerator, serializerprovider);
    }

    // Lets checked exceptions pass through the dispatcher without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // declared return type only lets callers write throw rethrow(...).
        throw (T)thrown;
    }

}
