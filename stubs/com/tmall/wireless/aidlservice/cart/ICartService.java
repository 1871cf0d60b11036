// Stands in for the shell app's cart service (an AIDL interface bound by intent action ICartService's name).
// Stub works in process like a generated AIDL stub: a service hands a Stub as its binder and asInterface gives it
// back; a null binder gives null.
package com.tmall.wireless.aidlservice.cart;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICartService extends IInterface {

    void addCart(AddCartParam param, AddCartCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICartService {

        private static final String DESCRIPTOR = "com.tmall.wireless.aidlservice.cart.ICartService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICartService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ICartService ? (ICartService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
