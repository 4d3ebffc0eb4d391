/*
 * Declares the Room database, stored as radar_map_module_database, that exposes a PoiRepository
 * through getMapDao and keeps one shared instance. getInstance builds it lazily under the class
 * lock, seeding it from the packaged asset on first creation and rebuilding tables when no
 * migration path matches. Later calls reuse that object.
 */
package org.greenrobot.radarmap.database;

import android.content.Context;

import app.radar2.PoiRepository;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RadarDatabase extends RoomDatabase {
    public abstract PoiRepository getMapDao();

    public static RadarDatabase instance;

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Migration from version 2 to 3
        }
    };

    public static synchronized RadarDatabase getInstance(Context _context) {
        if (instance == null) {
            // Using the application context stops the long-lived instance from keeping a caller's
            // Activity alive.
            instance = Room.databaseBuilder(
                    _context.getApplicationContext(),
                    RadarDatabase.class,
                    "radar_map_module_database"
                    )
                    .createFromAsset("database/radar_map_module_database")
                    .addMigrations(MIGRATION_2_3)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
