/*
 * create() makes a PooledObjectWriter when the reduced code matches its case; every other reduced
 * code goes to ThreadBoundHolder's dispatch.
 */
package app.ui;

public final class PooledObjectWriterFactory extends ThreadBoundHolder {

    @Override
    public Object create()  {
        return (Object) dispatchFactory(148428);
    }

    private Object dispatchFactory(int code, Object... args) {
        int reducedCode = code % (XorShiftRandom.nextInt() ^ 0xb0918c43);
        switch (reducedCode) {
            case 2:
                // Builds a fresh writer on each call and keeps no instance here.
                return new PooledObjectWriter();
        }

        return super.dispatch(reducedCode, args);
    }
    
     @Override
     public Object dispatch(int code, Object... args) {
        return dispatchFactory(code, args);
    }

}
