/*
 * Storage operations on IData records in one table; implementations return success flags and lists
 * of matching records.
 */
package com.tmall.wireless.detail.cloud.db.tempdata;

import com.tmall.wireless.detail.cloud.db.entity.IData;

import java.util.List;

public interface ITempDataDao {
    public boolean addItem(IData item);

    public boolean updataItem(IData item);

    public boolean removeItem(IData item);

    public boolean deleteItem(IData item);

    public List<IData> getData(IData iData);
}
