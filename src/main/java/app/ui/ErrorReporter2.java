/*
 * Receives an error and its underlying cause through dispatch, then returns null for every code
 * without acting on either.
 */
package app.ui;

public final class ErrorReporter2 extends DispatchBase2 {

    @Override
    public Object dispatch(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 1:
            {
                Throwable err= (Throwable) v[0]; 
                Throwable realCause= (Throwable) v[1]; 

                // ignore by default
                return null;
            }

        }   
        return null;
    }
}
