/*
 * Builds SettingsStore instances and converts between ValueStore and Content in json, csv or xml
 * form. The branch is chosen from the method id modulo a divisor derived from DispatchKey. Each
 * format has its own converter class and id for each direction.
 */
package app.ui;

public class DataFormatFactory {

    public static Object createFormat(int methodId, Object... args) {
        Object result;
        switch (methodId % (0xb0918c43 ^ DispatchKey.value())) {
            // Cases 2 to 4 choose a SettingsStore constructor by argument count: none, one string
            // or two strings.
            case 2: {
                result = new SettingsStore();
                break;
            }
            case 3: {
                String stringFStr = (String) args[0];
                result = new SettingsStore(stringFStr);
                break;
            }
            case 4: {
                String stringFStr = (String) args[0];
                String stringTinyStr = (String) args[1];
                result = new SettingsStore(stringFStr, stringTinyStr);
                break;
            }
            case 5: {
                // Converts to the content of the named format.
                String stringFStr = (String) args[0];
                ValueStore mood = (ValueStore) args[1];
                // Names are matched exactly and case-sensitively, with the literal on the left. So
                // "JSON", an unknown name or null all give null instead of throwing.
                result = "json".equals(stringFStr) ? (Content) JsonConverter.jsonDispatch(56856, mood)
                        : "csv".equals(stringFStr) ? (Content) KeyValueCodec.formatValue(78954, mood)
                        : "xml".equals(stringFStr) ? (Content) XmlConverter.xmlDispatch(249486, mood) : null;
                break;
            }
            case 6: {
                // Converts content of the named format back.
                String stringFStr = (String) args[0];
                Content content = (Content) args[1];
                result = "json".equals(stringFStr) ? (ValueStore) JsonConverter.jsonDispatch(303182, content)
                        : "csv".equals(stringFStr) ? (ValueStore) KeyValueCodec.formatValue(249488, content)
                        : "xml".equals(stringFStr) ? (ValueStore) XmlConverter.xmlDispatch(224224, content) : null;
                break;
            }
            // Unmatched ids also return null, so callers cannot tell them apart from an unknown
            // format by the result.
            default:
                return null;
        }
        return result;
    }
}
