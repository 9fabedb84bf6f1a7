/*
 * Wraps a platform AccessibilityRecord and exposes its getters, setters, recycling, pooling,
 * equality and hashing through instance methods that each pass a fixed integer selector and their
 * arguments to one private dispatch method. dispatch reduces the selector modulo a constant XORed
 * with XorShiftRandom.nextInt() and switches on the remainder to reach the wrapped record. Calls
 * that depend on the platform version, and the static factories, go through dispatchStatic, which
 * reduces the same way and checks Build.VERSION.SDK_INT before calling the record. Results come
 * back as Object and callers cast them, so a remainder that matches no case yields null. The
 * record field is the only state and is set once, in the constructor.
 */
package app.ui;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import java.util.List;

/**
 * Helper for accessing {@link android.view.accessibility.AccessibilityRecord}.
 */
public class AccessibilityRecordCompat {
    /**
     * The wrapped platform record. It is final, so every dispatch case acts on the object given to
     * the constructor.
     */
    public final AccessibilityRecord record;

    @Deprecated
    public AccessibilityRecordCompat(Object record) {
        // The cast runs at construction, so an argument that is not an AccessibilityRecord throws
        // ClassCastException here rather than in a later call; null passes the cast.
        this.record = (AccessibilityRecord) record;
    }

    @Deprecated
    public void setSource(View source) {
        // Each typed method only forwards to dispatch; which record call runs is decided solely by
        // the remainder dispatch computes.
        dispatch(161101,source);
    }

    @Deprecated
    public NodeInfoCompat getSource() {
        return (NodeInfoCompat) dispatch(221075);
    }

    @Deprecated
    public int getWindowId() {
        // The unboxing cast throws NullPointerException if dispatch returns null, which happens
        // when the remainder matches no case; the other primitive getters behave the same way.
        return (int) dispatch(173700);
    }

    @Deprecated
    public int getCurrentItemIndex() {
        return (int) dispatch(135803);
    }

    @Deprecated
    public void setCurrentItemIndex(int currentItemIndex) {
        dispatch(18988,currentItemIndex);
    }

    @Deprecated
    public int getFromIndex() {
        return (int) dispatch(97906);

    }

    @Deprecated
    public void setFromIndex(int fromIndex) {
        dispatch(53711,fromIndex);
    }

    @Deprecated
    public int getItemCount() {
        return (int) dispatch(78963);
    }

    @Deprecated
    public void setItemCount(int itemCount) {
        dispatch(151616,itemCount);
    }

    @Deprecated
    public int getRemovedCount() {
        return (int) dispatch(170550);
    }

    @Deprecated
    public void setRemovedCount(int removedCount) {
        dispatch(50558,removedCount);
    }

    @Deprecated
    public int getAddedCount() {
        return (int) dispatch(82109);
    }

    @Deprecated
    public void setAddedCount(int addedCount) {
        dispatch(189525,addedCount);
    }

    @Deprecated
    public CharSequence getBeforeText() {
        return (CharSequence) dispatch(173692);
    }

    @Deprecated
    public void setBeforeText(CharSequence beforeText) {
        dispatch(262143,beforeText);
    }

    @Deprecated
    public CharSequence getClassName() {
        return (CharSequence) dispatch(12635);
    }

    @Deprecated
    public void setClassName(CharSequence className) {
        dispatch(284248,className);
    }

    @Deprecated
    public CharSequence getContentDescription() {
        return (CharSequence) dispatch(186326);
    }

    @Deprecated
    public void setContentDescription(CharSequence contentDescription) {
        dispatch(145294,contentDescription);
    }

    @Deprecated
    public boolean isEnabled() {
        return (boolean)dispatch(47389);
    }

    @Deprecated
    public void setEnabled(boolean enabled) {
        dispatch(60033,enabled);
    }

    @Deprecated
    public boolean isChecked() {
        return (boolean)dispatch(293714);
    }

    @Deprecated
    public void setChecked(boolean checked) {
        dispatch(208466,checked);
    }

