package app.ui;

/**
 * Sends the network trace to the serial output of the test command dispatcher that the task
 * serves.
 */
public class TraceHandler implements SerialWriter {

    public final SerialOutputTask2 task;

    public TraceHandler(SerialOutputTask2 task) {
        this.task = task;
    }

    @Override
    public void writeSerialOutput(String serialOutput) {
        task.dispatcher.logSerialOutput(serialOutput);
    }
}
