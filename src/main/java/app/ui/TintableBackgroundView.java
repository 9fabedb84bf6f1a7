package app.ui;

/** A view whose background tint can be set; other calls go through invoke. */
public interface TintableBackgroundView extends android.support.v4.view.TintableBackgroundView {

    Object invoke(int code, Object... args);
}