    @Deprecated
    public boolean isFullScreen() {
        return (boolean)dispatch(41076);
    }

    @Deprecated
    public void setFullScreen(boolean fullScreen) {
        dispatch(281089,fullScreen);
    }

    @Deprecated
    public boolean isScrollable() {
        return (boolean)dispatch(176869);
    }

    @Deprecated
    public void setScrollable(boolean scrollable) {
        dispatch(189513,scrollable);
    }

    @Deprecated
    public Parcelable getParcelableData() {
        return (Parcelable) dispatch(183175);
    }

    @Deprecated
    public void setParcelableData(Parcelable parcelableData) {
        dispatch(271625,parcelableData);
    }

    @Deprecated
    public List<CharSequence> getText() {
        // Unchecked cast: the list is whatever the reached case returns from the record's
        // getText().
        return (List<CharSequence>) dispatch(9490);
    }

    @Deprecated
    public void setSource(View source, int virtualDescendantId) {
        dispatch(88468,source,virtualDescendantId);
    }

    @Deprecated
    public int getMaxScrollX() {
        return (int) dispatch(183176);
    }

    @Deprecated
    public void setMaxScrollX(int maxScrollX) {
        dispatch(161099,maxScrollX);
    }

    @Deprecated
    public int getMaxScrollY() {
        return (int) dispatch(265278);
    }

    @Deprecated
    public void setMaxScrollY(int maxScrollY) {
        dispatch(176884,maxScrollY);
    }

    @Deprecated
    public int getScrollX() {
        return (int) dispatch(161072);
    }

    @Deprecated
    public void setScrollX(int scrollX) {
        dispatch(255832,scrollX);
    }

    @Deprecated
    public int getScrollY() {
        return (int) dispatch(176853);
    }

    @Deprecated
    public void setScrollY(int scrollY) {
        dispatch(120043,scrollY);
    }

    @Deprecated
    public boolean isPassword() {
        return (boolean)dispatch(120027);
    }

    @Deprecated
    public void setPassword(boolean isPassword) {
        dispatch(265314,isPassword);
    }

    @Deprecated
    public int getToIndex() {
        return (int) dispatch(252657);
    }

    @Deprecated
    public void setToIndex(int toIndex) {
        dispatch(142145,toIndex);
    }

    @Deprecated
    public Object getRecord() {
        // Returns an untyped Object, so unlike the typed getters this cannot fail on a cast here.
        return dispatch(312649);
    }

    @Deprecated
    public void recycle() {
        dispatch(167398);
    }

    @Deprecated
    public static AccessibilityRecordCompat obtain() {
        // The static factories have no instance to act on, so they use dispatchStatic, which
        // builds new wrappers around pooled records.
        return (AccessibilityRecordCompat) dispatchStatic(176897);
    }

    @Deprecated
    public static AccessibilityRecordCompat copyOf(AccessibilityRecordCompat record) {
        return (AccessibilityRecordCompat) dispatchStatic(60052,record);
    }

    @Override
    @Deprecated
    public int hashCode() {
        // hashCode and equals also go through dispatch, whose hash and equality branches treat a
        // null record the same way, so equal wrappers hash alike.
        return (int) dispatch(238622);
    }

    @Override
    @Deprecated
    public boolean equals(Object obj) {
        return (boolean)dispatch(162306,obj);
    }

