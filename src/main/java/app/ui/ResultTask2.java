package app.ui;

import android.os.Bundle;

/**
 * Delivers a result code and bundle to a result receiver on the thread that runs it.
 */
public final class ResultTask2 implements Runnable {
    public final ResultReceiver2 receiver;
    public final int resultCode;
    public final Bundle resultData;

    public ResultTask2(ResultReceiver2 receiver, int resultCode, Bundle resultData) {
        this.receiver = receiver;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public void run() {
        receiver.invoke(97899, resultCode, resultData);
    }
}
