/*
 * Implements the SerialOutputWriter callback by passing each update string to logSerialOutput on
 * the dispatcher held by the given SerialOutputTask2. The call goes through a coded private method
 * whose every path returns null.
 */
package app.ui;

import com.pririrex.softwareupdate.SoftwareUpdateLogUtils;

public class SerialOutputWriter2 implements SoftwareUpdateLogUtils.SerialOutputWriter {

    public final SerialOutputTask2 logger;

    public SerialOutputWriter2(SerialOutputTask2 logger) {
        this.logger = logger;
    }

    @Override
    public void writeSerialOutput(String update) {
        forwardOutput(274666, update);
    }

    private Object forwardOutput(final int taskId, final Object... rows){
        int t = taskId % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (t) {
            case 3078:
                String strUpdate = (String) rows[0];
                logger.dispatcher.logSerialOutput(strUpdate);
            default:
                return null;
        }
    }

    public Object dispatch(final int taskId, final Object... rows) {
        return forwardOutput(taskId, rows);
    }
}
