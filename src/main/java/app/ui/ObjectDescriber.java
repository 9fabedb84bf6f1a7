/*
 * Appends a short identity description of an object to a StringBuilder: "null" for null, otherwise
 * a class name followed by "{" and the hexadecimal identity hash code. appendObject is the single
 * static entry, and all of its paths return null.
 */
package app.ui;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ObjectDescriber {
    public static Object appendObject(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Object obj = objArr[0];
                StringBuilder sb = (StringBuilder) objArr[1];
                if (obj == null) {
                    sb.append("null");
                } else {
                    String simpleName = obj.getClass().getSimpleName();
                    // Anonymous classes have an empty simple name, so the full name is used
                    // instead and trimmed after the last occurrence of character 46. A name where
                    // that character is absent or only at index 0 is kept whole.
                    if (simpleName == null || simpleName.length() <= 0) {
                        simpleName = obj.getClass().getName();
                        int lastDot = simpleName.lastIndexOf(46);
                        if (lastDot > 0) {
                            simpleName = simpleName.substring(lastDot + 1);
                        }
                    }
                    // Only the opening brace is appended here, after the name and before the
                    // identity hash.
                    sb.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(obj)));
                }
                return null;
            default:
                return null;
        }
    }
}
