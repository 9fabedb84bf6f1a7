/*
 * Holds the outcome of a font request: a status code matching one of the STATUS_ constants and an
 * array of PageRequest entries that may be null. Both values are set once in the constructor and
 * read back through dispatch.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FontRequestResult
{
    /**
     * A source-only marker annotation for the status values, so it is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static @interface FontResultStatus
    {
    }


    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FontRequestResult(int i, @Nullable PageRequest apagerequest[])
    {
        resultCode = i;
        // Stored as passed, without a copy; the annotation allows null here, so readers of entries
        // must handle it.
        entries = apagerequest;
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 2: // '\002'
            return Integer.valueOf(resultCode);

        case 1: // '\001'
            return entries;
        }
    }

    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    public static final int STATUS_ERROR = 2;
    public static final int STATUS_NOT_FOUND = 1;
    public static final int STATUS_SUCCESS = 0;
    public final PageRequest entries[];
    public final int resultCode;
}
