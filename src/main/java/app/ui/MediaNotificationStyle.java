package app.ui;

import android.app.Notification;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Media notification style. From API 21 the platform Notification.MediaStyle draws it, with the
 * compact-view actions and the session token set here; below that it builds its own views from
 * the media templates: code 2 the big view with up to five action buttons, code 3 the collapsed
 * view, code 4 the big layout for an action count and code 5 the collapsed layout.
 */
public class MediaNotificationStyle {
    public static final int MAX_MEDIA_BUTTONS = 5;
    public static final int MAX_MEDIA_BUTTONS_IN_COMPACT = 3;

    public CompatBuilder notificationBuilder;
    public int[] compactActions;
    public MediaSession.Token sessionToken;

    public void apply(BuilderHolder builder) {
        if (Build.VERSION.SDK_INT >= 21) {
            ((Notification.Builder) builder.dispatch(212156)).setStyle(configureStyle(new Notification.MediaStyle()));
        }
    }

    /** From API 21 the platform style draws the views, and null leaves them in place. */
    public RemoteViews makeContentView(BuilderHolder builder) {
        return Build.VERSION.SDK_INT >= 21 ? null : (RemoteViews) dispatch(72637);
    }

    public RemoteViews makeBigContentView(BuilderHolder builder) {
        return Build.VERSION.SDK_INT >= 21 ? null : (RemoteViews) dispatch(15792);
    }

    public RemoteViews makeHeadsUpContentView(BuilderHolder builder) {
        // A plain media notification has no heads-up view of its own; null keeps the default.
        return null;
    }

    public Notification.MediaStyle configureStyle(Notification.MediaStyle style) {
        if (compactActions != null) {
            style.setShowActionsInCompactView(compactActions);
        }
        if (sessionToken != null) {
            style.setMediaSession(sessionToken);
        }
        return style;
    }

    /** Puts content into the template's main column, in place of what it held. */
    public void insertContentView(RemoteViews template, RemoteViews content) {
        template.removeAllViews(R.id.notification_main_column);
        template.addView(R.id.notification_main_column, content.clone());
        template.setViewVisibility(R.id.notification_main_column, View.VISIBLE);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2: {
                int count = Math.min(notificationBuilder.mActions.size(), MAX_MEDIA_BUTTONS);
                RemoteViews big = new RemoteViews(notificationBuilder.context.getPackageName(),
                        (Integer) dispatch(3162, count));
                big.removeAllViews(R.id.media_actions);
                for (int i = 0; i < count; i++) {
                    big.addView(R.id.media_actions, actionButton(notificationBuilder.mActions.get(i)));
                }
                return big;
            }
            case 3: {
                RemoteViews content = new RemoteViews(notificationBuilder.context.getPackageName(),
                        (Integer) dispatch(3163));
                int count = compactActions == null ? 0 : Math.min(compactActions.length, MAX_MEDIA_BUTTONS_IN_COMPACT);
                content.removeAllViews(R.id.media_actions);
                for (int i = 0; i < count; i++) {
                    content.addView(R.id.media_actions, actionButton(notificationBuilder.mActions.get(compactActions[i])));
                }
                return content;
            }
            case 4:
                return (Integer) args[0] <= 3 ? R.layout.notification_template_big_media_narrow
                        : R.layout.notification_template_big_media;
            case 5:
                return R.layout.notification_template_media;
            default:
                return null;
        }
    }

    private RemoteViews actionButton(NotificationCompat.Action action) {
        RemoteViews button = new RemoteViews(notificationBuilder.context.getPackageName(), R.layout.notification_media_action);
        button.setImageViewResource(R.id.action0, action.getIcon());
        if (action.getActionIntent() != null) {
            button.setOnClickPendingIntent(R.id.action0, action.getActionIntent());
        }
        button.setContentDescription(R.id.action0, action.getTitle());
        return button;
    }
}
