/*
 * Describes how to reach a service, either by an action limited to a package or by an explicit
 * component, together with start-service flags. Each constructor fills exactly one of the two
 * forms, and buildIntent turns a key into the matching Intent. equals and hashCode both cover all
 * four fields, so keys can serve as map keys. dispatch reaches the same members by numeric key
 * through handleKey.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Identifies a service either by action and package or by component name.
 */
public final class ConnectionKey {
    /**
     * Null for component-based keys; buildIntent checks it to choose which intent form to build.
     */
    public final String action;
    public final String packageName;
    /**
     * Set only by the component constructor, and null whenever action is set.
     */
    public final ComponentName component;
    public final int flags;

    /**
     * Action-based key bound to a fixed package name rather than one the caller supplies.
     */
    public ConnectionKey(String action, int flags) {
        this.action = Checks.checkString(action);
        this.packageName = "com.google.android.gms";
        this.component = null;
        this.flags = 129;
    }

    /**
     * Action-based key where the caller chooses both the package and the flags.
     */
    public ConnectionKey(String action, String packageName, int flags) {
        this.action = Checks.checkString(action);
        this.packageName = Checks.checkString(packageName);
        this.component = null;
        this.flags = flags;
    }

    /**
     * Component-based key: action and package stay null, so buildIntent builds an explicit intent.
     */
    public ConnectionKey(ComponentName componentName, int flags) {
        this.action = null;
        this.packageName = null;
        this.component = Checks.checkNotNull(componentName);
        this.flags = 129;
    }

    // Runs the member selected by a numeric key.
    private Object handleKey(int i, Object... args) {
        Object result;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = getComponentName();
                break;
            case 2:
                result = getPackageName();
                break;
            case 3:
                // Case 3 expects args[0] to be a Context; any other type throws
                // ClassCastException.
                result = buildIntent((Context) args[0]);
                break;
            case 4:
                result = getStartServiceFlags();
                break;
            case 1248:
                result = equals(args[0]);
                break;
            case 1772:
                result = hashCode();
                break;
            case 2909:
                result = toString();
                break;
            default:
                // Unknown keys yield null, which a caller cannot tell apart from a null accessor
                // result such as a missing component.
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... args) {
        return handleKey(i, args);
    }

    final ComponentName getComponentName() {
        return this.component;
    }

    final String getPackageName() {
        return this.packageName;
    }

    final Intent buildIntent(Context context) {
        // Action keys give an implicit intent limited to packageName; for example, action A with
        // package P yields new Intent(A) with package P.
        if (this.action != null) {
            return new Intent(this.action).setPackage(this.packageName);
        }
        // Component keys give an explicit intent that carries no action.
        return new Intent().setComponent(this.component);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) obj;
        // Flags take part in equality, so the same target with different flags gives two distinct
        // keys.
        return ObjectHelper.equal(this.action, other.action) && ObjectHelper.equal(this.packageName, other.packageName) && ObjectHelper.equal(this.component, other.component) && this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys get equal hashes; flags
        // are boxed for the varargs call.
        return ObjectHelper.hash(this.action, this.packageName, this.component, Integer.valueOf(this.flags));
    }

    @Override
    public final String toString() {
        // Prints the action when there is one, otherwise the flattened component name.
        return this.action == null ? this.component.flattenToString() : this.action;
    }

    public final int getStartServiceFlags() {
        return this.flags;
    }
}
