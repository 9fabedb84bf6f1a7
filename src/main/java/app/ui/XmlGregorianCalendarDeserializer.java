/*
 * Converts a JSON date, parsed by the inherited parseDate, into an XMLGregorianCalendar, and
 * returns null when no date is parsed. Calls go through a coded handle, whose unmatched codes fall
 * to TypedDeserializer with the reduced code. Every throwable is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.XMLGregorianCalendar;

import javax.xml.datatype.DatatypeFactory;

public class XmlGregorianCalendarDeserializer extends TypedDeserializer {
    public XmlGregorianCalendarDeserializer() {
        super(XMLGregorianCalendar.class);
    }

    private Object handle(int request, Object... args) {
        try {
            int code = request % (0xb0918c43 ^ RuntimeKey.value());
            XMLGregorianCalendar result;
            switch (code) {
                case 1: {
                    Date d = parseDate((JsonParser) args[0], (DeserializerContext) args[1]);
                    if (d == null) {
                        result = null;
                        break;
                    }

                    // A new GregorianCalendar uses the default time zone and locale, so the
                    // resulting calendar carries that zone's offset.
                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.setTime(d);

                    // DatatypeFactory.newInstance looks up a factory on each call and can throw
                    // the checked DatatypeConfigurationException, which the catch below rethrows
                    // without wrapping.
                    result = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
                    break;
                }
                case 53:
                    result = deserializeCalendar((JsonParser) args[0], (DeserializerContext) args[1]);
                    break;
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public XMLGregorianCalendar deserializeCalendar(JsonParser jp, DeserializerContext ctxt)
            throws IOException, ApiException {
        return (XMLGregorianCalendar) handle(233693, jp, ctxt);
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializerContext ctxt)
            throws IOException, ApiException {
        return handle(236903, jp, ctxt);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable keeps its own type when thrown, and the
        // return value is never produced.
        throw (T) thrown;
    }
}
