// Stands in for the shell app's favourite-service listener: the service answers each add, remove and check
// through it, on the main thread.
package com.tmall.wireless.aidlservice.favorite;

import unnamed.ExtendedResult;

public interface ITMAIDLFavoriteOperateListener {

    void onItemAdd(ExtendedResult<Boolean> result);

    void onItemDelete(ExtendedResult<Boolean> result);

    void onItemInFavoriteCheck(ExtendedResult<Boolean> result);
}
