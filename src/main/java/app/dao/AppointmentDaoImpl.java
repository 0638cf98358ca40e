package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import app.date.DateFormats;
import app.model.entity.Appointment;
import v.u.b;
import v.u.d;
import v.u.j;
import v.u.l;
import v.w.a.f.f;

import y.k;

public final class AppointmentDaoImpl implements AppointmentDao {
    public final j __db;

    public final d<Appointment> __insertionAdapterOfAppointment;

    public AppointmentDaoImpl(j __db) {
        this.__db = __db;
        __insertionAdapterOfAppointment = new d<Appointment>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `appointment_table` (`appointment_date`,`id`) VALUES (?,?)";
            }

            @Override
            public void d(f statement, Appointment appointment) {
                final String localTmp;
                localTmp = DateFormats.INSTANCE.formatDate(appointment.getAppointmentDate());
                if (localTmp == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, localTmp);
                }
                statement.a.bindLong(2, appointment.getId());
            }
        };
    }

    @Override
    public Object insertAppointment(final Appointment appointment, final y.m.d<? super k> continuation) {
        return b.a(__db, true, new Callable<k>() {
            @Override
            public k call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfAppointment.e(appointment);
                    __db.l();
                    return k.a;
                } finally {
                    __db.g();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Appointment> observeAppointments() {
        final l _statement = l.d("SELECT * from appointment_table LIMIT 1", 0);
        return __db.e.b(new String[]{"appointment_table"}, false, new Callable<Appointment>() {
            @Override
            public Appointment call() throws Exception {
                final Cursor _cursor = v.u.s.b.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAppointmentDate = u.a.a.a.a.Y(_cursor, "appointment_date");
                    final int _cursorIndexOfId = u.a.a.a.a.Y(_cursor, "id");
                    final Appointment _result;
                    if (_cursor.moveToFirst()) {
                        final c0.a.a.b _tmpAppointmentDate;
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
                _statement.j();
            }
        });
    }
}
