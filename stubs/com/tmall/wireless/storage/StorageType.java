// Stands in for the shell app's storage kinds (see unnamed.StorageFacade).
package com.tmall.wireless.storage;

public enum StorageType {
    TEMP, PERSISTENT
}
