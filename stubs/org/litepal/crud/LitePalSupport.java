// Stand-in for LitePal's LitePalSupport, the base of the stored models: only save().
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.ModelTable;

public class LitePalSupport {

    /**
     * Inserts the model and assigns its id, or, when it already has an id, updates that row.
     * Answers whether a row was written.
     */
    public boolean save() {
        ModelTable table = new ModelTable(getClass());
        SQLiteDatabase db = table.open();
        ContentValues values = table.values(this);
        long id = table.getId(this);
        if (id > 0) {
            return db.update(table.name(), values, "id = ?", new String[]{String.valueOf(id)}) == 1;
        }
        id = db.insert(table.name(), null, values);
        if (id == -1) {
            return false;
        }
        table.setId(this, id);
        return true;
    }
}
