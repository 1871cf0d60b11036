// Stands in for the shell app's favourite-service listener; callers add their own answer methods.
package com.tmall.wireless.aidlservice.favorite;

public interface ITMAIDLFavoriteOperateListener {
}
