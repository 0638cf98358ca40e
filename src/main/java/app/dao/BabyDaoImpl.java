/*
 * Saves and observes baby records in a Room database. On the write side, the constructor's
 * insertion adapter binds the birth date as DateFormats text plus the id, and insertBaby runs it
 * in a transaction on a coroutine. On the read side, observeBaby gives LiveData that repeats a
 * single-row query after every change to baby_table, and it turns the date text back into a
 * DateTime.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import app.date.DateFormats;
import app.model.entity.Baby;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.joda.time.DateTime;

public final class BabyDaoImpl implements BabyDao {
    /**
     * The insert adapter and the observed query both use this database.
     */
    public final RoomDatabase __db;
    /**
     * Created in the constructor and kept for the life of the DAO, so each insert reuses the same
     * prepared statement.
     */
    public final EntityInsertionAdapter<Baby> __insertionAdapterOfBaby;

    public BabyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfBaby = new EntityInsertionAdapter<Baby>(__db) {
            @Override
            public String createQuery() {
                // A row that collides with an existing one on a unique constraint replaces it
                // instead of aborting the insert.
                return "INSERT OR REPLACE INTO `baby_table` (`birth_date`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Baby baby) {
                final String localTmp;
                // The birth date goes to placeholder 1 as text, or as NULL when formatting returns
                // null. The id goes to placeholder 2.
                localTmp = DateFormats.INSTANCE.formatDate(baby.getBirthDate());
                if (localTmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, localTmp);
                }
                statement.bindLong(2, baby.getId());
            }
        };
    }

    @Override
    public Object insertBaby(final Baby baby, final Continuation<? super Unit> continuation) {
        // The true flag tells Room to dispatch the callable to its transaction executor, so
        // insertBaby suspends until the write finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBaby.insert(baby);
                    // Without this mark, endTransaction rolls the insert back. A throwing insert
                    // skips it, so a failed write leaves the table unchanged.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Baby> observeBaby() {
        // Kept by the LiveData's callable and re-executed on each refresh. Without ORDER BY, a
        // table with several rows gives no fixed choice of which one comes back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from baby_table LIMIT 1", 0);
        // Room re-runs the callable whenever baby_table is written, so observers always see the
        // current first row. The false flag means the query runs without a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"baby_table"}, false, new Callable<Baby>() {
            @Override
            public Baby call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Lookup by column name throws if the result set lacks the column, so schema
                    // drift fails loudly.
                    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final Baby _result;
                    // When no row exists, the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final DateTime _tmpBirthDate;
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
                // Frees the pooled query only when the callable itself is finalized, since
                // refreshes keep using it.
                _statement.release();
            }
        });
    }
}
