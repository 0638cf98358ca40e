package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import app.model.entity.PreferencesEntity;
import app.model.types.DistanceUnit;
import app.model.types.Language;
import app.model.types.WeightUnit;
import v.u.b;
import v.u.d;
import v.u.j;
import v.u.l;
import v.w.a.f.f;

import y.k;

public final class PreferencesDaoImpl implements PreferencesDao {
    public final j __db;

    public final d<PreferencesEntity> __insertionAdapterOfPreferencesEntity;

    public PreferencesDaoImpl(j __db) {
        this.__db = __db;
        __insertionAdapterOfPreferencesEntity = new d<PreferencesEntity>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `preferences_table` (`language`,`height_unit`,`weight_unit`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(f statement, PreferencesEntity preferencesEntity) {
                final String localTmp;
                localTmp = preferencesEntity.getLanguage() == null ? null : preferencesEntity.getLanguage().getValue();
                if (localTmp == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, localTmp);
                }
                final String localTmp_1;
                localTmp_1 = preferencesEntity.getHeightUnit() == null ? null : preferencesEntity.getHeightUnit().getValue();
                if (localTmp_1 == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, localTmp_1);
                }
                final String localTmp_2;
                localTmp_2 = preferencesEntity.getWeightUnit() == null ? null : preferencesEntity.getWeightUnit().getValue();
                if (localTmp_2 == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, localTmp_2);
                }
                statement.a.bindLong(4, preferencesEntity.getId());
            }
        };
    }

    @Override
    public Object insertPreferences(final PreferencesEntity preferences,
            final y.m.d<? super k> continuation) {
        return b.a(__db, true, new Callable<k>() {
            @Override
            public k call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfPreferencesEntity.e(preferences);
                    __db.l();
                    return k.a;
                } finally {
                    __db.g();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<PreferencesEntity> observePreferences() {
        final l _statement = l.d("SELECT * from preferences_table LIMIT 1", 0);
        return __db.e.b(new String[]{"preferences_table"}, false, new Callable<PreferencesEntity>() {
            @Override
            public PreferencesEntity call() throws Exception {
                final Cursor _cursor = v.u.s.b.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLanguage = u.a.a.a.a.Y(_cursor, "language");
                    final int _cursorIndexOfHeightUnit = u.a.a.a.a.Y(_cursor, "height_unit");
                    final int _cursorIndexOfWeightUnit = u.a.a.a.a.Y(_cursor, "weight_unit");
                    final int _cursorIndexOfId = u.a.a.a.a.Y(_cursor, "id");
                    final PreferencesEntity _result;
                    if (_cursor.moveToFirst()) {
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = _tmp == null ? null : Language.Companion.fromVal(_tmp);
                        final DistanceUnit _tmpHeightUnit;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfHeightUnit);
                        _tmpHeightUnit = _tmp_1 == null ? null : DistanceUnit.Companion.fromVal(_tmp_1);
                        final WeightUnit _tmpWeightUnit;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfWeightUnit);
                        _tmpWeightUnit = _tmp_2 == null ? null : WeightUnit.Companion.fromVal(_tmp_2);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result = new PreferencesEntity(_tmpLanguage, _tmpHeightUnit, _tmpWeightUnit,
                                _tmpId);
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
