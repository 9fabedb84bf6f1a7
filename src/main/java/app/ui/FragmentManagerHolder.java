package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Keeps the fragments added to one host and brings each to the host's lifecycle state. Fragments
 * come and go through transactions, which run on the host's main thread after commit.
 */
public class FragmentManagerHolder {

    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    public final FragmentHostBase host;
    public final ArrayList<BaseFragment> added = new ArrayList<>();
    public int state = INITIALIZING;
    public Bundle savedState;

    public FragmentManagerHolder(FragmentHostBase host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 75: // beginTransaction
                return new Transaction(this);
            case 79: { // findFragmentByTag: the last added fragment with the tag wins
                String tag = (String) args[0];
                for (int i = this.added.size() - 1; i >= 0; i--) {
                    BaseFragment fragment = this.added.get(i);
                    if (tag != null && tag.equals(fragment.tag)) {
                        return fragment;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /** Adds a fragment and brings it up to the current state. */
    public void addFragment(BaseFragment fragment, String tag) {
        if (this.added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.tag = tag;
        fragment.host = this.host;
        fragment.manager = this;
        fragment.added = true;
        fragment.removing = false;
        this.added.add(fragment);
        bringUp(fragment, INITIALIZING, this.state);
    }

    /** Moves every added fragment from the current state to the new one. */
    public void moveToState(int newState) {
        int oldState = this.state;
        this.state = newState;
        for (BaseFragment fragment : new ArrayList<>(this.added)) {
            if (newState > oldState) {
                bringUp(fragment, oldState, newState);
            } else {
                bringDown(fragment, oldState, newState);
            }
        }
    }

    public void saveAllState(Bundle outState) {
        for (BaseFragment fragment : this.added) {
            fragment.onSaveInstanceState(outState);
        }
    }

    private void bringUp(BaseFragment fragment, int from, int to) {
        if (from < CREATED && to >= CREATED) {
            fragment.onCreate(this.savedState);
        }
        if (from < STARTED && to >= STARTED) {
            fragment.onStart();
        }
        if (from < RESUMED && to >= RESUMED) {
            fragment.onResume();
        }
    }

    private void bringDown(BaseFragment fragment, int from, int to) {
        if (from >= STARTED && to < STARTED) {
            fragment.onStop();
        }
        if (from >= CREATED && to < CREATED) {
            fragment.onDestroy();
        }
    }

    /** Fragments to add, applied together when the transaction runs. */
    public static class Transaction extends TransitionFlags {

        public final FragmentManagerHolder manager;
        public final ArrayList<BaseFragment> fragments = new ArrayList<>();
        public final ArrayList<String> tags = new ArrayList<>();
        public boolean committed;
        public boolean reorderingAllowed;

        public Transaction(FragmentManagerHolder manager) {
            this.manager = manager;
        }

        @Override
        public TransitionFlags setReorderingAllowed(boolean reorderingAllowed) {
            this.reorderingAllowed = reorderingAllowed;
            return this;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3: // add(fragment, tag)
                    this.fragments.add((BaseFragment) args[0]);
                    this.tags.add((String) args[1]);
                    return this;
                case 8: // commitAllowingStateLoss: runs on the main thread; no back stack entry
                    if (this.committed) {
                        throw new IllegalStateException("commit already called");
                    }
                    this.committed = true;
                    this.manager.host.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < fragments.size(); i++) {
                                manager.addFragment(fragments.get(i), tags.get(i));
                            }
                        }
                    });
                    return -1;
                default:
                    return null;
            }
        }
    }
}
