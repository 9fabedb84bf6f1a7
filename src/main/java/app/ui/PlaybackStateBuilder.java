package app.ui;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable builder for PlaybackState2. The setters return this so calls can be chained.
 */
public final class PlaybackStateBuilder {
    public int state;
    public long position;
    public long activeQueueItemId;
    public long lastPositionUpdateTime;
    public long bufferedPosition;
    public float playbackSpeed;
    public long actions;
    /**
     * Owned by the builder and never reassigned; items are appended to it, and the same list
     * object is handed to PlaybackState2 when the state is built.
     */
    public final List<NotificationAction> customActions;
    public int errorCode;
    public CharSequence errorMessage;
    public Bundle extras;

    public PlaybackStateBuilder() {
        this.customActions = new ArrayList<>();
        // activeQueueItemId starts at -1 here, while every other field keeps Java's default of
        // zero, 0.0f or null.
        this.activeQueueItemId = -1;
    }

    /**
     * Copies each field from an existing state so that it can be changed and rebuilt.
     */
    public PlaybackStateBuilder(PlaybackState2 from) {
        this.customActions = new ArrayList<>();
        this.state = from.state;
        this.position = from.position;
        this.playbackSpeed = from.playbackSpeed;
        this.bufferedPosition = from.bufferedPosition;
        this.lastPositionUpdateTime = from.lastPositionUpdateTime;
        this.actions = from.actions;
        this.errorCode = from.errorCode;
        this.errorMessage = from.errorMessage;
        // A null list on the source leaves this builder with an empty list rather than null.
        if (from.customActions != null) {
            this.customActions.addAll(from.customActions);
        }
        this.activeQueueItemId = from.activeQueueItemId;
        // The Bundle is shared by reference, not copied.
        this.extras = from.extras;
    }

    /**
     * Picks a case from id modulo a divisor computed on each call from XorShiftRandom; setter
     * cases return this so calls can be chained, case 3 returns a new PlaybackState2, and an
     * unmatched result returns null.
     */
    private Object applyOperation(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                if (args[0] != null) {
                    this.customActions.add((NotificationAction) args[0]);
                    return this;
                }
                throw new IllegalArgumentException("You may not add a null CustomAction to PlaybackStateCompat.");
            case 2:
                // Wraps two strings and an Integer into a NotificationAction with a null fourth
                // argument, then re-enters dispatch with that action as the only argument.
                return dispatch(113689, new NotificationAction((String) args[0], (String) args[1], ((Integer) args[2]).intValue(), null));
            case 3:
                // The constructor takes update time before speed, and buffered position after the
                // error message.
                return new PlaybackState2(this.state, this.position, this.lastPositionUpdateTime, this.playbackSpeed, this.actions, this.errorCode, this.errorMessage, this.bufferedPosition, this.customActions, this.activeQueueItemId, this.extras);
            case 4:
                this.actions = ((Long) args[0]).longValue();
                return this;
            case 5:
                this.activeQueueItemId = ((Long) args[0]).longValue();
                return this;
            case 6:
                this.lastPositionUpdateTime = ((Long) args[0]).longValue();
                return this;
            case 7:
                this.errorCode = ((Integer) args[0]).intValue();
                this.errorMessage = (CharSequence) args[1];
                return this;
            case 8:
                this.errorMessage = (CharSequence) args[0];
                return this;
            case 9:
                this.extras = (Bundle) args[0];
                return this;
            case 10:
                // Appends the current SystemClock.elapsedRealtime() as a fourth argument after the
                // three given ones and dispatches again.
                return dispatch(154753, args[0], args[1], args[2], Long.valueOf(SystemClock.elapsedRealtime()));
            case 11:
                // Arguments arrive as state, position, speed, update time. Speed is args[2]
                // and update time is args[3], which differs from the order the fields are
                // declared in.
                this.state = ((Integer) args[0]).intValue();
                this.position = ((Long) args[1]).longValue();
                this.lastPositionUpdateTime = ((Long) args[3]).longValue();
                this.playbackSpeed = ((Float) args[2]).floatValue();
                return this;
            default:
                return null;
        }
    }

    /**
     * Forwards the id and arguments unchanged; callers must cast the Object result.
     */
    public Object dispatch(int id, Object... args) {
        return applyOperation(id, args);
    }
}
