/*
 * Holds the fields of a launcher shortcut and turns them into a ShortcutInfo or into extras on a
 * legacy install-shortcut intent. Writes go through the static dispatchStatic, which takes the
 * target object as its first parameter and returns the value it stored. Reads go through the
 * instance dispatch, which the typed getters call with fixed codes. Both reduce the code modulo a
 * divisor derived from DispatchKey.value(), and codes that match no case return null. intents must
 * be non-empty and shortLabel set before the single-intent read, the legacy fill or a ShortcutInfo
 * build.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Data of a dynamic launcher shortcut. Reads go through {@link #invoke}, writes through {@link #dispatchStatic},
 * both selected by an operation code.
 */

public class ShortcutData {

    public String shortcutId;

    public CharSequence shortLabel;

    /**
     * The last element serves as the single intent and as the legacy launch intent; an empty array
     * makes those reads throw ArrayIndexOutOfBoundsException.
     */
    public Intent[] intents;

    public ComponentName activity;

    public CharSequence longLabel;

    public CharSequence disabledMessage;

    /**
     * When null, no icon is added to either the ShortcutInfo or the legacy intent.
     */
    public ShortcutIcon iconProvider;

    /**
     * Read only when building a ShortcutInfo.
     */
    public Context context;

    public ShortcutData() {
    }

    /**
     * Delegates to the no-argument constructor, so every field starts null.
     */
    public ShortcutData(ShortcutDataToken token) {
        this();
    }

