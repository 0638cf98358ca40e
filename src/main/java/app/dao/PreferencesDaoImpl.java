/*
 * Persists and observes user preferences in a Room database: language, height unit and weight
 * unit, each stored as text. Writing goes through an insertion adapter that turns each enum into
 * its getValue() string, with a null enum becoming SQL NULL. insertPreferences commits that write
 * in a transaction from a coroutine. Reading goes through observePreferences, which watches
 * preferences_table and rebuilds the entity after each change, mapping each string back with its
 * companion's fromVal and leaving NULL columns as null.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import app.model.entity.PreferencesEntity;
import app.model.types.DistanceUnit;
import app.model.types.Language;
import app.model.types.WeightUnit;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreferencesDaoImpl implements PreferencesDao {
    /**
     * Both the insertion adapter and the observed query run against this database.
     */
    public final RoomDatabase __db;

    /**
     * Built in the constructor and reused for every insertPreferences call.
     */
    public final EntityInsertionAdapter<PreferencesEntity> __insertionAdapterOfPreferencesEntity;

    public PreferencesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfPreferencesEntity = new EntityInsertionAdapter<PreferencesEntity>(__db) {
            @Override
            public String createQuery() {
                // The four placeholders follow this column order. OR REPLACE turns an insert that
                // clashes on a unique constraint into an overwrite of the old row.
                return "INSERT OR REPLACE INTO `preferences_table` (`language`,`height_unit`,`weight_unit`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PreferencesEntity preferencesEntity) {
                final String localTmp;
                // A missing language is bound as NULL instead of calling getValue on null. For
                // example, an entity with no language writes NULL to column 1, and a later read
                // skips fromVal and yields a null language.
                localTmp = preferencesEntity.getLanguage() == null ? null : preferencesEntity.getLanguage().getValue();
                if (localTmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, localTmp);
                }
                final String localTmp_1;
                // The height unit goes to column height_unit as its getValue() text, following the
                // same null rule as language.
                localTmp_1 = preferencesEntity.getHeightUnit() == null ? null : preferencesEntity.getHeightUnit().getValue();
                if (localTmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, localTmp_1);
                }
                final String localTmp_2;
                // The weight unit fills placeholder 3 in the same way, and the id then fills
                // placeholder 4.
                localTmp_2 = preferencesEntity.getWeightUnit() == null ? null : preferencesEntity.getWeightUnit().getValue();
                if (localTmp_2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localTmp_2);
                }
                statement.bindLong(4, preferencesEntity.getId());
            }
        };
    }

    @Override
    public Object insertPreferences(final PreferencesEntity preferences,
            final Continuation<? super Unit> continuation) {
        // The true flag has Room run the callable on its transaction executor, so the caller
        // suspends rather than blocks.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPreferencesEntity.insert(preferences);
                    // The commit happens only when this mark is set before endTransaction. An
                    // exception from insert skips it, and the write is rolled back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<PreferencesEntity> observePreferences() {
        // One query object is reused by every refresh of the LiveData. With no ORDER BY, LIMIT 1
        // picks no fixed row if the table holds more than one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from preferences_table LIMIT 1", 0);
        // The LiveData recomputes whenever preferences_table is written. The false flag keeps each
        // read outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"preferences_table"}, false, new Callable<PreferencesEntity>() {
            @Override
            public PreferencesEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by column name, and a missing column throws before any
                    // row is read.
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "height_unit");
                    final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_unit");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final PreferencesEntity _result;
                    if (_cursor.moveToFirst()) {
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        // A NULL column stays null and never reaches fromVal. What fromVal does
                        // with text it does not recognise depends on Language.
                        _tmpLanguage = _tmp == null ? null : Language.Companion.fromVal(_tmp);
                        final DistanceUnit _tmpHeightUnit;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfHeightUnit);
                        // The height_unit text converts to a DistanceUnit, so a height unit is
                        // read back as a distance unit.
                        _tmpHeightUnit = _tmp_1 == null ? null : DistanceUnit.Companion.fromVal(_tmp_1);
                        final WeightUnit _tmpWeightUnit;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfWeightUnit);
                        // The weight unit gets the same null check before WeightUnit.fromVal.
                        _tmpWeightUnit = _tmp_2 == null ? null : WeightUnit.Companion.fromVal(_tmp_2);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result = new PreferencesEntity(_tmpLanguage, _tmpHeightUnit, _tmpWeightUnit,
                                _tmpId);
                    } else {
                        // With no row stored yet, observers receive null rather than a default
                        // entity.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released to Room's pool only when this callable is finalized,
                // because each refresh reuses it.
                _statement.release();
            }
        });
    }
}
