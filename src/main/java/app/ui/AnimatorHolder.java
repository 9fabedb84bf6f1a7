package app.ui;

import android.animation.Animator;

/** Keeps the animator currently running for its owner, cleared when that animator ends. */
public class AnimatorHolder {

    public Animator animator;
}
