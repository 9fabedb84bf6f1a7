/*
 * Adapts a FragmentOwner activity to the FragmentHostBase callbacks. Each overridden host callback
 * packs its arguments into an Object array and calls dispatch with a fixed id. dispatch reduces
 * that id modulo a constant XORed with XorShiftRandom.nextInt() and switches on the remainder. The
 * matched cases read from or act on the held activity, and any other remainder goes to
 * FragmentHostBase.dispatch together with the arguments. Every throwable raised in dispatch is
 * rethrown unchanged, so checked exceptions such as IntentSender.SendIntentException reach callers
 * without being wrapped.
 */
package app.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityProxy extends FragmentHostBase {

  /**
   * The same owner is also passed to the superclass. Every case that touches the window, views or
   * inflater reads it from this field.
   */
  public final FragmentOwner activity;

  public ActivityProxy(FragmentOwner activity) {
    super(activity);
    this.activity = activity;
  }

  @Override public LayoutInflater onGetLayoutInflater() {
    // The result is cast to LayoutInflater, so a case returning another type would throw
    // ClassCastException here.
    return ((LayoutInflater)(java.lang.Object)this.dispatch(85283,new java.lang.Object[] {}));
  }

  @Nullable @Override public View onFindViewById(int viewId) {
    // viewId is boxed because dispatch takes Object varargs. The find-view case unboxes it again
    // with (int)(Integer).
    return ((View)(java.lang.Object)this.dispatch(258987,new java.lang.Object[] {((java.lang.Object)(int)viewId)}));
  }

  @Override public Object onGetHost() {
    return this.dispatch(161074,new java.lang.Object[] {});
  }

  @Override
  public void onStartIntentSenderFromFragment(BaseFragment fragment, IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
    // The array order must match what case 25 reads: fragment 0, sender 1, request code 2, fill-in
    // intent 3, flags mask 4, flag values 5, extra flags 6, options 7.
    this.dispatch(287403,new java.lang.Object[] {fragment, intent, ((java.lang.Object)(int)requestCode), ((java.lang.Object)fillInIntent), ((java.lang.Object)(int)flagsMask), ((java.lang.Object)(int)flagsValues), ((java.lang.Object)(int)extraFlags), ((java.lang.Object)options)});
  }

  @Override
  public Object dispatch(int method, Object... args) {
    try {
      // The remainder, not the raw id, picks the case and is also what super.dispatch receives. If
      // the XOR yields zero, % throws ArithmeticException, which the catch rethrows unchanged.
      int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (index) {
        case 21:
          return !this.activity.isFinishing();
        case 26:
          this.activity.supportInvalidateOptionsMenu();
          return null;
        case 32:
          Window window = this.activity.getWindow();
          // This is true only once the window exists and its decor view has been created.
          // peekDecorView does not create the decor view.
          return (java.lang.Object)(window != null && window.peekDecorView() != null);
        case 22:
          // args[0] is the permission name. The owner is cast through Object to Activity, so an
          // owner that is not an Activity throws ClassCastException.
          return android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((android.app.Activity) (Object) this.activity, (String)args[0]);
        case 18:
          Window w1 = this.activity.getWindow();
          // With no window, the animation style falls back to 0.
          return Integer.valueOf(w1 == null ? 0 : w1.getAttributes().windowAnimations);
        case 17:
          // Cloning binds the inflater to the activity context, so fragments inflate views with
          // that context.
          return this.activity.getLayoutInflater().cloneInContext(this.activity);
        case 16:
          // This re-enters dispatch with another id, so the result depends on which case that id
          // reduces to. The cast expects a FragmentOwner.
          return ((FragmentOwner)(java.lang.Object)this.dispatch(37929,new java.lang.Object[] {}));
        case 33:
          return this.activity;
        case 31:
          return this.activity.findViewById(((int)(Integer)args[0]));
        case 19:
          return this.activity.getWindow() != null;
        case 24:
          // args[2] is unboxed and then reboxed, so it must be a non-null Integer or a
          // NullPointerException results.
          this.activity.dispatch(290552,new java.lang.Object[] {args[0], args[1], Integer.valueOf(((int)(Integer)args[2])), args[3]});
          return null;
        case 25:
          this.activity.startIntentSenderFromFragment((BaseFragment)args[0], (IntentSender)args[1], ((int)(Integer)args[2]), (Intent)args[3], ((int)(Integer)args[4]), ((int)(Integer)args[5]), ((int)(Integer)args[6]), (Bundle)args[7]);
          return null;
        case 15:
          this.activity.dump((java.lang.String)(java.lang.Object)args[0], (FileDescriptor)args[1], (PrintWriter)args[2], (java.lang.String[])(java.lang.Object)args[3]);
          return null;
        case 14:
          this.activity.dispatch(230541,new java.lang.Object[] {args[0]});
          return null;
        case 20:
          this.activity.dispatch(101068,new java.lang.Object[] {args[0], args[1], (int)(Integer)args[2]});
          return null;
        case 23:
          this.activity.dispatch(104229,new java.lang.Object[] {args[0], args[1], Integer.valueOf(((int)(Integer)args[2]))});
          return null;
      }
      return super.dispatch(index, args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked under erasure, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
