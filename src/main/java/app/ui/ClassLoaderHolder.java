package app.ui;

import com.google.android.gms.common.util.DynamiteApi;

import javax.annotation.concurrent.GuardedBy;

@DynamiteApi
public class ClassLoaderHolder {
  /**
   * Reads and writes are expected under the DynamiteLoaderClassLoader class lock.
   */
  @GuardedBy("DynamiteLoaderClassLoader.class")
  public static ClassLoader classLoader;
}
