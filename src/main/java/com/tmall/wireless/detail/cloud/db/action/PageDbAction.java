/*
 * Keeps one page version number in the page table as the single row with key "page_detail" and
 * type "version" (row id "page_detailversion"), whose content is the number as text.
 */
package com.tmall.wireless.detail.cloud.db.action;

import com.tmall.wireless.detail.cloud.db.entity.IData;
import com.tmall.wireless.detail.cloud.db.tempdata.TempDataDao;
import com.tmall.wireless.detail.cloud.db.tempdata.TempSqlite;

import java.util.List;

public class PageDbAction {
    public static final String PAGE_DETAIL_KEY = "page_detail";
    public static final String PAGE_VERSION = "version";
    private TempDataDao mCardDao = new TempDataDao() {
        @Override
        public String getTableName() {
            return TempSqlite.TABLE_PAGE_NAME;
        }
    };

    public int getVersion(){
        List<IData> datas = mCardDao.getData(new IData() {
            @Override
            public String getType() {
                return PAGE_VERSION;
            }

            @Override
            public String getString() {
                return null;
            }

            @Override
            public String getKey() {
                return PAGE_DETAIL_KEY;
            }
        });

        // Defaults to 0 when nothing is stored; stored text that is not a number makes parseInt
        // throw, which the proxy reports as WHAT_FAIL.
        int version = 0;
        if(datas != null && !datas.isEmpty() ){
            IData data = datas.get(0);
            version = Integer.parseInt(data.getString());
        }
        return version;
    }

    /**
     * Upserts through addItem, so it returns true; saveVersion(3) stores "3", which getVersion
     * later reads back as 3.
     */
    public boolean saveVersion(final int version) {

        return mCardDao.addItem(new IData() {
            @Override
            public String getType() {
                return PAGE_VERSION;
            }

            @Override
            public String getString() {
                return ""+version;
            }

            @Override
            public String getKey() {
                return PAGE_DETAIL_KEY;
            }
        });
    }

}
