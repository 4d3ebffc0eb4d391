package org.greenrobot.radar.database;

import android.content.Context;

import b8.a0_2;
import b8.r_2;

import app.radar2.PoiRepository;

public abstract class RadarDatabase extends a0_2 {
    public abstract PoiRepository getPoiDao();

    public static RadarDatabase instance;

    public static final f8.b_2 MIGRATION_2_3 = new f8.b_2(2, 3) {
        @Override
        public void b(l8.c_2 database) {
            // Migration from version 2 to 3
        }
    };

    /**
     * synchronized makes concurrent first calls create a single instance. The application context
     * is used so the static instance holds no Activity or other short-lived context.
     */
    public static synchronized RadarDatabase getInstance(Context _context) {
        if (instance == null) {
            instance = r_2.a(
                    _context.getApplicationContext(),
                    RadarDatabase.class,
                    "radar_module_database"
                    )
                    .e("database/radar_module_database")
                    .b(MIGRATION_2_3)
                    .f()
                    .c()
                    .d();
        }
        return instance;
    }
}