    // The selector is reduced modulo a runtime key before choosing the operation.
    private Object dispatch(int randomNumber, Object... args) {
        Object result = null;
        // Java's % keeps the sign of the left operand, and every selector here is positive, so the
        // remainder is never negative; if the XOR gives zero, the % throws ArithmeticException.
        switch (randomNumber%(0xb0918c43 ^ XorShiftRandom.nextInt())){
            case 1:
                result = this.record.getAddedCount();
                break;
            case 2:
                result = this.record.getBeforeText();
                break;
            case 3:
                result = this.record.getClassName();
                break;
            case 4:
                result = this.record.getContentDescription();
                break;
            case 5:
                result = this.record.getCurrentItemIndex();
                break;
            case 6:
                result = this.record.getFromIndex();
                break;
            case 7:
                // Hands back the wrapped record itself, so changes made through it are visible
                // through this wrapper.
                result = this.record;
                break;
            case 8:
                result = this.record.getItemCount();
                break;
            case 9:
                // Max scroll values arrive from dispatchStatic as Integer and are unboxed here; a
                // null result would throw NullPointerException.
                result = ((Integer) dispatchStatic(173737, this.record)).intValue();
                break;
            case 10:
                result = ((Integer) dispatchStatic(132684, this.record)).intValue();
                break;
            case 11:
                result = this.record.getParcelableData();
                break;
            case 12:
                result = this.record.getRemovedCount();
                break;
            case 13:
                result = this.record.getScrollX();
                break;
            case 14:
                result = this.record.getScrollY();
                break;
            case 15:
                // The platform source node is handed to NodeInfoCompat.dispatchStatic, and that
                // result is what the caller receives as a NodeInfoCompat.
                result = (NodeInfoCompat) NodeInfoCompat.dispatchStatic(246449, this.record.getSource());
                break;
            case 16:
                result = this.record.getText();
                break;
            case 17:
                result = this.record.getToIndex();
                break;
            case 18:
                result = this.record.getWindowId();
                break;
            case 19:
                result = this.record.isChecked();
                break;
            case 20:
                result = this.record.isEnabled();
                break;
            case 21:
                result = this.record.isFullScreen();
                break;
            case 22:
                result = this.record.isPassword();
                break;
            case 23:
                result = this.record.isScrollable();
                break;
            case 24:
                // Returns the record to the platform pool; after this the wrapper still holds the
                // reference and must not be used again.
                this.record.recycle();
                break;
            case 25:
                // Setter cases read args by position and cast them: too few arguments throw
                // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException or,
                // for a null primitive, NullPointerException.
                int addedCount = (int)args[0];
                this.record.setAddedCount(addedCount);
                break;
            case 26:
                CharSequence beforeText = (CharSequence) args[0];
                this.record.setBeforeText(beforeText);
                break;
            case 27:
                boolean isChecked = (boolean) args[0];
                this.record.setChecked(isChecked);
                break;
            case 28:
                CharSequence clsName = (CharSequence) args[0];
                this.record.setClassName(clsName);
                break;
            case 29:
                CharSequence contentDescription = (CharSequence) args[0];
                this.record.setContentDescription(contentDescription);
                break;
            case 30:
                int currentItemIndex = (int)args[0];
                this.record.setCurrentItemIndex(currentItemIndex);
                break;
            case 31:
                boolean enabled = (boolean) args[0];
                this.record.setEnabled(enabled);
                break;
            case 32:
                int fromIndex = (int) args[0];
                this.record.setFromIndex(fromIndex);
                break;
            case 33:
                boolean fullScreen = (boolean) args[0];
                this.record.setFullScreen(fullScreen);
                break;
            case 34:
                int itemCount = (int)args[0];
                this.record.setItemCount(itemCount);
                break;
            case 35:
                int maxScrollX = (int) args[0];
                // The max scroll setters go through dispatchStatic with the record first and the
                // value second, matching how its version-checked branches read args.
                dispatchStatic(154793, this.record, maxScrollX);
                break;
            case 36:
                int maxScrollY = (int) args[0];
                dispatchStatic(97950, this.record, maxScrollY);
                break;
            case 37:
                Parcelable parcelableData = (Parcelable)args[0];
                this.record.setParcelableData(parcelableData);
                break;
            case 38:
                boolean isPassword = (boolean)args[0];
                this.record.setPassword(isPassword);
                break;
            case 39:
                int removedCount = (int) args[0];
                this.record.setRemovedCount(removedCount);
                break;
            case 40:
                int scrollX = (int) args[0];
                this.record.setScrollX(scrollX);
                break;
            case 41:
                int scrollY = (int)args[0];
                this.record.setScrollY(scrollY);
                break;
            case 42:
                boolean scrollable = (boolean) args[0];
                this.record.setScrollable(scrollable);
                break;
            case 43:
                View view = (View)args[0];
                this.record.setSource(view);
                break;
            case 44:
                View view1 = (View)args[0];
                int virtualDescendantId = (int)args[1];
                // Passes record, view and virtual id in that order, matching the args[0], args[1]
                // and args[2] reads in dispatchStatic's two-argument setSource branch.
                dispatchStatic(12685, this.record, view1, virtualDescendantId);
                break;
            case 45:
                int toIndex = (int) args[0];
                this.record.setToIndex(toIndex);
                break;
            case 1248:
                Object object = (Object) args[0];
                // Equality checks identity first, then null, then an exact class match (so a
                // subclass instance is never equal), and finally the records, where two null
                // records count as equal.
                if (this == object) {
                    result = true;
                    break;
                }
                if (object == null) {
                    result = false;
                    break;
                }
                if (getClass() != object.getClass()) {
                    result = false;
                    break;
                }
                AccessibilityRecordCompat other = (AccessibilityRecordCompat) object;
                if (this.record == null) {
                    if (other.record != null) {
                        result = false;
                        break;
                    }
                } else if (!(this.record.equals(other.record))) {
                    result = false;
                    break;
                }
                result = true;
                break;
            case 1772:
                // Uses the same null rule as equality: a null record hashes to 0.
                result = this.record == null ? 0 : this.record.hashCode();
                break;
            // Any other remainder leaves result null, so a setter silently does nothing and a
            // primitive getter fails when unboxing.
            default:
                break;
        }
        return result;
    }

