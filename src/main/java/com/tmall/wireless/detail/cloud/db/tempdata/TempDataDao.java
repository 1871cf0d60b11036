/*
 * Generic key/type/content store over one SQLite table, chosen by the subclass through
 * getTableName. Each row's id is the key concatenated with the type, and update uses it to find a
 * record. Reads and deletes filter on the key and type columns, or on type alone when the key is
 * empty. Reads go through a custom cursor that exposes rows as IData, and the rows are copied into
 * plain IData objects before the cursor is closed. The static context must be set before any
 * instance is constructed.
 */
package com.tmall.wireless.detail.cloud.db.tempdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.tmall.wireless.detail.cloud.db.entity.IData;

import java.util.ArrayList;
import java.util.List;

public abstract class TempDataDao implements ITempDataDao{

    /**
     * Read by the constructors to open the database; only the first TempSqlite creation uses it,
     * because that instance is cached.
     */
    public static Context context;
    protected TempSqlite sqlLite;

    public TempDataDao() {
        sqlLite = TempSqlite.getInstance(context);
    }
    /**
     * Uses a second cached database named cacheName + "db_temp"; once it exists, later calls get
     * that same instance whatever cacheName they pass.
     */
    public TempDataDao(String cacheName)
    {
        sqlLite = TempSqlite.getInstance(context, cacheName);
    }

    /**
     * Only changes a record that getData already finds, so it never inserts. Example: key "42"
     * with type "" targets id "42". Returns true when at least one row was rewritten.
     */
    private boolean update(IData item)
    {
        boolean result = false;
        List<IData> items = getData(item);

        if (items.size() > 0)
        {
            String strCondition = item.getKey() + item.getType();
            ContentValues indexValues = new ContentValues();
            indexValues.put("content", item.getString());
            int value = sqlLite.getWritableDatabase().update(getTableName(), indexValues, "id=?", new String[] { strCondition });

            if (value > 0)
                result = true;
        }

        return result;
    }

    @Override
    public boolean addItem(IData item) {
        // Upsert: the insert happens only when update changed nothing. The return value is true on
        // every path.
        if(!update(item)){
            ContentValues indexValues = new ContentValues();
            indexValues.put("id",  item.getKey() + item.getType());
            indexValues.put("key", item.getKey());
            indexValues.put("type", item.getType());
            indexValues.put("content", item.getString());
            sqlLite.getWritableDatabase().insert(getTableName(), null, indexValues);
        }
        return true;
    }

    @Override
    public boolean updataItem(IData item) {
        return update(item);
    }

    @Override
    public boolean deleteItem(IData item) {
        // With a key, removes rows matching both key and type; with a null or empty key, removes
        // every row of that type.
        if(item.getKey() != null && !"".equals(item.getKey()))
            this.sqlLite.getWritableDatabase().delete(getTableName(), "key=? and type=?", new String[] { item.getKey(), item.getType() });
        else
            this.sqlLite.getWritableDatabase().delete(getTableName(), "type=?", new String[] { item.getType() });
        return true;
    }

    @Override
    public List<IData> getData(IData item) {
        // Returns at most the first 1000 matches, in no specified order.
        return getDataWithSizeOrder(0, 1000, item, false);
    }

    @Override
    public boolean removeItem(IData iData) {
        if(iData.getKey() != null && !"".equals(iData.getKey()))
            this.sqlLite.getWritableDatabase().delete(getTableName(), "key=? and type=?", new String[] { iData.getKey(), iData.getType() });
        else
            this.sqlLite.getWritableDatabase().delete(getTableName(), "type=?", new String[] { iData.getType() });
        return true;
    }


    /**
     * offSet and size map to SQLite's LIMIT offset,count, and isDesc orders rows by key
     * descending.
     */
    public List<IData> getDataWithSizeOrder(int offSet, int size, IData iData, boolean isDesc)
    {

        DataContainerCursor _cursor = getDataCursor(iData,offSet, size, isDesc );
        List<IData> _datas = new ArrayList<IData>();
        while (_cursor.moveToNext())
        {
            // Values are copied out of the cursor so the returned records stay readable after it
            // is closed below.
            final String type = _cursor.getType(), content = _cursor.getString(),key = _cursor.getKey();
            IData dataTmp = new IData() {
                @Override
                public String getType() {
                    return type;
                }

                @Override
                public String getString() {
                    return content;
                }

                @Override
                public String getKey() {
                    return key;
                }
            };

            _datas.add(dataTmp);
        }

        _cursor.deactivate();
        _cursor.close();
        return _datas;
    }


