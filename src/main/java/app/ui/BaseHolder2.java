/*
 * Abstract ValueConverter that keeps a JavaType owner and an Engine source; invoke forwards to a
 * private switch that returns null on every path, including its one case.
 */
package app.ui;

public abstract class BaseHolder2 implements ValueConverter {

    public final Engine source;
    public final JavaType owner;

    public BaseHolder2(JavaType owner, Engine source) {
        this.owner = owner;
        this.source = source;
    }

    private Object dispatchPrivate(int aa, Object... AA) {
         switch (aa % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
         case 2072:
             JavaType t0 = (JavaType) AA[0];
             return null;
         }
         return null;
    }

    @Override
    public Object invoke(int a, Object... A) {
        return dispatchPrivate(a, A);
    }
}
