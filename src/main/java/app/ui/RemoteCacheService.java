/*
 * Declares a remote service contract over Android's IInterface, so each operation can cross
 * process boundaries and may fail with RemoteException. Operations store, list and query property
 * records, chunk entries and blob references, and most are scoped by an AppMetadata argument.
 * dispatch is the only method that declares no RemoteException. It takes an integer code plus
 * varargs and returns a plain Object.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteCacheService extends IInterface {
    void unregisterCallback(AppMetadata appMetadata) throws RemoteException;

    void registerItem(ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    List<ChunkInfo> queryItems(String str, String str2, String str3, boolean z) throws RemoteException;

    List<ConditionalUserProperty> listByKey(String str, String str2, AppMetadata appMetadata) throws RemoteException;

    void saveRecord(long j, String str, String str2, String str3) throws RemoteException;

    /**
     * Callers must cast the returned Object themselves, and a mismatch only shows up at run time.
     */
    Object dispatch(int i, Object... args);

    void storeItem(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException;

    void attachListener(BlobRef ref, AppMetadata appMetadata) throws RemoteException;

    byte[] readBytes(BlobRef ref, String str) throws RemoteException;

    List<ConditionalUserProperty> listItems(String str, String str2, String str3) throws RemoteException;

    void writeBlob(BlobRef blobRef, String str, String str2) throws RemoteException;

    String getServiceName(AppMetadata appMetadata) throws RemoteException;

    void closeSession(AppMetadata appMetadata) throws RemoteException;

    List<ChunkInfo> fetchEntries(AppMetadata appMetadata, boolean z) throws RemoteException;

    List<ChunkInfo> findEntries(String str, String str2, boolean z, AppMetadata appMetadata) throws RemoteException;

    void insertEntry(ChunkInfo chunkInfo, AppMetadata appMetadata) throws RemoteException;

    void flush(AppMetadata appMetadata) throws RemoteException;
}
