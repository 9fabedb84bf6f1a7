/*
 * Renders a message object as indented, human-readable text by reflecting over its declared
 * methods. The entry case writes a "# " header and starts field printing at indent zero; the field
 * case discovers getters and decides which fields hold values; the value case writes one field,
 * recursing into lists, maps and nested messages with two more spaces per level; the last case
 * turns camel-case names into snake case for labels. The cases share only the StringBuilder passed
 * along.
 */
package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TextFormatPrinter {
    public static Object dispatch(int i, Object... args) {
        // the operation is selected by i reduced with the runtime key
        switch (i % (0xb0918c43 ^ SwitchKey.value())) {
            case 1:
                MessageBase2 rootMessage = (MessageBase2) args[0];
                String header = (String) args[1];
                StringBuilder output = new StringBuilder("# ");
                output.append(header);
                // Top-level fields start at indent zero; each begins with its own newline, so the
                // header stays alone on the first line.
                dispatch(312644, rootMessage, output, Integer.valueOf(0));
                return output.toString();
            case 2:
                MessageBase2 message = (MessageBase2) args[0];
                StringBuilder builder = (StringBuilder) args[1];
                int indent = ((Integer) args[2]).intValue();
                // noArgMethods serves getter and has-method lookups, while allMethods also keeps
                // methods with parameters so that setters can be found.
                Map noArgMethods = new HashMap();
                Map allMethods = new HashMap();
                // A TreeSet sorts the getter names, so fields are printed in alphabetical order of
                // their getter, not in declaration order.
                Set<String> getterNames = new TreeSet();
                Method[] declaredMethods = message.getClass().getDeclaredMethods();
                int length = declaredMethods.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    Method method = declaredMethods[index];
                    allMethods.put(method.getName(), method);
                    if (method.getParameterTypes().length == 0) {
                        noArgMethods.put(method.getName(), method);
                        if (method.getName().startsWith("get")) {
                            getterNames.add(method.getName());
                        }
                    }
                    index++;
                }
                for (String getterName : getterNames) {
                    // replaceFirst drops the leading "get", since every collected name starts with
                    // it: "getTagsList" gives "TagsList".
                    String baseName = getterName.replaceFirst("get", "");
                    boolean hasValue = true;
                    Method listGetter;
                    // Repeated fields: "TagsList" becomes "tags" by lowering the first letter and
                    // cutting the four-letter suffix; names ending in "OrBuilderList" and a bare
                    // "List" are excluded.
                    if (baseName.endsWith("List") && !baseName.endsWith("OrBuilderList") && !baseName.equals("List")) {
                        String first = baseName.substring(0, 1).toLowerCase();
                        String rest = baseName.substring(1, baseName.length() - 4);
                        String listName = rest.length() != 0 ? first.concat(rest) : new String(first);
                        listGetter = (Method) noArgMethods.get(getterName);
                        // listGetter is the method currently iterated, found again by its full
                        // name; it only qualifies when declared to return List exactly, not a
                        // subtype.
                        if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                            Object listValue = Holder2.accessor(214756, listGetter, message, new Object[0]);
                            dispatch(126323, builder, Integer.valueOf(indent), (String) dispatch(208432, listName), listValue);
                            // continue skips the scalar path, so a list field is never also
                            // printed as a single value.
                            continue;
                        }
                    }
                    // Map fields: "ScoresMap" becomes "scores"; the getter must be public, not
                    // deprecated, and declared to return Map exactly.
                    if (baseName.endsWith("Map") && !baseName.equals("Map")) {
                        String first = baseName.substring(0, 1).toLowerCase();
                        String rest = baseName.substring(1, baseName.length() - 3);
                        String mapName = rest.length() != 0 ? first.concat(rest) : new String(first);
                        Method mapGetter = (Method) noArgMethods.get(getterName);
                        if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                            Object mapValue = Holder2.accessor(214756, mapGetter, message, new Object[0]);
                            dispatch(126323, builder, Integer.valueOf(indent), (String) dispatch(208432, mapName), mapValue);
                            continue;
                        }
                    }
                    // A field is printed as a scalar only if a method named "set" plus the base
                    // name exists, with any parameter list.
                    String setterName = baseName.length() != 0 ? "set".concat(baseName) : new String("set");
                    if (((Method) allMethods.get(setterName)) != null) {
                        // For "NameBytes", if "getName" also exists the byte view repeats a string
                        // field and is skipped.
                        if (baseName.endsWith("Bytes")) {
                            String stripped = baseName.substring(0, baseName.length() - 5);
                            if (noArgMethods.containsKey(stripped.length() != 0 ? "get".concat(stripped) : new String("get"))) {
                                continue;
                            }
                        }
                        String first = baseName.substring(0, 1).toLowerCase();
                        String rest = baseName.substring(1);
                        String fieldName = rest.length() != 0 ? first.concat(rest) : new String(first);
                        // Rebuilding "get" plus the base name gives back the name currently
                        // iterated.
                        Method getter = (Method) noArgMethods.get(baseName.length() != 0 ? "get".concat(baseName) : new String("get"));
                        // When a has-method exists its result alone decides presence, so a field
                        // explicitly set to its default is still printed.
                        Method hasMethod = (Method) noArgMethods.get(baseName.length() != 0 ? "has".concat(baseName) : new String("has"));
                        if (getter != null) {
                            Object value = Holder2.accessor(214756, getter, message, new Object[0]);
                            if (hasMethod == null) {
                                // without a has-method, default values count as unset
                                boolean isDefault;
                                if (value instanceof Boolean) {
                                    isDefault = !((Boolean) value).booleanValue();
                                } else if (value instanceof Integer) {
                                    isDefault = ((Integer) value).intValue() == 0;
                                } else if (value instanceof Float) {
                                    isDefault = ((Float) value).floatValue() == 0.0f;
                                } else if (value instanceof Double) {
                                    isDefault = ((Double) value).doubleValue() == 0.0d;
                                } else if (value instanceof String) {
                                    isDefault = value.equals("");
                                } else if (value instanceof ByteString) {
                                    isDefault = value.equals(ByteString.EMPTY);
                                } else if (value instanceof MessageBase2) {
                                    // Identity comparison: only the exact default instance counts
                                    // as unset, not an equal copy.
                                    isDefault = value == ((MessageBase2) value).defaultInstance();
                                } else if (value instanceof Enum) {
                                    isDefault = ((Enum) value).ordinal() == 0;
                                } else {
                                    // Any other type, such as Long, is treated as set and always
                                    // printed.
                                    isDefault = false;
                                }
                                if (isDefault) {
                                    hasValue = false;
                                }
                            } else {
                                hasValue = ((Boolean) Holder2.accessor(214756, hasMethod, message, new Object[0])).booleanValue();
                            }
                            if (hasValue) {
                                dispatch(126323, builder, Integer.valueOf(indent), (String) dispatch(208432, fieldName), value);
                            }
                        }
                    }
                }
                if (message instanceof AbstractMessage) {
                    Iterator entries = ((AbstractMessage) message).extensions.entryIterator();
                    if (entries.hasNext()) {
                        ((Map.Entry) entries.next()).getKey();
                        throw new NoSuchMethodError();
                    }
                }
                // The cast is unchecked, so every message reaching this point must be a Holder2;
                // its writer, if present, appends at the same indent.
                Holder2 holder = (Holder2) message;
                if (holder.writer != null) {
                    holder.writer.dispatch(303172, builder, Integer.valueOf(indent));
                    return null;
                }
                return null;
            case 3:
                StringBuilder out = (StringBuilder) args[0];
                int depth = ((Integer) args[1]).intValue();
                String label = (String) args[2];
                Object fieldValue = args[3];
                int pad;
                // Lists and maps add no line of their own; each element or entry is dispatched
                // with the same label and depth, so an empty collection prints nothing.
                if (fieldValue instanceof List) {
                    Iterator it = ((List) fieldValue).iterator();
                    while (it.hasNext()) {
                        dispatch(126323, out, Integer.valueOf(depth), label, it.next());
                    }
                } else if (fieldValue instanceof Map) {
                    Iterator entryIt = ((Map) fieldValue).entrySet().iterator();
                    while (entryIt.hasNext()) {
                        dispatch(126323, out, Integer.valueOf(depth), label, (Map.Entry) entryIt.next());
                    }
                } else {
                    // Each scalar starts a new line indented by depth spaces; depth 2 with label
                    // "id" and value 5 gives "\n  id: 5".
                    out.append('\n');
                    for (pad = 0; pad < depth; pad++) {
                        out.append(' ');
                    }
                    out.append(label);
                    if (fieldValue instanceof String) {
                        // Strings are turned into a ByteString before escaping, so they are
                        // escaped the same way as byte fields.
                        out.append(": \"").append((String) TextEscaper.accessor(262115, (ByteString) ByteString.accessor(167394, (String) fieldValue))).append('\"');
                    } else if (fieldValue instanceof ByteString) {
                        out.append(": \"").append((String) TextEscaper.accessor(262115, (ByteString) fieldValue)).append('\"');
                    } else if (fieldValue instanceof Holder2) {
                        out.append(" {");
                        // Nested message fields go two spaces deeper between braces, and the
                        // closing brace lines up with the label.
                        dispatch(312644, (Holder2) fieldValue, out, Integer.valueOf(depth + 2));
                        out.append("\n");
                        for (pad = 0; pad < depth; pad++) {
                            out.append(' ');
                        }
                        out.append("}");
                    } else if (fieldValue instanceof Map.Entry) {
                        out.append(" {");
                        Map.Entry entry = (Map.Entry) fieldValue;
                        // Map entries print as "key" and "value" sub-fields at depth plus two; the
                        // closing brace pads depth minus two, which is the original indent.
                        depth += 2;
                        dispatch(126323, out, Integer.valueOf(depth), "key", entry.getKey());
                        dispatch(126323, out, Integer.valueOf(depth), "value", entry.getValue());
                        out.append("\n");
                        for (pad = 0; pad < depth - 2; pad++) {
                            out.append(' ');
                        }
                        out.append("}");
                    } else {
                        // Any other value, such as a number, boolean or enum, prints through
                        // toString.
                        out.append(": ").append(fieldValue.toString());
                    }
                }
                return null;
            case 4:
                String camelName = (String) args[0];
                StringBuilder snakeName = new StringBuilder();
                // An underscore goes before every uppercase letter, then the letter is lowered:
                // "itemCount" gives "item_count" and "URL" gives "_u_r_l".
                for (int pos = 0; pos < camelName.length(); pos++) {
                    char charAt = camelName.charAt(pos);
                    if (Character.isUpperCase(charAt)) {
                        snakeName.append("_");
                    }
                    snakeName.append(Character.toLowerCase(charAt));
                }
                return snakeName.toString();
            default:
                return null;
        }
    }
}
