/*
 * Runnable that resets the layer type of the view held by a ViewAnimationListener to
 * LAYER_TYPE_NONE, with no paint. Its handling case runs only when run's code reduces to it.
 */
package app.ui;

import android.view.View;

public class LayerTypeResetter implements Runnable
    {
        public final ViewAnimationListener       view;

        public LayerTypeResetter ( final ViewAnimationListener view )
            {
                this.view = view;
            }

    public Object invoke(int m, Object... p) {
        return dispatch(m, p);
    }

        @Override
        public void run ( )
            {
                // run passes no arguments; the case reads only the stored listener.
                dispatch(49996);
            }

    private Object dispatch(int opcode, Object... params) {
        Object result = null;
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                 view.view.setLayerType  ( View.LAYER_TYPE_NONE, null );
            break;
        }
        return result;
    }
    }
