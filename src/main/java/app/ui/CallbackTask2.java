/*
 * Runnable that records a screen-info result for a request key on the ScreenViewManager reached
 * from the owning MeasurementServiceImpl. Its inputs are fixed in final fields at construction.
 * Both run and invoke go through dispatch, which reduces the token modulo 0xb0918c43 XOR
 * KeyProvider.nextInt() and acts only on remainder 2626.
 */
package app.ui;

public final class CallbackTask2 implements Runnable {

    public final String errorMessage;
    public final String packageName;
    public final MeasurementServiceImpl owner;
    public final long timestamp;
    public final String requestKey;

    public CallbackTask2(MeasurementServiceImpl owner, String errorMessage, String requestKey, String packageName, long timestamp) {
        this.owner = owner;
        this.errorMessage = errorMessage;
        this.requestKey = requestKey;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public Object invoke(int i, Object ... d1) {
        return dispatch(i, d1);
    }

    private Object dispatch(int token, Object ... d1) {
        switch (token % (0xb0918c43 ^ KeyProvider.nextInt())) {
            case 2626:
                // A null errorMessage clears the entry for requestKey by passing null. Otherwise
                // packageName, errorMessage and timestamp are bundled into a KeyedEntry and stored
                // under requestKey.
                if(this.errorMessage == null) {
                    ((ScreenViewManager) ((ComponentContext) ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, this.owner))
                            .dispatch(233722))
                            .dispatch(56856))
                            .setCurrentScreenInfo(this.requestKey, null);
                } else {
                    KeyedEntry entry = new KeyedEntry(this.packageName, this.errorMessage, this.timestamp);
                    ((ScreenViewManager) ((ComponentContext) ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, this.owner))
                            .dispatch(72664))
                            .dispatch(290548))
                            .setCurrentScreenInfo(this.requestKey, entry);
                }
        }
        // Every path returns null, including remainders other than 2626, which do nothing.
        return null;
    }

    @Override
    public final void run() {
        dispatch(179474);
    }
}
