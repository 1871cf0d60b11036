// Stands in for the shell app's base intent: an Intent that carries the page's statistics record (extra
// key_sta_data) to the page it starts.
package com.tmall.wireless.core;

import android.content.Intent;

import com.tmall.wireless.datatype.TMStaRecord;

public class TMBaseIntent extends Intent {

    public static final String KEY_STA_DATA = "key_sta_data";

    public TMBaseIntent() {
    }

    public TMBaseIntent(String action) {
        super(action);
    }

    /** Never null: a record is made and attached on first use, and later changes to it travel with the intent. */
    public TMStaRecord getStaData() {
        Object record = getSerializableExtra(KEY_STA_DATA);
        if (!(record instanceof TMStaRecord)) {
            record = new TMStaRecord();
            putExtra(KEY_STA_DATA, (TMStaRecord) record);
        }
        return (TMStaRecord) record;
    }

    public void setStaData(TMStaRecord staData) {
        putExtra(KEY_STA_DATA, staData);
    }
}