    /**
     * Picks one of four WHERE clauses by whether a key is present and by sort order. Example: key
     * "42", type "", offset 0, size 1000, ascending gives "SELECT key,type,content from card where
     * key=? and type = ? limit ?,?" with arguments "42", "", "0", "1000".
     */
    protected  DataContainerCursor getDataCursor(IData item, Integer offSet, Integer size, boolean isDesc)
    {
        final String listType = " where type=? limit ?,?",listKeyType = " where key=? and type = ? limit ?,?";
        final String listTypeDESC = " where type=? order by key desc limit ?,?",listKeyTypeDESC = " where key=? and type = ? order by key desc limit ?,?";
        DataContainerCursor _dataContainerCursor;

        if (!isDesc)
        {
            if (item.getKey() != null && item.getKey().length() > 0)
            {
                // Passing DataContainerCursorFactory makes the query return a DataContainerCursor,
                // which is what makes this cast valid.
                _dataContainerCursor = (DataContainerCursor)sqlLite.getReadableDatabase().rawQueryWithFactory(new DataContainerCursor.DataContainerCursorFactory(),
                        getSql(listKeyType),
                        new String[] { item.getKey(), item.getType(), offSet.toString(), size.toString() }, null);
            }
            else
                _dataContainerCursor =  (DataContainerCursor)sqlLite.getReadableDatabase().rawQueryWithFactory(new DataContainerCursor.DataContainerCursorFactory(),
                        getSql(listType),
                        new String[] { item.getType(), offSet.toString(), size.toString() }, null);
        }
        else
        {
            if (item.getKey() != null && item.getKey().length() > 0)
            {
                _dataContainerCursor = (DataContainerCursor)sqlLite.getReadableDatabase().rawQueryWithFactory(new DataContainerCursor.DataContainerCursorFactory(),
                        getSql(listKeyTypeDESC),
                        new String[] { item.getKey(), item.getType(), offSet.toString(), size.toString() }, null);
            }
            else
                _dataContainerCursor =  (DataContainerCursor)sqlLite.getReadableDatabase().rawQueryWithFactory(new DataContainerCursor.DataContainerCursorFactory(),
                        getSql(listTypeDESC),
                        new String[] { item.getType(), offSet.toString(), size.toString() }, null);
        }

        return _dataContainerCursor;
    }

    private String getSql(String condition){
        return "SELECT key,type,content from " +getTableName() + condition;
    }

    /**
     * Supplied by each subclass; every query, insert, update and delete targets this table.
     */
    public  abstract  String getTableName();
    /**
     * SQLite cursor that is itself an IData, reading the key, type and content columns of whatever
     * row it currently points to.
     */
    public static class DataContainerCursor extends SQLiteCursor implements IData
    {
        private static final String CONDITION_LIST_KEY_TYPE = " where key=? and type = ? limit ?,?";
        private static final String CONDITION_LIST_KEY_TYPE_DESC = " where key=? and type = ? order by key desc limit ?,?";
        private static final String CONDITION_LIST_TYPE_DESC = " where type=? order by key desc limit ?,?";
        private static final String CONDITION_LIST_TYPE = " where type=? limit ?,?";
        private static final String CONDITION_LIST_ALL = "SELECT key,type,content from ";
        public DataContainerCursor(SQLiteDatabase db, SQLiteCursorDriver driver,
                                   String editTable, SQLiteQuery query) {
            super(db, driver, editTable, query);
        }

        @Override
        public String getKey() {
            // getColumnIndexOrThrow throws if the query did not select the column; getSql always
            // selects key, type and content.
            return getString(getColumnIndexOrThrow("key"));
        }

        @Override
        public String getString() {
            return getString(getColumnIndexOrThrow("content"));
        }

        @Override
        public String getType() {
            return getString(getColumnIndexOrThrow("type"));
        }

        /**
         * Handed to rawQueryWithFactory so each query builds a DataContainerCursor instead of a
         * plain SQLiteCursor.
         */
        static class DataContainerCursorFactory implements SQLiteDatabase.CursorFactory {

            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                                    String editTable, SQLiteQuery query) {
                return new DataContainerCursor(db, masterQuery, editTable, query);
            }

        }
    }
}
