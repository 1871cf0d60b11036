/*
 * A group buy that succeeds once neededPerson items are ordered; joinedPerson have been. Both come
 * from the component's mapping.
 */
package com.taobao.android.detail.sdk.vmodel.main;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import unnamed.NodeBundle;
import unnamed.ViewModel;

public class ZhongRenTuanViewModel extends ViewModel {
    public int neededPerson;
    public int joinedPerson;

    public ZhongRenTuanViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (componentModel.mapping != null) {
            neededPerson = componentModel.mapping.getIntValue("neededPerson");
            joinedPerson = componentModel.mapping.getIntValue("joinedPerson");
        }
    }

    @Override
    public int getViewModelType() {
        return 30037;
    }
}
