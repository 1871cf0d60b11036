// Stands in for the shell app's favourite service (an AIDL interface bound by its class). Stub works in process
// like a generated AIDL stub: a service hands a Stub as its binder and asInterface gives it back.
package com.tmall.wireless.aidlservice.favorite;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFavoriteAIDLInterface extends IInterface {

    void registerListener(ITMAIDLFavoriteOperateListener listener) throws RemoteException;

    void unregisterListener(ITMAIDLFavoriteOperateListener listener) throws RemoteException;

    void addItem(String itemId) throws RemoteException;

    void removeItem(String itemId) throws RemoteException;

    void checkItemIsInFavorite(String itemId) throws RemoteException;

    abstract class Stub extends Binder implements IFavoriteAIDLInterface {

        private static final String DESCRIPTOR = "com.tmall.wireless.aidlservice.favorite.IFavoriteAIDLInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IFavoriteAIDLInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IFavoriteAIDLInterface ? (IFavoriteAIDLInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
