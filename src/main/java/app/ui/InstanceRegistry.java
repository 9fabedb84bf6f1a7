/*
 * Abstract base with a static map whose keys are held weakly, so an entry can be dropped once its
 * key is otherwise unreachable, plus a shared lock object.
 */
package app.ui;

import com.google.android.gms.common.internal.ShowFirstParty;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@ShowFirstParty
public abstract class InstanceRegistry {
  public static final Object lock = new Object();
  @GuardedBy("sLock")
  public static final Map<Object, InstanceRegistry> instances = new WeakHashMap<>();

  public abstract Object dispatch(int id, Object... args);
}
