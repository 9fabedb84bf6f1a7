/*
 * Runs a handler when an Android animation ends. The handler selects a case from a numeric code
 * and, in its one case, passes the stored view to the tracker callback. The public invoke method
 * reaches the same handler.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorEndListener extends AnimatorListenerAdapter {

    
    public final MailOwner owner;
    public final DispatchableCallback tracker;
    public final View view;
    
    public AnimatorEndListener(MailOwner owner, DispatchableCallback incrementCallback, View view) {
        super();
        this.owner = owner;
        this.tracker = incrementCallback;
        this.view = view;
    }
    
    
    
    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimationEnd(188500, animation);
    }
    
    
    private Object handleAnimationEnd(final int what, Object... args) {
        
        // The case comes from the remainder of what against a value mixed with
        // XorShiftRandom.nextInt(), so the branch taken depends on that generator's output.
        switch (what % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            
            case 2178:
                
                Animator animation = (Animator) args[0];
                
                tracker.dispatch(154601, view);
                
                break;
            
        }
        
        // Null is returned whether or not a case matched.
        return null;
        
    }
    
    
    public Object invoke(int what, Object... args){
        return handleAnimationEnd(what, args);
    }
    
    
}