    private Object dispatch(int what, Object... params) {
        Object result;
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case M_FILL_LEGACY_INTENT: {
                // Fills a legacy "install shortcut" broadcast intent.
                Intent intent = (Intent) params[0];
                result = intent;
                // shortLabel must be set or toString throws NullPointerException; the same intent
                // is returned, filled in place.
                intent.putExtra("android.intent.extra.shortcut.INTENT", intents[intents.length - 1])
                        .putExtra("android.intent.extra.shortcut.NAME", shortLabel.toString());
                if (null != iconProvider) {
                    iconProvider.addToShortcutIntent(intent);
                }
                break;
            }
            case M_GET_ACTIVITY:
                result = activity;
                break;
            case M_GET_DISABLED_MESSAGE:
                result = disabledMessage;
                break;
            case M_GET_SHORTCUT_ID:
                result = shortcutId;
                break;
            case M_GET_INTENT:
                result = intents[intents.length - 1];
                break;
            case M_GET_INTENTS:
                // The copy is shallow: replacing entries in the result leaves this object's array
                // alone, but the Intent objects are shared.
                result = Arrays.copyOf(intents, intents.length);
                break;
            case M_GET_LONG_LABEL:
                result = longLabel;
                break;
            case M_GET_SHORT_LABEL:
                result = shortLabel;
                break;
            case M_TO_SHORTCUT_INFO: {
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                        .setShortLabel(shortLabel)
                        .setIntents(intents);
                if (null != iconProvider) {
                    builder.setIcon(iconProvider.toIcon());
                }
                // TextUtils.isEmpty treats null and zero length alike, so an empty long label or
                // message is left unset on the builder.
                if (!TextUtils.isEmpty(longLabel)) {
                    builder.setLongLabel(longLabel);
                }
                if (!TextUtils.isEmpty(disabledMessage)) {
                    builder.setDisabledMessage(disabledMessage);
                }
                // Without an activity the builder keeps its own default.
                if (null != activity) {
                    builder.setActivity(activity);
                }
                result = builder.build();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int what, Object... params) {
        Object result;
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case S_SET_CONTEXT: {
                ShortcutData data = (ShortcutData) params[0];
                Context context = (Context) params[1];
                // Each setter returns the stored value, not the ShortcutData, so calls cannot
                // chain on the result.
                result = context;
                data.context = context;
                break;
            }
            case S_SET_SHORTCUT_ID: {
                ShortcutData data = (ShortcutData) params[0];
                String id = (String) params[1];
                result = id;
                data.shortcutId = id;
                break;
            }
            case S_GET_SHORT_LABEL:
                result = ((ShortcutData) params[0]).shortLabel;
                break;
            case S_SET_SHORT_LABEL: {
                ShortcutData data = (ShortcutData) params[0];
                CharSequence shortLabel = (CharSequence) params[1];
                result = shortLabel;
                data.shortLabel = shortLabel;
                break;
            }
            case S_SET_LONG_LABEL: {
                ShortcutData data = (ShortcutData) params[0];
                CharSequence longLabel = (CharSequence) params[1];
                result = longLabel;
                data.longLabel = longLabel;
                break;
            }
            case S_SET_DISABLED_MESSAGE: {
                ShortcutData data = (ShortcutData) params[0];
                CharSequence message = (CharSequence) params[1];
                result = message;
                data.disabledMessage = message;
                break;
            }
            case S_GET_INTENTS:
                // Unlike the instance read, this returns the stored array itself, so changes to it
                // reach the object.
                result = ((ShortcutData) params[0]).intents;
                break;
            case S_SET_INTENTS: {
                ShortcutData data = (ShortcutData) params[0];
                Intent[] intents = (Intent[]) params[1];
                result = intents;
                // The array is stored as given, so later changes by the caller show through.
                data.intents = intents;
                break;
            }
            case S_SET_ICON_PROVIDER: {
                ShortcutData data = (ShortcutData) params[0];
                ShortcutIcon iconProvider = (ShortcutIcon) params[1];
                result = iconProvider;
                data.iconProvider = iconProvider;
                break;
            }
            case S_SET_ACTIVITY: {
                ShortcutData data = (ShortcutData) params[0];
                ComponentName activity = (ComponentName) params[1];
                result = activity;
                data.activity = activity;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int what, Object... params) {
        return dispatch(what, params);
    }

    public @NonNull String getShortcutId() {
        return (String) dispatch(12636);
    }

    public @NonNull CharSequence getShortLabel() {
        return (CharSequence) dispatch(138960);
    }

    public @NonNull Intent[] getIntents() {
        return (Intent[]) dispatch(217908);
    }

    public @NonNull Intent getIntent() {
        return (Intent) dispatch(113693);
    }

    public @Nullable CharSequence getLongLabel() {
        return (CharSequence) dispatch(101063);
    }

    public @Nullable CharSequence getDisabledMessage() {
        return (CharSequence) dispatch(293697);
    }

    public @Nullable ComponentName getActivity() {
        return (ComponentName) dispatch(37898);
    }

    /**
     * ShortcutInfo.Builder exists only from API 25; on older versions only the legacy intent fill
     * applies.
     */
    @RequiresApi(25)
    public ShortcutInfo toShortcutInfo() {
        return (ShortcutInfo) dispatch(258965);
    }

    /**
     * These instance values (1 to 9) and the static values below (12 to 21) do not overlap.
     */
    private static final int M_FILL_LEGACY_INTENT = 1;
    private static final int M_GET_ACTIVITY = 2;
    private static final int M_GET_DISABLED_MESSAGE = 3;
    private static final int M_GET_SHORTCUT_ID = 4;
    private static final int M_GET_INTENT = 5;
    private static final int M_GET_INTENTS = 6;
    private static final int M_GET_LONG_LABEL = 7;
    private static final int M_GET_SHORT_LABEL = 8;
    private static final int M_TO_SHORTCUT_INFO = 9;

    private static final int S_SET_CONTEXT = 12;
    private static final int S_SET_SHORTCUT_ID = 13;
    private static final int S_GET_SHORT_LABEL = 14;
    private static final int S_SET_SHORT_LABEL = 15;
    private static final int S_SET_LONG_LABEL = 16;
    private static final int S_SET_DISABLED_MESSAGE = 17;
    private static final int S_GET_INTENTS = 18;
    private static final int S_SET_INTENTS = 19;
    private static final int S_SET_ICON_PROVIDER = 20;
    private static final int S_SET_ACTIVITY = 21;
}
