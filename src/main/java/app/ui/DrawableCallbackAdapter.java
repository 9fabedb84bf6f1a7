/*
 * Implements Drawable.Callback by sending every invalidate, schedule and unschedule request to the
 * DrawableWrapper host, which then acts on itself. Each callback packs its arguments into a coded
 * call to forward, and forward unpacks them by position.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class DrawableCallbackAdapter implements Drawable.Callback {
  public final DrawableWrapper host;

  public DrawableCallbackAdapter(DrawableWrapper host) {
    this.host = host;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    forward(150262, who);
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    forward(280565, who, what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    forward(164023, who, what);
  }

  private Object forward(final int code, final Object... data){
    int a = code % (0xb0918c43 ^ KeyProvider.nextInt());
    switch (a) {
      case 1836:
          Drawable where = (Drawable) data[0];
          // The host invalidates itself no matter which drawable made the request.
          host.invalidateSelf();
        return null;
      case 2661:
          where = (Drawable) data[0];
          Runnable what = (Runnable) data[1];
          // The time arrives boxed as a Long and the cast unboxes it.
          long when = (long) data[2];
          host.scheduleSelf(what, when);
        return null;
      case 2965:
          where = (Drawable) data[0];
          what = (Runnable) data[1];
          host.unscheduleSelf(what);
      default:
        return null;
    }
  }

  public Object dispatch(final int code, final Object... data) {
    return forward(code, data);
  }
}
