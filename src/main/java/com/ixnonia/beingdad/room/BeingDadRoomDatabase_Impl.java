/*
 * Binds six SQLite tables to Room. It supplies the SQL that builds and drops them, a change
 * tracker over them, and a schema check that compares the live file against the expected layout.
 * createOpenHelper wraps a RoomOpenHelper.Delegate in a SupportSQLiteOpenHelper, and Room then
 * calls the delegate's hooks as the file is created, opened or migrated. Table names, columns and
 * indices must agree across createAllTables, dropAllTables, onValidateSchema and the tracker's
 * name list, so a change to one table has to be made in all four places.
 */
package com.ixnonia.beingdad.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppointmentDao;
import app.dao.BabyDao;
import app.dao.BillingDao;
import app.dao.PreferencesDao;
import app.dao.ShoppingItemDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of BeingDadRoomDatabase; Room calls createOpenHelper and
 * createInvalidationTracker on it while building the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeingDadRoomDatabase_Impl extends BeingDadRoomDatabase {
  // Each DAO field is volatile, so a reference written by one thread is seen by readers on other
  // threads without extra locking.
  public volatile BabyDao _babyDao;

  public volatile PreferencesDao _preferencesDao;

  public volatile ShoppingItemDao _shoppingItemDao;

  public volatile AppointmentDao _appointmentDao;

  public volatile BillingDao _billingDao;

  // Builds the tracker that records writes to the listed tables and notifies observers of those
  // tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that would need
    // mapping back to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These six names must match the tables created in createAllTables exactly; a table left out
    // here would change silently without notifying any observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "baby_table","preferences_table","shopping_item_table","appointment_table","LocalPurchaseDetails","LocalSkuDetails");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version Room compares against the file's stored version to decide
    // whether to migrate. The first hash passed after the delegate must equal the value
    // createAllTables writes into room_master_table, and Room checks it on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a brand-new file, and again after dropAllTables during a destructive migration;
        // IF NOT EXISTS keeps a rerun from failing when a table is still present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `baby_table` (`birth_date` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preferences_table` (`language` TEXT NOT NULL, `height_unit` TEXT NOT NULL, `weight_unit` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, AUTOINCREMENT stops SQLite from reusing the id of a deleted
        // row, so a new item never takes over an old item's id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_item_table` (`item` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appointment_table` (`appointment_date` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // purchase_token is the primary key, so two purchase rows can never share a token; sku_id
        // gets a non-unique index on the next line, so many purchases may share one SKU.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalPurchaseDetails` (`purchase_token` TEXT NOT NULL, `order_id` TEXT NOT NULL, `sku_id` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LocalPurchaseDetails_sku_id` ON `LocalPurchaseDetails` (`sku_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSkuDetails` (`sku_id` TEXT NOT NULL, `sku_type` TEXT NOT NULL, `sku_price` TEXT NOT NULL, `original_json` TEXT NOT NULL, `sku_title` TEXT NOT NULL, `sku_description` TEXT NOT NULL, PRIMARY KEY(`sku_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LocalSkuDetails_sku_id` ON `LocalSkuDetails` (`sku_id`)");
        // room_master_table is not in dropAllTables, so it survives a destructive migration and
        // only has its row overwritten here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row: rerunning this replaces the
        // stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b83ba0476a72cbde26b4d87e6bf9b71b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `baby_table`");
        _db.execSQL("DROP TABLE IF EXISTS `preferences_table`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_item_table`");
        _db.execSQL("DROP TABLE IF EXISTS `appointment_table`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalPurchaseDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalSkuDetails`");
        // mCallbacks is null when no callback was registered; the loop reads the size once and
        // calls the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before anything else so the database can be reached while the
        // tracker is being set up. Callbacks run only after the tracker exists, so their writes
        // are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes triggers that keep FTS tables in sync before migrations run; this schema defines
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the actual one
        // from the file with TableInfo.read, and compare. The method returns at the first
        // mismatch, so any tables after a failing one are not checked.
        final HashMap<String, TableInfo.Column> _columnsBabyTable = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null, primary-key position, default value and
        // origin. Position 0 means the column is outside the key; for example, birth_date is 0 and
        // id is 1, the first and only key column.
        _columnsBabyTable.put("birth_date", new TableInfo.Column("birth_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBabyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBabyTable = new TableInfo("baby_table", _columnsBabyTable, _foreignKeysBabyTable, _indicesBabyTable);
        final TableInfo _existingBabyTable = TableInfo.read(_db, "baby_table");
        // The failure message names the table and its entity class, then prints the expected and
        // found layouts, so a migration that left a column out shows up directly in the diff.
        if (! _infoBabyTable.equals(_existingBabyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "baby_table(com.ixnonia.beingdad.data.model.Baby).\n"
                  + " Expected:\n" + _infoBabyTable + "\n"
                  + " Found:\n" + _existingBabyTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPreferencesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPreferencesTable.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesTable.put("height_unit", new TableInfo.Column("height_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesTable.put("weight_unit", new TableInfo.Column("weight_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferencesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferencesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferencesTable = new TableInfo("preferences_table", _columnsPreferencesTable, _foreignKeysPreferencesTable, _indicesPreferencesTable);
        final TableInfo _existingPreferencesTable = TableInfo.read(_db, "preferences_table");
        if (! _infoPreferencesTable.equals(_existingPreferencesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "preferences_table(com.ixnonia.beingdad.data.model.Preferences).\n"
                  + " Expected:\n" + _infoPreferencesTable + "\n"
                  + " Found:\n" + _existingPreferencesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingItemTable = new HashMap<String, TableInfo.Column>(3);
        _columnsShoppingItemTable.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingItemTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingItemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingItemTable = new TableInfo("shopping_item_table", _columnsShoppingItemTable, _foreignKeysShoppingItemTable, _indicesShoppingItemTable);
        final TableInfo _existingShoppingItemTable = TableInfo.read(_db, "shopping_item_table");
        if (! _infoShoppingItemTable.equals(_existingShoppingItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_item_table(com.ixnonia.beingdad.data.model.ShoppingItem).\n"
                  + " Expected:\n" + _infoShoppingItemTable + "\n"
                  + " Found:\n" + _existingShoppingItemTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAppointmentTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAppointmentTable.put("appointment_date", new TableInfo.Column("appointment_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentTable = new TableInfo("appointment_table", _columnsAppointmentTable, _foreignKeysAppointmentTable, _indicesAppointmentTable);
        final TableInfo _existingAppointmentTable = TableInfo.read(_db, "appointment_table");
        if (! _infoAppointmentTable.equals(_existingAppointmentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "appointment_table(com.ixnonia.beingdad.data.model.DoctorAppointment).\n"
                  + " Expected:\n" + _infoAppointmentTable + "\n"
                  + " Found:\n" + _existingAppointmentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalPurchaseDetails = new HashMap<String, TableInfo.Column>(4);
        // Here the key is a TEXT column, so purchase_token, not id, carries primary-key position
        // 1.
        _columnsLocalPurchaseDetails.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPurchaseDetails.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPurchaseDetails.put("sku_id", new TableInfo.Column("sku_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPurchaseDetails.put("purchase_time", new TableInfo.Column("purchase_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPurchaseDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalPurchaseDetails = new HashSet<TableInfo.Index>(1);
        // The expected index is non-unique over the single column sku_id; an index missing from
        // the file, or one defined as unique, makes the comparison fail.
        _indicesLocalPurchaseDetails.add(new TableInfo.Index("index_LocalPurchaseDetails_sku_id", false, Arrays.asList("sku_id")));
        final TableInfo _infoLocalPurchaseDetails = new TableInfo("LocalPurchaseDetails", _columnsLocalPurchaseDetails, _foreignKeysLocalPurchaseDetails, _indicesLocalPurchaseDetails);
        final TableInfo _existingLocalPurchaseDetails = TableInfo.read(_db, "LocalPurchaseDetails");
        if (! _infoLocalPurchaseDetails.equals(_existingLocalPurchaseDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalPurchaseDetails(com.ixnonia.beingdad.data.model.billing.LocalPurchaseDetails).\n"
                  + " Expected:\n" + _infoLocalPurchaseDetails + "\n"
                  + " Found:\n" + _existingLocalPurchaseDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalSkuDetails = new HashMap<String, TableInfo.Column>(6);
        // sku_id is both the primary key and, on the index line below, the one indexed column;
        // both must be present in the file for validation to pass.
        _columnsLocalSkuDetails.put("sku_id", new TableInfo.Column("sku_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSkuDetails.put("sku_type", new TableInfo.Column("sku_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSkuDetails.put("sku_price", new TableInfo.Column("sku_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSkuDetails.put("original_json", new TableInfo.Column("original_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSkuDetails.put("sku_title", new TableInfo.Column("sku_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalSkuDetails.put("sku_description", new TableInfo.Column("sku_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalSkuDetails = new HashSet<TableInfo.Index>(1);
        _indicesLocalSkuDetails.add(new TableInfo.Index("index_LocalSkuDetails_sku_id", false, Arrays.asList("sku_id")));
        final TableInfo _infoLocalSkuDetails = new TableInfo("LocalSkuDetails", _columnsLocalSkuDetails, _foreignKeysLocalSkuDetails, _indicesLocalSkuDetails);
        final TableInfo _existingLocalSkuDetails = TableInfo.read(_db, "LocalSkuDetails");
        if (! _infoLocalSkuDetails.equals(_existingLocalSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalSkuDetails(com.ixnonia.beingdad.data.model.billing.LocalSkuDetails).\n"
                  + " Expected:\n" + _infoLocalSkuDetails + "\n"
                  + " Found:\n" + _existingLocalSkuDetails);
        }
        // Reached only when all six tables match their expected layout; the message is null
        // because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because onPreMigrate dropped no FTS triggers that would have to be rebuilt
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "b83ba0476a72cbde26b4d87e6bf9b71b", "0dec280356b0513f11fbeaaa0cf23ed8");
    // Only the context, file name and callback are set; in the SupportSQLite API a null name gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen when the database was built makes the helper. The file is not opened
    // here; it opens on the first request for a readable or writable database, and the delegate
    // hooks run at that point.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
