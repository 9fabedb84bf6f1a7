/*
 * Runs an upload as a DelayedTask: execute dispatches a code whose matching case notifies owner2,
 * logs a start message through a ReportRequest taken from owner2's components, and then calls
 * uploader.startUpload(). Remainders with no matching case go to DelayedTask.invoke.
 */
package app.ui;

public final class DelayedUploadRunnable extends DelayedTask {

    public final Context2 owner2;
    public final AppServices uploader;

    public DelayedUploadRunnable(Context2 owner2, TaskOwner thread, AppServices uploader) {
        super(thread);
        this.owner2 = owner2;
        this.uploader = uploader;
    }

    private Object dispatch7(int code, Object... params) {
        Object result = null;
        int caseIndex = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseIndex) {
            case 2:
                owner2.invoke(211587);
                ((ReportRequest) owner2.getComponents().invoke(186334)).invoke(214745, "Starting upload from DelayedRunnable");
                uploader.startUpload();
                break;
            default:
                // The superclass receives the remainder, not the original code.
                return super.invoke(caseIndex, params);
        }
        return result;
    }

    @Override
    public final void execute() {
        dispatch7(180008);
    }

    @Override
    public Object invoke(int code, Object... params) {
        return dispatch7(code, params);
    }
}
