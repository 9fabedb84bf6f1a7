package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Playback state of a media session: the state code, the position at the last update and the
 * speed, buffered position, allowed actions, error, custom actions, active queue item and extras.
 * It travels in the session's Parcel format.
 */
public final class PlaybackState2 implements Parcelable {

    public static final Parcelable.Creator<PlaybackState2> CREATOR = new Parcelable.Creator<PlaybackState2>() {
        @Override
        public PlaybackState2 createFromParcel(Parcel in) {
            return new PlaybackState2(in);
        }

        @Override
        public PlaybackState2[] newArray(int size) {
            return new PlaybackState2[size];
        }
    };

    public final int state;
    public final long position;
    public final long lastPositionUpdateTime;
    public final float playbackSpeed;
    public final long actions;
    public final int errorCode;
    public final CharSequence errorMessage;
    public final long bufferedPosition;
    public final List<NotificationAction> customActions;
    public final long activeQueueItemId;
    public final Bundle extras;

    public PlaybackState2(int state, long position, long lastPositionUpdateTime, float playbackSpeed, long actions,
            int errorCode, CharSequence errorMessage, long bufferedPosition, List<NotificationAction> customActions,
            long activeQueueItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.lastPositionUpdateTime = lastPositionUpdateTime;
        this.playbackSpeed = playbackSpeed;
        this.actions = actions;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.bufferedPosition = bufferedPosition;
        this.customActions = customActions;
        this.activeQueueItemId = activeQueueItemId;
        this.extras = extras;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    PlaybackState2(Parcel in) {
        this.state = in.readInt();
        this.position = in.readLong();
        this.playbackSpeed = in.readFloat();
        this.lastPositionUpdateTime = in.readLong();
        this.bufferedPosition = in.readLong();
        this.actions = in.readLong();
        this.errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.customActions = in.createTypedArrayList(NotificationAction.CREATOR);
        this.activeQueueItemId = in.readLong();
        this.extras = in.readBundle(PlaybackState2.class.getClassLoader());
        this.errorCode = in.readInt();
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                return lastPositionUpdateTime;
            case 9:
                return playbackSpeed;
            case 11:
                return position;
            case 12:
                return state;
            default:
                return null;
        }
    }

    /**
     * Reads a field: 8 the last position update time, 9 the speed, 11 the position, 12 the state.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(position);
        dest.writeFloat(playbackSpeed);
        dest.writeLong(lastPositionUpdateTime);
        dest.writeLong(bufferedPosition);
        dest.writeLong(actions);
        TextUtils.writeToParcel(errorMessage, dest, flags);
        dest.writeTypedList(customActions);
        dest.writeLong(activeQueueItemId);
        dest.writeBundle(extras);
        dest.writeInt(errorCode);
    }
}
