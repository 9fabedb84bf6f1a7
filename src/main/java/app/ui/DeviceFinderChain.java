/*
 * Looks up a Device by serial number through an array of DeviceFinder objects. The first search
 * tries each finder in array order and keeps the first one that returns a device. After that, only
 * that finder is asked, and a miss returns null without trying the others. Calls pass through
 * invoke and dispatch, where any unmatched remainder goes to FinderBase.
 */
package app.ui;

/**
 * Chain of device finders, implements simple caching of last matched finder.
 */
public class DeviceFinderChain extends FinderBase {
    public final DeviceFinder[] finders;

    public DeviceFinder lastMatchedFinder = null;

    public DeviceFinderChain(DeviceFinder[] finders) {
        this.finders = finders;
    }

    @Override
    public Device find(final String sn) {
        return (Device) dispatch(159961, sn);
    }

    @Override
    public Object invoke(int methodIndex, Object... args) {
        return dispatch(methodIndex, args);
    }

    private Object dispatch(int methodIndex, Object... args){
        // The remainder of methodIndex by a value derived from XorShiftRandom.nextInt() selects
        // the case.
        int index = methodIndex % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(index){
            case 2061:
                String sn = (String) args[0];
                Device d = null;
                // An empty finders array, or a search that no finder matches, leaves
                // lastMatchedFinder null and returns null.
                if (lastMatchedFinder == null) {
                    for (DeviceFinder f : finders) {
                        d = f.find(sn);
                        if (d != null) {
                            lastMatchedFinder = f;
                            return d;
                        }
                    }
                } else {
                    d = lastMatchedFinder.find(sn);
                    if (d != null)
                        return d;
                }
                return null;

            default:
                return super.invoke(index, args);
        }
    }

}
