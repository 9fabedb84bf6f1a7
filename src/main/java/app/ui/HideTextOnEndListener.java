/*
 * Finishes a text change after an animation: when the animation ends, the holder's textView gets
 * the stored text and is made invisible.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTextOnEndListener extends AnimatorListenerAdapter {

    public final SearchView holder;
    public final CharSequence text;

    public HideTextOnEndListener(SearchView holder, CharSequence text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatchImpl(59022, animation);
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xb0918c43 ^ KeyProvider.key())) {
            case 2178:
                Animator animation = (Animator) args[0];
                // The text is set before the view is hidden. INVISIBLE, unlike GONE, keeps the
                // view's space in the layout, so the swap doesn't shift neighbouring views.
                holder.textView.setText(text);
                holder.textView.setVisibility(View.INVISIBLE);
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
