/*
 * Builds media notification views. Below API 24, each make…ContentView method fills a layout
 * obtained through dispatch with one of the builder's custom views and, from API 21, runs a
 * background step on it. From API 24 those methods return null, and apply sets the platform
 * DecoratedMediaCustomViewStyle instead. The view builders read the inherited notificationBuilder
 * rather than their builder argument. The layout choice depends on a count, where up to three
 * gives the compact layout, and on whether a custom collapsed view exists.
 */
package app.ui;

import android.app.Notification;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.widget.RemoteViews;

public class DecoratedMediaBuilder extends MediaNotificationStyle {
    @Override
    @RestrictTo(value={android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP})
    public RemoteViews makeBigContentView(BuilderHolder builder) {
        return (RemoteViews)dispatchCase(88440, builder);
    }

    @Override
    @RestrictTo(value={android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP})
    public void apply(BuilderHolder builder) {
        dispatchCase(249493, builder);
    }

    @Override
    @RestrictTo(value={android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP})
    public RemoteViews makeHeadsUpContentView(BuilderHolder builder) {
        return (RemoteViews)dispatchCase(82126, builder);
    }

    @Override
    @RestrictTo(value={android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP})
    public RemoteViews makeContentView(BuilderHolder builder) {
        return (RemoteViews)dispatchCase(135811, builder);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    private Object dispatchCase(int i, Object... args) {
        int key = i % (0xb0918c43 ^ DispatchKey.seed());
        switch(key) {
            default: return super.dispatch(key, args);
            case 16: {
                BuilderHolder builder = (BuilderHolder)args[0];
                int sdk = Build.VERSION.SDK_INT;
                RemoteViews remoteViews = null;
                // From API 24 no custom expanded view is returned, so the platform style draws it.
                if (sdk >= 24) {
                    return null;
                }
                // The expanded view prefers the big content view and falls back to the collapsed
                // one. With neither set, the result is null.
                if (notificationBuilder.getBigContentView() != null)
                {
                    remoteViews = notificationBuilder.getBigContentView();
                }
                else {
                    remoteViews = notificationBuilder.getContentView();
                }
                if (remoteViews == null) {
                    return null;
                }
                RemoteViews contentView = (RemoteViews)dispatch(15792);
                insertContentView(contentView, remoteViews);
                if (Build.VERSION.SDK_INT >= 21) {
                    // Background handling runs only from API 21; older versions keep the layout as
                    // fetched.
                    dispatchCase(56876, contentView);
                }
                return contentView;
            }
            case 17: {
                BuilderHolder builder = (BuilderHolder)args[0];
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 24) {
                    return null;
                }
                RemoteViews header = notificationBuilder.getContentView();
                // hasHeader means a custom collapsed view exists, and it decides below whether
                // anything is inserted.
                boolean hasHeader = header != null;
                if (Build.VERSION.SDK_INT >= 21) {
                    // A custom collapsed view is also needed when only the big view is set
                    boolean hasAnyContent = hasHeader || notificationBuilder.getBigContentView() != null;
                    if (hasAnyContent) {
                        RemoteViews contentView = (RemoteViews)dispatch(72637);
                        if (hasHeader) {
                            insertContentView(contentView, notificationBuilder.getContentView());
                        }
                        dispatchCase(56876, contentView);
                        return contentView;
                    }
                } else {
                    // Below API 21 the layout is fetched before the check, but it is returned only
                    // when a custom collapsed view exists; otherwise the method ends with null.
                    RemoteViews contentView = (RemoteViews)dispatch(88427);
                    if (hasHeader) {
                        insertContentView(contentView, notificationBuilder.getContentView());
                        return contentView;
                    }
                }
                return null;
            }
            case 18: {
                BuilderHolder builder = (BuilderHolder)args[0];
                int sdk = Build.VERSION.SDK_INT;
                RemoteViews remoteViews = null;
                if (sdk >= 24) {
                    return null;
                }
                // Heads-up follows the same rule as the expanded view: its own custom view first,
                // then the collapsed one, else null.
                if (notificationBuilder.getHeadsUpContentView() != null)
                {
                    remoteViews = notificationBuilder.getHeadsUpContentView();
                }
                else {
                    remoteViews = notificationBuilder.getContentView();
                }
                if (remoteViews == null) {
                    return null;
                }
                RemoteViews contentView = (RemoteViews)dispatch(217904);
                insertContentView(contentView, remoteViews);
                if (Build.VERSION.SDK_INT >= 21) {
                    dispatchCase(56876, contentView);
                }
                return contentView;
            }
            case 11: {
                BuilderHolder builder = (BuilderHolder)args[0];
                // The platform style passes through configureStyle before being set on the
                // Notification.Builder taken from builder. Below API 24 the superclass apply runs
                // instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    ((Notification.Builder)builder.dispatch(212156)).setStyle(configureStyle(new Notification.DecoratedMediaCustomViewStyle()));
                } else {
                    super.apply(builder);
                }
            } break;
            case 4: {
                int count = (Integer)args[0];
                // A count of 3 picks the compact layout, and 4 or more picks the expanded one.
                // Zero and negative counts also give compact.
                if (count <= 3) {
                    return ResourceIds49.compactLayout;
                } else {
                    return ResourceIds49.expandedLayout;
                }
            }
            case 32: {
                RemoteViews contentView = (RemoteViews)args[0];
                // A builder color of 0 counts as unset and falls back to the
                // defaultBackgroundColor resource. Any other value, including a partly transparent
                // one, is used as is.
                int backgroundColor = notificationBuilder.getColor() != 0 ? notificationBuilder.getColor()
                        : notificationBuilder.context.getResources().getColor(ResourceValues.defaultBackgroundColor);
                // RemoteViews.setInt calls setBackgroundColor by name on the backgroundView when
                // the remote layout is applied.
                contentView.setInt(ViewIds.backgroundView, "setBackgroundColor", backgroundColor);
            } break;
            case 5: {
                // With a custom collapsed view, the custom-content layout is chosen. Otherwise the
                // superclass decides through its own dispatch code.
                return notificationBuilder.getContentView() != null ? ResourceIds49.customContentLayout : (Integer)super.dispatch(217907);
            }
        }
        // Cases that end with break, the apply and background ones, return null here.
        return null;
    }
}
