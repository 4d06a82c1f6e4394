// Part of the LitePal stand-in: the table of a model class, named as the class. Its key is the
// model's `long id` field; every other declared non-static field of type String, int, long,
// boolean or Date (kept as milliseconds) is a column of the same name.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ModelTable {

    private final String name;
    private Field idField;
    private final List<Field> fields = new ArrayList<>();

    public ModelTable(Class<?> modelClass) {
        name = modelClass.getSimpleName();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    fields.add(field);
                }
            }
        }
    }

    /**
     * A field whose type gets null here is skipped, so a float or double field is never stored,
     * while LitePal stores those types too.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    public String name() {
        return name;
    }

    /**
     * The database, with this table created when it is not there yet.
     */
    public SQLiteDatabase open() {
        // The table is made from the fields on first use and keeps those columns afterwards;
        // LitePal instead builds tables for the classes listed in its litepal.xml and changes
        // their columns when that file's version rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    public long getId(Object model) {
        try {
            return idField.getLong(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setId(Object model, long id) {
        try {
            idField.setLong(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The model's columns (all but the id).
     */
    public ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                String column = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else {
                    values.put(column, ((Date) value).getTime());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * A new model filled from the cursor's current row.
     */
    <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            for (Field field : fields) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                if (cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else {
                    field.set(model, new Date(cursor.getLong(index)));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
