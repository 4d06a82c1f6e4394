package com.ixvetra.trans.rpdzeuw.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.entity.DataModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The articles shipped with the app in assets/articles.json. Every call reads the file and returns
 * a new list.
 */
public class ArticleRepository {

    private static List<DataModel> readAll() {
        try (Reader reader = new InputStreamReader(App.getContext().getAssets().open("articles.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<DataModel>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The news list: the articles of one category ("意语").
     */
    public static List<DataModel> getArticles(String category) {
        return getByCategory(category);
    }

    public static List<DataModel> getByCategory(String category) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : readAll()) {
            if (category.equals(model.category)) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Articles whose title or text holds the keyword.
     */
    public static List<DataModel> search(String keyword) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : readAll()) {
            if (model.title.contains(keyword) || model.des.contains(keyword)) {
                list.add(model);
            }
        }
        return list;
    }
}
