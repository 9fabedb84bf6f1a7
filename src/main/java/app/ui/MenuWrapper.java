/*
 * Forwards service lookups and lifecycle calls to a host held by DelegatingHost. dispatchMenu
 * reduces the action code modulo a value derived from XorShiftRandom.nextInt(). Codes 24 to 30
 * return objects fetched from the host, cast to the expected type. Codes 31 to 34 trigger host or
 * host-owner actions and return null, and any other code goes to the base dispatch.
 */
package app.ui;

public class MenuWrapper extends DelegatingHost implements Options3 {

    public MenuWrapper(ComponentContext context) {
        super(context);
        // The check runs only after super(context) has already received the context.
        Preconditions2.checkNotNull(context);
    }

    private Object dispatchMenu(int action, Object... args) {
        int code = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        // Lookups and lifecycle calls are forwarded to the host.
        switch (code) {
            case 24:
                // Each cast throws ClassCastException if the host returns an object of another
                // type.
                return (SessionComponent) host.dispatch(252648);

            case 25:
                return (AnalyticsLogger) host.dispatch(28431);

            case 26:
                return (FieldAccessor) host.dispatch(135804);

            case 27:
                return (MeasurementServiceClient) host.dispatch(221071);

            case 28:
                return (ScreenViewManager) host.dispatch(164228);

            case 29:
                return (DeviceComponent) host.dispatch(91595);

            case 30:
                return (SessionTracker) host.dispatch(113702);

            case 31:
                // Cases 31 and 34 act on the host's owner rather than on the host itself.
                host.getOwner().dispatch(186353);
                break;

            case 32:
                host.dispatch(44218);
                break;

            case 33:
                host.dispatch(132643);
                break;

            case 34:
                host.getOwner().dispatch(82142);
                break;

            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchMenu(action, args);
    }
}
