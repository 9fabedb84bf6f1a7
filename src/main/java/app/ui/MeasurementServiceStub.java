package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Receiving side of the measurement service's binder: reads each transaction in the order that
 * MeasurementServiceProxy writes it, hands the call to callService under the same case code
 * that the proxy uses, and writes the result to the reply.
 */
public abstract class MeasurementServiceStub extends Binder implements IInterface {

    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public MeasurementServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void initializeApp(AppMetadata appMeta);

    public abstract String getAppInstanceId(AppMetadata appMeta);

    public abstract void setUserProperty(ChunkInfo property, AppMetadata appMeta);

    public abstract void logEvent(BlobRef event, AppMetadata appMeta);

    public abstract void resetAppData(AppMetadata appData);

    public abstract void setConditionalProperty(ConditionalUserProperty property);

    public abstract void setConditionalPropertyForApp(ConditionalUserProperty property, AppMetadata appMeta);

    public abstract List<ConditionalUserProperty> getConditionalProperties(String origin, String namespace,
            AppMetadata appMeta);

    public abstract List<ChunkInfo> getUserPropertiesForApp(String origin, String namespace,
            boolean includeDeleted, AppMetadata appMeta);

    public abstract List<ChunkInfo> getUserProperties(String appId, String origin, String namespace,
            boolean includeDeleted);

    public abstract void logEventAt(long scheduleTimeMillis, String uri, String event, String origin);

    public abstract void logEventForApp(BlobRef event, String uri, String origin);

    public abstract byte[] logAndBundleEvent(BlobRef event, String packageName);

    public abstract void clearAppData(AppMetadata appData);

    public abstract List<ChunkInfo> getAllUserProperties(AppMetadata appMeta, boolean includeDeleted);

    public abstract List<ConditionalUserProperty> queryConditionalProperties(String origin, String namespace,
            String event);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        return (Boolean) callService(1, code, data, reply);
    }

    public Object callService(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                int transaction = (Integer) args[0];
                Parcel data = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                data.enforceInterface(DESCRIPTOR);
                Object result;
                switch (transaction) {
                    case 1:
                        result = callService(820, ParcelHelper2.readParcelable(data, BlobRef.CREATOR),
                                ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 2:
                        result = callService(2934, ParcelHelper2.readParcelable(data, ChunkInfo.CREATOR),
                                ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 4:
                        result = callService(3109, ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 5:
                        result = callService(960, ParcelHelper2.readParcelable(data, BlobRef.CREATOR), data.readString(),
                                data.readString());
                        break;
                    case 6:
                        result = callService(337, ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 7:
                        result = callService(1735, ParcelHelper2.readParcelable(data, AppMetadata.CREATOR), data.readInt() != 0);
                        break;
                    case 9:
                        result = callService(866, ParcelHelper2.readParcelable(data, BlobRef.CREATOR), data.readString());
                        break;
                    case 10:
                        result = callService(612, data.readLong(), data.readString(), data.readString(),
                                data.readString());
                        break;
                    case 11:
                        result = callService(969, ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 12:
                        result = callService(728, ParcelHelper2.readParcelable(data, ConditionalUserProperty.CREATOR),
                                ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 13:
                        result = callService(408, ParcelHelper2.readParcelable(data, ConditionalUserProperty.CREATOR));
                        break;
                    case 14:
                        result = callService(2021, data.readString(), data.readString(), data.readInt() != 0,
                                ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 15:
                        result = callService(564, data.readString(), data.readString(), data.readString(),
                                data.readInt() != 0);
                        break;
                    case 16:
                        result = callService(588, data.readString(), data.readString(),
                                ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    case 17:
                        result = callService(876, data.readString(), data.readString(), data.readString());
                        break;
                    case 18:
                        result = callService(1218, ParcelHelper2.readParcelable(data, AppMetadata.CREATOR));
                        break;
                    default:
                        return false;
                }
                reply.writeNoException();
                if (transaction == 9) {
                    reply.writeByteArray((byte[]) result);
                } else if (transaction == 11) {
                    reply.writeString((String) result);
                } else if (transaction == 7 || transaction >= 14 && transaction <= 17) {
                    reply.writeTypedList((List) result);
                }
                return true;
            }
            default:
                return null;
        }
    }
}
