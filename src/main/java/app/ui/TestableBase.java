/*
 * Generic subclass of GenericBase that adds nothing and is marked VisibleForTesting.
 */
package app.ui;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public class TestableBase<T extends ServiceBinder3, O> extends GenericBase<T, O> {
}
