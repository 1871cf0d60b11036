/*
 * The contract plans of an item.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class ContractInfo {
    public ArrayList<ContractNode> contractNode = new ArrayList<ContractNode>();
}
