/*
 * Stores shopping-list items in a Room database with blocking calls rather than coroutines or
 * LiveData. The constructor prepares two reusable statements: an insertion adapter that binds the
 * item text, a 1/0 checked flag and an id, and a DELETE that empties the table. getAll reads every
 * row into a list, insertAll writes a batch in one transaction, and deleteAll runs the shared
 * DELETE in a transaction. Each call first checks that it is not running inside a suspending
 * transaction.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.model.entity.ShoppingItem;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShoppingItemDaoImpl implements ShoppingItemDao {
    public final RoomDatabase __db;

    /**
     * Shared by every insertAll call, and it binds and executes once for each item in the batch.
     */
    public final EntityInsertionAdapter<ShoppingItem> __insertionAdapterOfShoppingItem;

    /**
     * Holds the compiled DELETE so that repeated deleteAll calls can borrow it instead of
     * preparing it each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public ShoppingItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfShoppingItem = new EntityInsertionAdapter<ShoppingItem>(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL, while any other id goes in as given. For
                // example, 0 is stored as NULL and 7 as 7.
                return "INSERT OR REPLACE INTO `shopping_item_table` (`item`,`isChecked`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ShoppingItem shoppingItem) {
                if (shoppingItem.getItem() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, shoppingItem.getItem());
                }
                final int _tmp;
                // SQLite has no boolean type, so the checked flag is stored as 1 or 0 and getAll
                // reads it back as nonzero.
                _tmp = shoppingItem.isChecked() ? 1 : 0;
                statement.bindLong(2, _tmp);
                statement.bindLong(3, shoppingItem.getId());
            }
        };
        __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shopping_item_table";
            }
        };
    }

    @Override
    public List<ShoppingItem> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from shopping_item_table", 0);
        // Room throws here if the current thread is inside a suspending transaction, where a
        // blocking query is not allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is presized to the row count. An empty table returns an empty list, never
            // null.
            final List<ShoppingItem> _result = new ArrayList<>(_cursor.getCount());
            ShoppingItem _item;
            while (_cursor.moveToNext()) {
                final String _tmpItem;
                _tmpItem = _cursor.getString(_cursorIndexOfItem);
                final boolean _tmpIsChecked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpIsChecked = _tmp != 0;
                final long _tmpId;
                // The id is read as a long, matching how bind wrote it.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item = new ShoppingItem(_tmpItem, _tmpIsChecked, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This query object is acquired for a single call, so it is released together with the
            // cursor.
            _statement.release();
        }
    }

    @Override
    public void insertAll(List<ShoppingItem> shoppingItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every item is inserted under one transaction. If any insert throws, the success mark
            // is never set and none of the batch is kept.
            __insertionAdapterOfShoppingItem.insert(shoppingItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed before the transaction begins and handed back in
        // finally, after the transaction ends, even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Removes every row. An already empty table just deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }
}
