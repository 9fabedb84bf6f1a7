/*
 * Reads and writes the in-car extension data of a notification: a nested Bundle under
 * KEY_CAR_EXTENSIONS that holds a large icon, a panel colour and a conversation. The constructor
 * pulls those three values out of an existing notification, the extend branch writes them into a
 * CompatBuilder's extras, and toBundle and fromBundle convert between a PendingRequest and its
 * Bundle form. Conversions run through the static dispatcher, while getters, setters and extend
 * run through the instance dispatcher. Both pick a branch from the step's remainder modulo a
 * divisor derived from KeyProvider.nextInt(). The constructor and the extend branch do nothing
 * below API 21.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

public final class CarExtender implements Extendable {

    /**
     * Creates an extender from the car extensions stored in the notification.
     */
    public CarExtender(Notification notification) {
        // Below API 21 the fields keep their defaults: colour 0, no icon and no conversation.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }

        // The helper result is null-checked before the nested bundle is read, so a null result
        // leaves carBundle null and the fields at their defaults.
        Bundle carBundle = ((Bundle) NotificationHelper.dispatchStatic(88432, notification))
                == null ? null : ((Bundle) NotificationHelper.dispatchStatic(88432,
                notification)).getBundle(KEY_CAR_EXTENSIONS);

        if (carBundle != null) {
            largeIcon = carBundle.getParcelable(KEY_LARGE_ICON);
            // A missing colour reads as 0, the value the extend branch treats as unset.
            appColor = carBundle.getInt(KEY_APP_COLOR, 0);
            conversation = fromBundle(carBundle.getBundle(KEY_CAR_CONVERSATION));
        }
    }

    public static final String KEY_APP_COLOR = "app_color";
    public static final String KEY_AUTHOR = "author";
    public static final String KEY_CAR_CONVERSATION = "car_conversation";
    public static final String KEY_CAR_EXTENSIONS = "android.car.EXTENSIONS";
    public static final String KEY_LARGE_ICON = "large_icon";
    public static final String KEY_MESSAGES = "messages";
    public static final String KEY_ON_READ = "on_read";
    public static final String KEY_ON_REPLY = "on_reply";
    public static final String KEY_PARTICIPANTS = "participants";
    public static final String KEY_REMOTE_INPUT = "remote_input";
    public static final String KEY_TEXT = "text";
    public static final String KEY_TIMESTAMP = "timestamp";
    /**
     * 0 means no colour, and the extend branch then leaves KEY_APP_COLOR out of the bundle.
     */
    public int appColor = 0;
    public Bitmap largeIcon;
    public PendingRequest conversation;

    /**
     * Get a Bundle for an in-car conversation extender from a PendingRequest object.
     * @return Bundle holding the conversation
     * @param pendingRequest Conversation information to add to a notification.
     */
    @RequiresApi(21)
    public static Bundle toBundle(@NonNull PendingRequest pendingRequest) {
        return (Bundle) dispatchStatic(236859, pendingRequest);
    }

    /**
     * Get a PendingRequest for an in-car conversation extender from a Bundle.
     * @return the conversation, or null if the included set of attributes were incorrect.
     */
    @RequiresApi(21)
    public static PendingRequest fromBundle(@Nullable Bundle bundle) {
        return (PendingRequest) dispatchStatic(151594, bundle);
    }

    public static Object dispatchStatic(int step, Object... args) {
        Object result = null;
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 9:
                final PendingRequest pendingRequest = (PendingRequest) args[0];
                result = new Bundle();

                String author = null;
                // The author is element 0 of the dispatched array, used only when that array is
                // non-null with length above 1. For example, length 1 leaves every message's
                // author null.
                if (((String[]) pendingRequest.dispatch(60006)) != null
                        && ((String[]) pendingRequest.dispatch(25268)).length > 1) {
                    author = ((String[]) pendingRequest.dispatch(53690))[0];
                }
                // Builds one Bundle per message holding KEY_TEXT and KEY_AUTHOR. The length comes
                // from the dispatched array, which must be non-null here.
                Parcelable[] messages = new Parcelable[((String[]) pendingRequest.dispatch(22108)).length];
                for (int i = 0; i < messages.length; i++) {
                    Bundle text = new Bundle();
                    text.putString(KEY_TEXT, ((String[]) pendingRequest.dispatch(151586))[i]);
                    text.putString(KEY_AUTHOR, author);
                    messages[i] = text;
                }
                ((Bundle) result).putParcelableArray(KEY_MESSAGES, messages);
                RemoteReply remoteReply = (RemoteReply) pendingRequest.dispatch(300016);
                // The RemoteReply fields are copied into a platform RemoteInput, so the stored
                // Bundle holds only framework types.
                if (remoteReply != null) {
                    ((Bundle) result).putParcelable(KEY_REMOTE_INPUT, new RemoteInput.Builder(remoteReply
                            .getResultKey())
                            .setLabel(remoteReply.getLabel())
                            .setChoices(remoteReply.getChoices())
                            .setAllowFreeFormInput(remoteReply.getAllowFreeFormInput())
                            .addExtras(remoteReply.getExtras())
                            .build());
                }
                ((Bundle) result).putParcelable(KEY_ON_REPLY, (PendingIntent) pendingRequest.dispatch(246331));
                ((Bundle) result).putParcelable(KEY_ON_READ, (PendingIntent) pendingRequest.dispatch(145273));
                ((Bundle) result).putStringArray(KEY_PARTICIPANTS, (String[]) pendingRequest.dispatch(4));
                ((Bundle) result).putLong(KEY_TIMESTAMP, (Long) pendingRequest.dispatch(306327));
                break;
            case 10:
                final Bundle bundle = (Bundle) args[0];
                result = null;
                // A null bundle yields a null conversation.
                if (bundle == null) {
                    break;
                }
                String[] messages1 = null;
                Parcelable[] messages2 = bundle.getParcelableArray(KEY_MESSAGES);
                // A missing messages array is allowed and leaves the message list null. Any entry
                // that is not a Bundle, or that has no KEY_TEXT string, stops parsing with a null
                // result.
                if (messages2 != null) {
                    boolean parsingError = false;
                    messages1 = new String[messages2.length];
                    for (int i = 0; i < messages1.length; i++) {
                        if (!(messages2[i] instanceof Bundle)) {
                            parsingError = true;
                            break;
                        }
                        messages1[i] = ((Bundle) messages2[i]).getString(KEY_TEXT);
                        if (messages1[i] == null) {
                            parsingError = true;
                            break;
                        }
                    }
                    if (parsingError) {
                        break;
                    }
                }
                PendingIntent onRead = bundle.getParcelable(KEY_ON_READ);
                PendingIntent onReply = bundle.getParcelable(KEY_ON_REPLY);
                RemoteInput remoteInput = bundle.getParcelable(KEY_REMOTE_INPUT);

                String[] participants = bundle.getStringArray(KEY_PARTICIPANTS);
                // Exactly one participant is required; none or several yield null. For example,
                // participants {"A","B"} fail this check.
                if (participants == null || participants.length != 1) {
                    break;
                }
                // The RemoteInput is rebuilt as a RemoteReply whose last argument is null. A
                // missing KEY_TIMESTAMP reads as 0L.
                result = new PendingRequest(messages1, remoteInput == null
                        ? null : new RemoteReply(remoteInput.getResultKey(),
                        remoteInput.getLabel(), remoteInput.getChoices(), remoteInput
                        .getAllowFreeFormInput(), remoteInput.getExtras(),
                        null), onReply, onRead, participants, bundle.getLong(KEY_TIMESTAMP));
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Branches 1 to 3 read the fields, 4 to 6 set them and return this for chaining, and 1264
     * writes the fields into a builder.
     */
    private Object invokeImpl(int step, Object... args) {
        Object result = null;
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 1:
                result = appColor;
                break;
            case 2:
                result = largeIcon;
                break;
            case 3:
                result = conversation;
                break;
            case 4:
                final int appColour = (int) args[0];
                result = this;
                appColor = appColour;
                break;
            case 5:
                final Bitmap largeIcons = (Bitmap) args[0];
                result = this;
                largeIcon = largeIcons;
                break;
            case 6:
                final PendingRequest conversations = (PendingRequest) args[0];
                result = this;
                conversation = conversations;
                break;
            case 1264:
                final CompatBuilder wearableExtender = (CompatBuilder) args[0];
                result = wearableExtender;
                // Below API 21 the builder comes back untouched.
                if (Build.VERSION.SDK_INT < 21) {
                    break;
                }
                final Bundle conversationBundle = new Bundle();
                // Only set values are written. A null icon, a zero colour or a null conversation
                // leaves its key absent, which matches the defaults the constructor reads back.
                if (largeIcon != null) {
                    conversationBundle.putParcelable(KEY_LARGE_ICON, largeIcon);
                }
                if (appColor != 0) {
                    conversationBundle.putInt(KEY_APP_COLOR, appColor);
                }
                if (conversation != null) {
                    conversationBundle.putBundle(KEY_CAR_CONVERSATION, toBundle(conversation));
                }
                ((Bundle) wearableExtender.dispatch(129488)).putBundle(KEY_CAR_EXTENSIONS, conversationBundle);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Get the color of an in-car device panel.
     */
    @ColorInt
    public int getAppColor() {
        return (int) invokeImpl(227377);
    }

    @Override
    public final CompatBuilder extend(CompatBuilder builder) {
        return  (CompatBuilder) invokeImpl(187586, builder);
    }

    @Override
    public final Object dispatch(int step, Object... args) {
        return invokeImpl(step, args);
    }

    /**
     * Starts with no icon, colour 0 and no conversation, for building car extensions from scratch.
     */
    public CarExtender() {
    }
}
