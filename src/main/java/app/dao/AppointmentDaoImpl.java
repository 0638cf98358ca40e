/*
 * Saves and observes appointment rows in a Room database. The constructor builds one insertion
 * adapter, which turns an Appointment into an INSERT OR REPLACE row and stores its date as text
 * from DateFormats. insertAppointment runs that adapter inside a transaction as a suspending call.
 * observeAppointments returns LiveData that re-runs a one-row query each time appointment_table
 * changes, and it rebuilds the Appointment by parsing the stored date text.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import app.date.DateFormats;
import app.model.entity.Appointment;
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

public final class AppointmentDaoImpl implements AppointmentDao {
    /**
     * The adapter and both queries run their statements and transactions against this database.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert, so its prepared statement is
     * shared between calls.
     */
    public final EntityInsertionAdapter<Appointment> __insertionAdapterOfAppointment;

    public AppointmentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfAppointment = new EntityInsertionAdapter<Appointment>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that breaks a uniqueness constraint overwrite the
                // clashing row instead of failing.
                return "INSERT OR REPLACE INTO `appointment_table` (`appointment_date`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Appointment appointment) {
                final String localTmp;
                // Placeholders are numbered from 1 in the column order of the query above: 1 is
                // the formatted date and 2 is the id. A date that formats to null is written as
                // SQL NULL.
                localTmp = DateFormats.INSTANCE.formatDate(appointment.getAppointmentDate());
                if (localTmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, localTmp);
                }
                statement.bindLong(2, appointment.getId());
            }
        };
    }

    @Override
    public Object insertAppointment(final Appointment appointment, final Continuation<? super Unit> continuation) {
        // With the true flag, Room runs the callable on its transaction executor. The caller
        // suspends instead of blocking, and Unit completes the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAppointment.insert(appointment);
                    // Setting the success mark before endTransaction is what commits the insert.
                    // If insert throws, endTransaction runs without the mark and the write is
                    // rolled back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Appointment> observeAppointments() {
        // One query object serves every refresh of the returned LiveData. With no ORDER BY, LIMIT
        // 1 returns whichever row SQLite yields first when the table holds several.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from appointment_table LIMIT 1", 0);
        // Room re-runs the callable whenever a write invalidates appointment_table. The false flag
        // means each run happens outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"appointment_table"}, false, new Callable<Appointment>() {
            @Override
            public Appointment call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so a result without these columns throws here
                    // rather than reading the wrong field.
                    final int _cursorIndexOfAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_date");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final Appointment _result;
                    // An empty table gives observers a null value rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final DateTime _tmpAppointmentDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAppointmentDate);
                        _tmpAppointmentDate = DateFormats.parseDate(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result = new Appointment(_tmpAppointmentDate, _tmpId);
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
                // The query is returned to Room's pool only when this callable is finalized,
                // because every LiveData refresh reuses it.
                _statement.release();
            }
        });
    }
}
