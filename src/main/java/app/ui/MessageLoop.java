package app.ui;

/**
 * Drains the runner's message queue and hands each message to the delegate.
 * Clears the running flag once the queue returns no more messages.
 */
public class MessageLoop implements Runnable {

  public MessageLoop(SerialTaskRunner mOuter) {
    mSTR = mOuter;
  }

  public Object dispatch(int code, Object... args) {
    return handleY(code, args);
  }

  @Override
  public void run() {
    handleY(15258);
  }

  private Object handleY(int code, Object... args) {
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
        int what, arg1, arg2, arg3, arg4, uniq_arg5;
        ObjectPoolEntry msg;

        // Loops until the queue hands back null; the running flag is cleared only after that,
        // never while messages remain.
        while ((msg = (ObjectPoolEntry) mSTR.queue.invoke(224219)) != null) {

          switch (what = msg.what) {

            // Cases 1 and 2 call the queue before forwarding, so the queue is updated before the
            // delegate sees the message.
            case 1:
              mSTR.queue.invoke(271590, 1);

              arg1 = msg.arg1;
              mSTR.delegate.invoke(313770, arg1);
              continue;

            case 2:
              mSTR.queue.invoke(97900, 2);
              mSTR.queue.invoke(180008, 3);

              arg1 = msg.arg1;
              arg2 = msg.arg2;
              arg3 = msg.arg3;
              arg4 = msg.arg4;
              uniq_arg5 = msg.arg5;
              mSTR.delegate.invoke(192421, arg1, arg2, arg3, arg4, uniq_arg5);
              continue;

            case 3:
              arg1 = msg.arg1;
              arg2 = msg.arg2;
              mSTR.delegate.invoke(252625, arg1, arg2);
              continue;

            // obj must be a Job here; any other type throws ClassCastException.
            case 4:
              mSTR.delegate.submit((Job) msg.obj);
              continue;

            // Unknown what values are dropped, and draining goes on with the next message.
            default:
              String err = "Unsupported message, what=" + what;
              continue;
          }
        }

        // Queue is empty: release the running flag
        mSTR.running.set(false);

      // The draining case has no return and falls through to here, so it also yields null.
      default:
        return null;
    }
  }

  public final SerialTaskRunner mSTR;
}
