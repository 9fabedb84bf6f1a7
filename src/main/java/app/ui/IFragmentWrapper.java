package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface of a fragment that lives in another package: its state, its parent and
 * target fragments and its view as wrapped objects, and the calls that change it.
 */
public interface IFragmentWrapper extends IInterface {
    void AAn(IObjectWrapper wrapper) throws RemoteException;

    boolean BBn() throws RemoteException;

    int BNn() throws RemoteException;

    boolean Gfn() throws RemoteException;

    void KQn(boolean value) throws RemoteException;

    IObjectWrapper KUn() throws RemoteException;

    boolean KXn() throws RemoteException;

    int Mfn() throws RemoteException;

    void PQn(boolean value) throws RemoteException;

    void Skn(boolean value) throws RemoteException;

    boolean WBn() throws RemoteException;

    IFragmentWrapper cUn() throws RemoteException;

    boolean cXn() throws RemoteException;

    boolean eBn() throws RemoteException;

    boolean isVisible() throws RemoteException;

    IObjectWrapper lAn() throws RemoteException;

    boolean mzn() throws RemoteException;

    Bundle oOn() throws RemoteException;

    String ofn() throws RemoteException;

    IObjectWrapper sUn() throws RemoteException;

    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

    IFragmentWrapper tUn() throws RemoteException;

    void vPn(Intent intent) throws RemoteException;

    void vkn(boolean value) throws RemoteException;

    void wUn(IObjectWrapper wrapper) throws RemoteException;

    boolean xBn() throws RemoteException;
}
