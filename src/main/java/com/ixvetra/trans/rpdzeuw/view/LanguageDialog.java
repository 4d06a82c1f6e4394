package com.ixvetra.trans.rpdzeuw.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvetra.trans.rpdzeuw.entity.LanguageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of languages. A tap hands (this dialog, position) to the listener; the dialog stays open
 * until the listener dismisses it.
 */
public class LanguageDialog extends Dialog {

    private final ListView listView;

    public LanguageDialog(Context context) {
        super(context);
        listView = new ListView(context);
        setContentView(listView);
    }

    public LanguageDialog addItems(List<LanguageModel> languages, DialogInterface.OnClickListener listener) {
        List<String> titles = new ArrayList<>();
        for (LanguageModel language : languages) {
            titles.add(language.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onClick(this, position));
        return this;
    }
}
