/*
 * Keeps the chosen language codes in two fields. The picker dialogs write them and the translate
 * button reads them when it is clicked, so TranslatePictureActivity gets the last pick made before
 * the click. The picture is decoded from its file path once, when the screen is set up.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.ixvetra.trans.rpdzeuw.entity.LanguageModel;
import com.ixvetra.trans.rpdzeuw.util.LanguageData;
import com.ixvetra.trans.rpdzeuw.view.LanguageDialog;

import ixvetra.com.rpdzeuw.R;

/**
 * 图片识别界面: shows the picture picked from the album (extra "PicturePath") with the source and
 * target language, and the translate button opens TranslatePictureActivity with all three.
 */
public final class DistinguishActivity extends BaseActivity {

    /**
     * These codes are used if a picker is never opened: "auto" is the first source language and
     * "en" is one of the target languages.
     */
    private String sourceLang = "auto";
    private String targetLang = "en";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distinguish;
    }

    @Override
    protected void initViews() {
        String picturePath = getIntent().getStringExtra("PicturePath");
        ImageView ivPicture = findViewById(R.id.iv_picture);
        // The file is decoded at full size on the main thread. If the path is null or not a
        // readable image, decodeFile gives null and the image view stays empty.
        ivPicture.setImageBitmap(BitmapFactory.decodeFile(picturePath));

        findViewById(R.id.qib_back).setOnClickListener(view -> finish());

        TextView language1 = findViewById(R.id.qtv_language1);
        language1.setOnClickListener(view -> new LanguageDialog(activity)
                .addItems(LanguageData.getSourceLanguages(), (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog's index is looked up again in the list given to addItems. This
                    // works because LanguageData returns the same fixed, unmodifiable list each
                    // time.
                    LanguageModel languageModel = LanguageData.getSourceLanguages().get(which);
                    sourceLang = languageModel.getCode();
                    language1.setText(languageModel.getTitle());
                }).show());

        TextView language2 = findViewById(R.id.qtv_language2);
        language2.setOnClickListener(view -> new LanguageDialog(activity)
                .addItems(LanguageData.getTargetLanguages(), (dialog, which) -> {
                    dialog.dismiss();
                    LanguageModel languageModel = LanguageData.getTargetLanguages().get(which);
                    targetLang = languageModel.getCode();
                    language2.setText(languageModel.getTitle());
                }).show());

        // The lambda reads the fields when the button is clicked, not when the listener is set, so
        // later picks are used.
        findViewById(R.id.qtv_translate).setOnClickListener(view ->
                TranslatePictureActivity.start(activity, picturePath, sourceLang, targetLang));
    }
}
