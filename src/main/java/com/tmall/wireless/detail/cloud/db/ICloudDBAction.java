/*
 * Asynchronous database API in which each method takes its callback first and names, through
 * @Delegate, the class that does the work. The callback's type parameter matches the boxed return
 * type of the delegate method, e.g. Boolean for boolean.
 */
package com.tmall.wireless.detail.cloud.db;

import com.tmall.wireless.detail.cloud.core.anno.Delegate;
import com.tmall.wireless.detail.cloud.db.action.CardDbAction;
import com.tmall.wireless.detail.cloud.db.action.PageDbAction;

public interface ICloudDBAction {
    @Delegate(clazz= CardDbAction.class)
    void updateCard(IDataEvent<Boolean> event, String cardId, String card);
    @Delegate(clazz= CardDbAction.class)
    void addCard(IDataEvent<Boolean> event,String cardId, String card);
    @Delegate(clazz= CardDbAction.class)
    void getCard(IDataEvent<String> event,String cardId);
    @Delegate(clazz= CardDbAction.class)
    void deleteCard(IDataEvent<Boolean> event,String cardId);

    @Delegate(clazz= PageDbAction.class)
    void saveVersion(IDataEvent<Boolean> event,int version);
    @Delegate(clazz= PageDbAction.class)
    void getVersion(IDataEvent<Integer> event);
}
