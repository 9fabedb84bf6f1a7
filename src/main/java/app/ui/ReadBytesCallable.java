/*
 * Reads a byte array for one key on whichever thread calls it, which makes it suitable for an
 * executor. It looks up the services object through source, calls checkReady on it, and then
 * returns readBytes for the stored options and key.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ReadBytesCallable implements Callable<byte[]> {
    public final MeasurementServiceImpl source;
    public final BlobRef options;
    public final String key;

    public ReadBytesCallable(MeasurementServiceImpl source, BlobRef options, String key) {
        this.source = source;
        this.options = options;
        this.key = key;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xB0918C43 ^ Garbage.nextInt())) {
            case 1009:
                ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, this.source)).checkReady();
                // The services object is looked up again for the read, not kept from the readiness
                // check just before.
                return ((AppServices) MeasurementServiceImpl.dispatchStatic(221069, this.source)).readBytes(this.options, this.key);
        }
        return null;
    }


    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }


    @Override
    public final byte[] call() throws Exception {
        return (byte[]) this.handle(70485);
    }
}
