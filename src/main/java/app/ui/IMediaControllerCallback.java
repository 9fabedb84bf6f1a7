package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The media controller callback as this code names it: the session calls it, across processes
 * through MediaControllerCallbackProxy and MediaControllerCallbackStub. Each method is a one-way
 * transaction whose number the proxy and the stub share (1 event, 2 destroyed, 3 playback state,
 * 4 metadata, 5 queue, 6 queue title, 7 extras, 8 volume info, 9 repeat mode, 10 shuffle
 * enabled, 11 captioning, 12 shuffle mode, 13 session ready).
 */
public interface IMediaControllerCallback extends IInterface {
    void dGn(String event, Bundle extras) throws RemoteException;

    void PDn() throws RemoteException;

    void qDn(PlaybackState2 state) throws RemoteException;

    void yGn(MediaSessionToken metadata) throws RemoteException;

    void hDn(List<QueueItem> queue) throws RemoteException;

    void ODn(CharSequence title) throws RemoteException;

    void jGn(Bundle extras) throws RemoteException;

    void jpn(ParcelableItem volumeInfo) throws RemoteException;

    void mDn(int repeatMode) throws RemoteException;

    void LDn(boolean enabled) throws RemoteException;

    void fwn(boolean enabled) throws RemoteException;

    void ZDn(int shuffleMode) throws RemoteException;

    void ADn() throws RemoteException;

    Object Qqj(int opcode, Object... args);
}
