/*
 * Entry point that records the Android context for the database layer and returns an
 * ICloudDBAction whose calls are routed through a DbActionProxy.
 */
package com.tmall.wireless.detail.cloud.core;

import android.content.Context;

import com.tmall.wireless.detail.cloud.core.help.BeanFactory;
import com.tmall.wireless.detail.cloud.db.DbActionProxy;
import com.tmall.wireless.detail.cloud.db.ICloudDBAction;
import com.tmall.wireless.detail.cloud.db.tempdata.TempDataDao;

public class ModuleManager {
    public static ICloudDBAction getCloudAction(Context context){
        // TempDataDao constructors read this static to open the database, so it must be assigned
        // before any DAO is created.
        TempDataDao.context = context;
        ICloudDBAction _iOfflineAction = BeanFactory.getInstance4Interface(
                ICloudDBAction.class,
                new DbActionProxy());
        return  _iOfflineAction;
    }
}
