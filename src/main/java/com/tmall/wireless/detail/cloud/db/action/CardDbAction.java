/*
 * Card storage on the card table through a TempDataDao. Each card is a row whose key is the card
 * id, whose type is empty and whose content is the card text, so its row id equals the card id.
 * Each method wraps its arguments in a throwaway IData and returns the DAO's result.
 */
package com.tmall.wireless.detail.cloud.db.action;

import com.tmall.wireless.detail.cloud.db.entity.IData;
import com.tmall.wireless.detail.cloud.db.tempdata.TempDataDao;
import com.tmall.wireless.detail.cloud.db.tempdata.TempSqlite;

import java.util.List;

public class CardDbAction {
    private TempDataDao mCardDao = new TempDataDao() {
        @Override
        public String getTableName() {
            return TempSqlite.TABLE_CARD_NAME;
        }
    };

    /**
     * Changes only an existing card and returns false when no row has this id, so it never
     * inserts.
     */
    public boolean updateCard(String cardId, final String cardInfo){
        return mCardDao.updataItem(new IData() {
            @Override
            public String getType() {
                return "";
            }

            @Override
            public String getString() {
                return cardInfo;
            }

            @Override
            public String getKey() {
                // String concatenation turns a null id into the key "null".
                return "" + cardId;
            }
        });
    }

    /**
     * Inserts or overwrites, returning true in either case.
     */
    public boolean addCard(String cardId, final String cardInfo){
        return mCardDao.addItem(new IData() {
            @Override
            public String getType() {
                return "";
            }

            @Override
            public String getString() {
                return cardInfo;
            }

            @Override
            public String getKey() {
                return "" + cardId;
            }
        });
    }

    public String getCard(String cardId){
        List<IData> datas = mCardDao.getData(new IData() {
            @Override
            public String getType() {
                return "";
            }

            @Override
            public String getString() {
                return null;
            }

            @Override
            public String getKey() {
                return "" + cardId;
            }
        });
        // A missing card yields an empty string, not null; an empty cardId leaves the key empty,
        // so the query matches on type alone and returns the first card found.
        if(datas == null || datas.isEmpty())
            return "";
        else
            return datas.get(0).getString();
    }

    /**
     * An empty cardId makes the key empty, so the DAO deletes by type alone, removing every row
     * with an empty type, which is every card in this table.
     */
    public boolean deleteCard(String cardId){
        return mCardDao.deleteItem(new IData() {
            @Override
            public String getKey() {
                return "" + cardId;
            }

            @Override
            public String getType() {
                return "";
            }

            @Override
            public String getString() {
                return null;
            }
        });
    }
}
