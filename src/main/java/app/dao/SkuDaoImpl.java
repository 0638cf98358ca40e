/*
 * Observes billing data in a Room database through LiveData. observeProduct watches the
 * LocalSkuDetails table and returns the first row matching a SKU id as a BillingItem, filled field
 * by field through setters. isPurchased watches LocalPurchaseDetails and reports whether any
 * purchase row carries that SKU id. In both methods the SKU id is bound into the query once, and
 * that query is re-run against the shared database after every change to the watched table.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.entity.billing.BillingItem;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SkuDaoImpl implements BillingDao {
    public final RoomDatabase __db;

    public SkuDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<BillingItem> observeProduct(String skuId) {
        // The SKU id is bound once, here. Each later refresh of this LiveData re-runs the query
        // for that same id and cannot switch to another.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from LocalSkuDetails where sku_id = ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, skuId);
        // Invalidation is per table, so a write to LocalSkuDetails for any SKU makes this LiveData
        // run the query again, even if the row for skuId is unchanged.
        return __db.getInvalidationTracker().createLiveData(new String[]{"LocalSkuDetails"}, false, new Callable<BillingItem>() {
            @Override
            public BillingItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All six columns are found by name up front, so a missing column throws
                    // before any field is copied.
                    final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
                    final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_type");
                    final int _cursorIndexOfSkuPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_price");
                    final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "original_json");
                    final int _cursorIndexOfSkuTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_title");
                    final int _cursorIndexOfSkuDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_description");
                    final BillingItem _result;
                    // Only the first matching row is used. No match gives null, which observers
                    // see as an absent product.
                    if (_cursor.moveToFirst()) {
                        // BillingItem is built empty and filled with setters. Each column string,
                        // which may be null, is copied as it is read.
                        _result = new BillingItem();
                        final String _tmpSkuId;
                        _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
                        _result.setSkuId(_tmpSkuId);
                        final String _tmpSkuType;
                        _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
                        _result.setSkuType(_tmpSkuType);
                        final String _tmpSkuPrice;
                        _tmpSkuPrice = _cursor.getString(_cursorIndexOfSkuPrice);
                        _result.setSkuPrice(_tmpSkuPrice);
                        final String _tmpOriginalJson;
                        _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
                        _result.setOriginalJson(_tmpOriginalJson);
                        final String _tmpSkuTitle;
                        _tmpSkuTitle = _cursor.getString(_cursorIndexOfSkuTitle);
                        _result.setSkuTitle(_tmpSkuTitle);
                        final String _tmpSkuDescription;
                        _tmpSkuDescription = _cursor.getString(_cursorIndexOfSkuDescription);
                        _result.setSkuDescription(_tmpSkuDescription);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query stays alive as long as the callable and is released to Room's
                // pool only when the callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Boolean> isPurchased(String skuId) {
        // EXISTS returns 1 when at least one row in LocalPurchaseDetails has this sku_id and 0
        // otherwise, so the result has one row and one column.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select exists(select * from LocalPurchaseDetails where sku_id = ?)", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, skuId);
        // Re-checks ownership whenever LocalPurchaseDetails changes, so a newly stored purchase
        // flips the LiveData value without the caller asking again.
        return __db.getInvalidationTracker().createLiveData(new String[]{"LocalPurchaseDetails"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The single result column is read by position 0 because the EXISTS
                        // expression has no column name to look up.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        final Boolean _tmp_1;
                        if (_tmp == null) {
                            _tmp_1 = null;
                        } else {
                            // Any nonzero value counts as purchased. For example, EXISTS giving 1
                            // maps to true, and 0 maps to false.
                            _tmp_1 = _tmp != 0;
                        }
                        _result = _tmp_1;
                    } else {
                        // If the cursor has no row, the LiveData emits null rather than false.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // As in observeProduct, the query is released only when the callable is finalized,
                // because each refresh reuses the bound statement.
                _statement.release();
            }
        });
    }
}
