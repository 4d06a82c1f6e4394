// Stand-in for LitePal's entry point: the app's models kept in an SQLite database file of the app,
// one table per model class (see ModelTable).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    /**
     * Remembers the application; the database opens on first use.
     */
    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /**
     * A query whose rows come in the given order (an SQL ORDER BY clause).
     */
    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    /**
     * The model with this id, or null when there is none.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        ModelTable table = new ModelTable(modelClass);
        try (Cursor cursor = table.open().query(table.name(), null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? table.read(cursor, modelClass) : null;
        }
    }

    /**
     * Deletes the model's row with this id and answers the number of rows deleted.
     */
    public static int delete(Class<?> modelClass, long id) {
        ModelTable table = new ModelTable(modelClass);
        return table.open().delete(table.name(), "id = ?", new String[]{String.valueOf(id)});
    }
}
