/*
 * A Runnable that carries a path, an owner and an SdkHelper callback. When run, it sends a fixed
 * opcode through its own switch, and that switch's only case passes path to the callback.
 */
package app.ui;

public class LoadTask implements Runnable {
       public final String path;
       public final Owner loader;
       public final SdkHelper callback;
       public LoadTask(Owner loader, SdkHelper callback, String path) {
          this.loader = loader;
          this.callback = callback;
          this.path = path;
       }

       private Object notifyCallback(int opcode, Object... args) {
          switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
             case 2626: {
                callback.dispatch(303169, path);
                return null;
             }
          }
          return null;
       }

       public Object invoke(int opcode, Object... args) {
           return notifyCallback(opcode, args);
       }

       @Override
        public void run() {
            // Passes no args, because the handled case reads only fields.
            notifyCallback(12100);
        }
    }
