/*
 * Forwards each serial output string to logSerialOutput on the dispatcher held by its
 * SerialOutputTask2. writeSerialOutput and dispatch both go through forwardSerialOutput, which
 * acts only when the remainder is 3078.
 */
package app.ui;

/**
 * Associated with a {@link SerialOutputTask2}, forwards serial output to it for logging.
 */
public class SerialOutputWriter implements SerialOutputSink {

    public final SerialOutputTask2 dispatcher;

    public SerialOutputWriter(SerialOutputTask2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return forwardSerialOutput(methodId, args);
    }

    @Override
    public void writeSerialOutput(String serialOutput) {
        forwardSerialOutput(
                /* methodId= */ 37816,
                /* p0= */ serialOutput);
    }

    private Object forwardSerialOutput(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3078:
                String serialOutput = (String) args[0];
                // Goes through two hops, the task and then its dispatcher field; nothing is
                // buffered here.
                dispatcher.dispatcher.logSerialOutput(serialOutput);
                return null;
        }
        return null;
    }
}
