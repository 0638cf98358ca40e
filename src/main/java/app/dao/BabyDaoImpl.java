package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import app.date.DateFormats;
import app.model.entity.Baby;
import v.u.b;
import v.u.d;
import v.u.j;
import v.u.l;
import v.w.a.f.f;

import y.k;

public final class BabyDaoImpl implements BabyDao {
    public final j __db;
    public final d<Baby> __insertionAdapterOfBaby;

    public BabyDaoImpl(j __db) {
        this.__db = __db;
        __insertionAdapterOfBaby = new d<Baby>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `baby_table` (`birth_date`,`id`) VALUES (?,?)";
            }

            @Override
            public void d(f statement, Baby baby) {
                final String localTmp;
                localTmp = DateFormats.INSTANCE.formatDate(baby.getBirthDate());
                if (localTmp == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, localTmp);
                }
                statement.a.bindLong(2, baby.getId());
            }
        };
    }

    @Override
    public Object insertBaby(final Baby baby, final y.m.d<? super k> continuation) {
        return b.a(__db, true, new Callable<k>() {
            @Override
            public k call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfBaby.e(baby);
                    __db.l();
                    return k.a;
                } finally {
                    __db.g();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Baby> observeBaby() {
        final l _statement = l.d("SELECT * from baby_table LIMIT 1", 0);
        return __db.e.b(new String[]{"baby_table"}, false, new Callable<Baby>() {
            @Override
            public Baby call() throws Exception {
                final Cursor _cursor = v.u.s.b.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBirthDate = u.a.a.a.a.Y(_cursor, "birth_date");
                    final int _cursorIndexOfId = u.a.a.a.a.Y(_cursor, "id");
                    final Baby _result;
                    if (_cursor.moveToFirst()) {
                        final c0.a.a.b _tmpBirthDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfBirthDate);
                        _tmpBirthDate = DateFormats.parseDate(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result = new Baby(_tmpBirthDate, _tmpId);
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
                _statement.j();
            }
        });
    }
}
