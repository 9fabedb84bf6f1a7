/*
 * Empty final ClientKey subclass over a ServiceBinder3 type, marked VisibleForTesting.
 */
package app.ui;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class TestOnlyBase<C extends ServiceBinder3> extends ClientKey<C> {
}
