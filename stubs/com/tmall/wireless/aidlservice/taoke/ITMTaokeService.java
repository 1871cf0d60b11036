// Stands in for the shell app's affiliate ("taoke") tracking service (an AIDL interface bound by its class).
// Stub works in process like a generated AIDL stub.
package com.tmall.wireless.aidlservice.taoke;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITMTaokeService extends IInterface {

    void commitTaokeInfo(String eUrl, long sellerId, long shopId, long itemId, boolean mallItem) throws RemoteException;

    abstract class Stub extends Binder implements ITMTaokeService {

        private static final String DESCRIPTOR = "com.tmall.wireless.aidlservice.taoke.ITMTaokeService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITMTaokeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITMTaokeService ? (ITMTaokeService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
