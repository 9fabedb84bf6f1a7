/*
 * An empty class carrying only a RestrictTo LIBRARY_GROUP annotation.
 */
package app.ui;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GroupMarker {
}