    /**
     * Static counterpart of dispatch. It serves the pool factories and the calls whose platform
     * API exists only from a given SDK level, taking the record or wrapper as args[0].
     */
    public static Object dispatchStatic(int randomNumber, Object... args) {
        Object result = null;
        switch (randomNumber%(0xb0918c43 ^ XorShiftRandom.nextInt())){
            case 49://obtain()
                // Takes a record from the platform pool and wraps it; the wrapper's recycle
                // returns it.
                result = new AccessibilityRecordCompat(AccessibilityRecord.obtain());
                break;
            case 53: {//setSource
                AccessibilityRecord record3 = (AccessibilityRecord) args[0];
                View view = (View)args[1];
                int virtualDescendantId = (int)args[2];
                // Below JELLY_BEAN the two-argument setSource is skipped without error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    record3.setSource(view, virtualDescendantId);
                }
                break;
            }
            case 52: {//setMaxScrollY
                AccessibilityRecord record2 = (AccessibilityRecord) args[0];
                int maxScrollY = (int) args[1];
                // Below ICE_CREAM_SANDWICH_MR1 the max scroll setters are dropped and the getters
                // return 0, so old devices always report 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    record2.setMaxScrollY(maxScrollY);
                }
                break;
            }
            case 51: {//setMaxScrollX
                AccessibilityRecord record1 = (AccessibilityRecord) args[0];
                int maxScrollX = (int)args[1];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    record1.setMaxScrollX(maxScrollX);
                }
                break;
            }
            case 50: {//copyof
                AccessibilityRecordCompat record4 = (AccessibilityRecordCompat) args[0];
                // AccessibilityRecord.obtain(record) fills a pooled record with the given one's
                // state; a null wrapper throws NullPointerException when its record field is read.
                result = new AccessibilityRecordCompat(AccessibilityRecord.obtain(record4.record));
                break;
            }
            case 48: {//getMaxScrollY
                AccessibilityRecord record3 = (AccessibilityRecord) args[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    result = record3.getMaxScrollY();
                } else {
                    result = 0;
                }
                break;
            }
            case 47: {//getMaxScrollX
                AccessibilityRecord record4 = (AccessibilityRecord) args[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    result = record4.getMaxScrollX();
                } else {
                    result = 0;
                }
                break;
            }
            default:
                break;
        }
        return result;
    }

    /**
     * Public entry that lets a caller supply any selector, bypassing the typed methods and their
     * casts.
     */
    public Object invoke(int randomNumber, Object... args) {
        return dispatch(randomNumber,args);
    }
}
