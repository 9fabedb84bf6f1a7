/*
 * Runnable that, when run, gets a MeasurementServiceClient from the service's dispatcher and asks
 * it for the app instance id. The result comes back through the shared AtomicReference passed in
 * by the creator.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultNotifier implements Runnable {
    public final ConfigHolder2 service;
    public final AtomicReference resultRef;

    public ResultNotifier(ConfigHolder2 service, AtomicReference resultRef) {
        this.service = service;
        this.resultRef = resultRef;
    }

    private Object notifyResult(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                ((MeasurementServiceClient) this.service.dispatch(0x000384a1)).getAppInstanceId(resultRef);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return notifyResult(opcode, args);
    }

    @Override
    public final void run() {
        notifyResult(0x0004607e);
    }
}
