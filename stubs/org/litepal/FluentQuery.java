// Stand-in for LitePal's FluentQuery: an ordered query of all rows of a model's table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        ModelTable table = new ModelTable(modelClass);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = table.open().query(table.name(), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                models.add(table.read(cursor, modelClass));
            }
        }
        return models;
    }
}
