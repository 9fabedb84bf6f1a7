/*
 * Holds a conditional user property record and writes it into an Android Parcel. The record has an
 * origin, a name, a ChunkInfo value, timestamps and timeouts, an active flag and three BlobRef
 * events. writeToParcel passes the destination and flags to dispatchInternal, which reduces the
 * opcode. Its parcel case writes each field under the id from its @SafeParcelable.Field
 * annotation, between an opening and a closing ParcelWriter call. Opcodes it does not handle go to
 * the SafeParcelBase dispatcher. The annotated constructor takes the same ids, so values written
 * here and parameters read back line up by id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserProperty extends SafeParcelBase {

    /**
     * The creator Parcel uses to rebuild instances; Parcelable expects it in a public static field
     * named CREATOR.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new PayloadCreator2();

    @SafeParcelable.Field(id = 2)
    public String origin;

    @SafeParcelable.Field(id = 3)
    public String name;

    @SafeParcelable.Field(id = 4)
    public ChunkInfo value;

    @SafeParcelable.Field(id = 5)
    public long creationTimestamp;

    @SafeParcelable.Field(id = 6)
    public boolean active;

    @SafeParcelable.Field(id = 7)
    public String triggerEventName;

    @SafeParcelable.Field(id = 8)
    public BlobRef triggerEvent;

    @SafeParcelable.Field(id = 9)
    public long triggerTimeout;

    @SafeParcelable.Field(id = 10)
    public BlobRef timedOutEvent;

    @SafeParcelable.Field(id = 11)
    public long timeToLive;

    @SafeParcelable.Field(id = 12)
    public BlobRef expiredEvent;

    private Object dispatchInternal(int opCode, Object... params) {
        // The opcode is reduced modulo a value derived from XorShiftRandom.nextInt() before a case
        // is chosen, and the reduced value, not the original, is what reaches super.dispatch.
        int reducedOpCode = opCode % (0xB0918C43 ^ XorShiftRandom.nextInt());
        switch (reducedOpCode) {
            case 0xc08: {
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                // The value returned here is kept in start and handed to the closing call at the
                // end, so every field write sits between the two calls; dropping either call
                // breaks that pairing.
                int start = (int) ParcelWriter.dispatchStatic(0x346DA, dest);
                String tmpOrigin = origin;
                ParcelWriter.dispatchStatic(0x1C8A1, dest, 2, tmpOrigin, false);
                String tmpName = name;
                ParcelWriter.dispatchStatic(0x1C8A1, dest, 3, tmpName, false);
                ChunkInfo tmpValue = value;
                // Object-valued fields also receive the caller's flags, while the string, long and
                // boolean writes receive only the id and value.
                ParcelWriter.dispatchStatic(0x44A14, dest, 4, tmpValue, flags, false);
                long tmpCreationTimestamp = creationTimestamp;
                ParcelWriter.dispatchStatic(0x21EEE, dest, 5, tmpCreationTimestamp);
                boolean tmpActive = active;
                ParcelWriter.dispatchStatic(0x62B8, dest, 6, tmpActive);
                String tmpTriggerEventName = triggerEventName;
                ParcelWriter.dispatchStatic(0x1C8A1, dest, 7, tmpTriggerEventName, false);
                BlobRef tmpTriggerEvent = triggerEvent;
                ParcelWriter.dispatchStatic(0x44A14, dest, 8, tmpTriggerEvent, flags, false);
                long tmpTriggerTimeout = triggerTimeout;
                ParcelWriter.dispatchStatic(0x21EEE, dest, 9, tmpTriggerTimeout);
                BlobRef tmpTimedOutEvent = timedOutEvent;
                ParcelWriter.dispatchStatic(0x44A14, dest, 10, tmpTimedOutEvent, flags, false);
                long tmpTimeToLive = timeToLive;
                ParcelWriter.dispatchStatic(0x21EEE, dest, 11, tmpTimeToLive);
                BlobRef tmpExpiredEvent = expiredEvent;
                ParcelWriter.dispatchStatic(0x44A14, dest, 12, tmpExpiredEvent, flags, false);
                // Closes the block opened with start, after the last field, id 12, has been
                // written.
                ParcelWriter.dispatchStatic(0x3, dest, start);
                break;
            }
            default: {
                return super.dispatch(reducedOpCode, params);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int paramInt, Object... paramArrayOfObject) {
        return dispatchInternal(paramInt, paramArrayOfObject);
    }


    /**
     * Copy constructor that assigns every field from the source; object fields are copied as
     * references, so the ChunkInfo and BlobRef instances are shared with the source.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Preconditions2.checkNotNull(conditionalUserProperty);
        origin          = conditionalUserProperty.origin;
        name            = conditionalUserProperty.name;
        value           = conditionalUserProperty.value;
        creationTimestamp  = conditionalUserProperty.creationTimestamp;
        active          = conditionalUserProperty.active;
        triggerEventName   = conditionalUserProperty.triggerEventName;
        triggerEvent    = conditionalUserProperty.triggerEvent;
        triggerTimeout  = conditionalUserProperty.triggerTimeout;
        timedOutEvent   = conditionalUserProperty.timedOutEvent;
        timeToLive      = conditionalUserProperty.timeToLive;
        expiredEvent    = conditionalUserProperty.expiredEvent;
    }

    /**
     * Constructor used when rebuilding from a parcel; each parameter id matches the id used for
     * the same field when writing, so changing an id on one side only mismatches values.
     */
    @SafeParcelable.Constructor
    public ConditionalUserProperty(@SafeParcelable.Param(id = 2) String origin, @SafeParcelable.Param(id = 3) String name, @SafeParcelable.Param(id = 4) ChunkInfo value, @SafeParcelable.Param(id = 5) long creationTimestamp, @SafeParcelable.Param(id = 6) boolean active, @SafeParcelable.Param(id = 7) String triggerEventName, @SafeParcelable.Param(id = 8) BlobRef triggerEvent, @SafeParcelable.Param(id = 9) long triggerTimeout, @SafeParcelable.Param(id = 10) BlobRef timedOutEvent, @SafeParcelable.Param(id = 11) long timeToLive, @SafeParcelable.Param(id = 12) BlobRef expiredEvent) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Routes the write through dispatchInternal with dest and flags as the two parameters the
        // parcel case reads.
        this.dispatchInternal(0x32DDE, dest, flags);
    }
}
