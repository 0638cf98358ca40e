package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.entity.ShoppingItem;
import v.u.d;
import v.u.j;
import v.u.l;
import v.u.o;
import v.u.s.b;
import v.w.a.f.f;

public final class ShoppingItemDaoImpl implements ShoppingItemDao {
    public final j __db;

    public final d<ShoppingItem> __insertionAdapterOfShoppingItem;

    public final o __preparedStmtOfClear;

    public ShoppingItemDaoImpl(j __db) {
        this.__db = __db;
        __insertionAdapterOfShoppingItem = new d<ShoppingItem>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `shopping_item_table` (`item`,`isChecked`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void d(f statement, ShoppingItem shoppingItem) {
                if (shoppingItem.getItem() == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, shoppingItem.getItem());
                }
                final int _tmp;
                _tmp = shoppingItem.isChecked() ? 1 : 0;
                statement.a.bindLong(2, _tmp);
                statement.a.bindLong(3, shoppingItem.getId());
            }
        };
        __preparedStmtOfClear = new o(__db) {
            @Override
            public String b() {
                return "DELETE FROM shopping_item_table";
            }
        };
    }

    @Override
    public List<ShoppingItem> getAll() {
        final l _statement = l.d("SELECT * from shopping_item_table", 0);
        __db.b();
        final Cursor _cursor = b.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItem = u.a.a.a.a.Y(_cursor, "item");
            final int _cursorIndexOfIsChecked = u.a.a.a.a.Y(_cursor, "isChecked");
            final int _cursorIndexOfId = u.a.a.a.a.Y(_cursor, "id");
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
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item = new ShoppingItem(_tmpItem, _tmpIsChecked, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public void insertAll(List<ShoppingItem> shoppingItems) {
        __db.b();
        __db.c();
        try {
            final f _stmt = __insertionAdapterOfShoppingItem.a();
            try {
                Iterator<ShoppingItem> _iterator = shoppingItems.iterator();
                while (_iterator.hasNext()) {
                    __insertionAdapterOfShoppingItem.d(_stmt, _iterator.next());
                    _stmt.b.executeInsert();
                }
            } finally {
                __insertionAdapterOfShoppingItem.c(_stmt);
            }
            __db.l();
        } finally {
            __db.g();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        final f _stmt = __preparedStmtOfClear.a();
        __db.c();
        try {
            _stmt.a();
            __db.l();
        } finally {
            __db.g();
            __preparedStmtOfClear.c(_stmt);
        }
    }
}
