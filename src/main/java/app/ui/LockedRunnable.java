/*
 * Runs one ClientFactoryImpl step inside that holder's lock, releasing it even when the step
 * throws.
 */
package app.ui;

import java.util.concurrent.locks.Lock;

/**
 * Runs a step of {@link ClientFactoryImpl} while holding its lock.
 */
public final class LockedRunnable implements Runnable {
  @Override
  public final void run() {
    runLocked(109998);
  }

  public final ClientFactoryImpl holder;

  public LockedRunnable(ClientFactoryImpl clientFactoryImpl) {
    holder = clientFactoryImpl;
  }

  private Object runLocked(int arg, Object... obj) {
    switch (arg % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
        // The lock is fetched from the holder through dispatchStatic each time.
        Lock lock = (Lock) ClientFactoryImpl.dispatchStatic(63164,holder);
          lock.lock();
        try {
            ClientFactoryImpl.dispatchStatic(82122,holder);
        } finally {
          ((Lock) ClientFactoryImpl.dispatchStatic(63164,holder)).unlock();
        }
        return null;
    }
    return null;
  }

  public Object dispatch(int arg, Object... obj) {
    return runLocked(arg, obj);
  }
}
