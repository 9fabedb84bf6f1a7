/*
 * Tracks one matrix animation on a view and keeps the view's tags and a ViewCallback in step with
 * it. The four overridden Animator callbacks route to dispatchImpl by selector. One case copies a
 * matrix into animMatrix, stores it under the view's transform tag and notifies the callback.
 * Another case sets the shared started flag. In the finishing case, that flag decides whether the
 * start matrix is reapplied or the tags are cleared, and the view helper reset and callback notice
 * follow either way.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

public class MatrixAnimatorListener extends AnimatorListenerAdapter
{

    public MatrixAnimatorListener(TransitionState transitionstate, boolean flag, Matrix matrix, View view, ViewCallback viewcallback, MatrixSource matrixsource)
    {
        // A private Matrix reused for every apply, so the transform tag always holds this same
        // instance.
        animMatrix = new Matrix();
        state = transitionstate;
        hasStartDelay = flag;
        startMatrix = matrix;
        this.view = view;
        callback = viewcallback;
        matrixSource = matrixsource;
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 2: // '\002'
            Matrix matrix = (Matrix)aobj[0];
            // The matrix is copied into animMatrix rather than stored directly, so later changes
            // to the passed matrix do not reach the tag.
            animMatrix.set(matrix);
            view.setTag(ViewIds.transformTag, animMatrix);
            callback.dispatch(227377, view);
            return null;

        case 2177: 
            Animator animator4 = (Animator)aobj[0];
            started = true;
            return null;

        case 2178: 
            Animator animator1 = (Animator)aobj[0];
            if(!started)
            {
                // Runs only when started was never set. With a start delay and a true answer from
                // the state, the view goes back to startMatrix; otherwise both matrix tags are
                // cleared.
                if(hasStartDelay && ((Boolean)TransitionState.dispatchStatic(221129, state)).booleanValue())
                {
                    dispatchImpl(129480, startMatrix);
                } else
                {
                    view.setTag(ViewIds.transformTag, null);
                    view.setTag(ViewIds.matrixStateTag, null);
                }
            }
            // Runs whether or not started was set.
            ViewHelper2.dispatchStatic(91591, view, null);
            callback.dispatch(271589, view);
            return null;

        case 2181: 
            Animator animator3 = (Animator)aobj[0];
            // Takes the current matrix from matrixSource and applies it through the same
            // copy-and-tag path.
            dispatchImpl(129480, (Matrix)matrixSource.dispatch(104215));
            return null;

        case 2184: 
            Animator animator2 = (Animator)aobj[0];
            TransitionState.dispatchStatic(300080, view);
            return null;
        }
    }

    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        dispatchImpl(248501, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        dispatchImpl(93760, animator);
    }

    @Override
    public void onAnimationPause(Animator animator)
    {
        dispatchImpl(30603, animator);
    }

    @Override
    public void onAnimationResume(Animator animator)
    {
        dispatchImpl(223244, animator);
    }

    public final ViewCallback callback;
    public final Matrix startMatrix;
    public final TransitionState state;
    public final MatrixSource matrixSource;
    public boolean started;
    public final View view;
    public Matrix animMatrix;
    public final boolean hasStartDelay;
}
