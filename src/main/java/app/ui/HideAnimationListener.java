/*
 * Puts a SnackbarHost back into its hidden state when its animation ends: it resets translations,
 * hides the content view, clears the stored animator and releases any held resource. Cases it does
 * not handle fall through to AnimatorBase's dispatch.
 */
package app.ui;

import android.view.View;

public class HideAnimationListener extends AnimatorBase {
    public final SnackbarHost snackbar;

    public HideAnimationListener(SnackbarHost ov) {
        snackbar = ov;
    }
    private Object hideAndReset(int op, Object... args) {
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 680:   // onAnimationEnd
                View view = (View) args[0];
                boolean isAnchored = snackbar.anchored && snackbar.anchorView != null;
                // Translations are reset only for an anchored snackbar with a non-null anchor
                // view, so an unanchored one keeps its content view's translation.
                if (isAnchored) {
                    snackbar.anchorView.setTranslationY(0f);
                    snackbar.contentView.setTranslationY(0f);
                }
                snackbar.contentView.setVisibility(View.GONE);
                snackbar.contentView.dispatch(284226, false);
                snackbar.currentAnimator = null;
                snackbar.dispatch(6394);
                if (snackbar.resource != null) {
                    Cleaner.release(25354, snackbar.resource);
                }
                break;
            default:
                return super.dispatch(effectiveOp, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.hideAndReset(op, args);
    }
}
