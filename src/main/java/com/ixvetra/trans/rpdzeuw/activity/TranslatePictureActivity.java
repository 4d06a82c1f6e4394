/*
 * Shows a picture translated by a server and lets the user save it. start puts the image path and
 * both language values into the intent, and initViews reads them back, closing the screen if any
 * is missing. It then checks a launch counter and hands the path to TranslateService together with
 * a TranslateResultCallback. That callback parses the JSON reply, draws the decoded image in the
 * PhotoView and arms the export button. Export asks for storage permission, saves the bitmap on a
 * new thread and reports back on the UI thread; every view lookup goes through findViewCachedById.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.util.ImageUtils;
import com.ixvetra.trans.rpdzeuw.util.PrefsHelper;
import com.ixvetra.trans.rpdzeuw.util.translate.TranslateCallback;
import com.ixvetra.trans.rpdzeuw.util.translate.TranslateService;
import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.entity.PictureTranslateModel;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.PermissionRequester;

import kotlin.Pair;
import kotlin.TuplesKt;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;

public final class TranslatePictureActivity extends AdActivity {
    /**
     * Lazily created map from view id to the view that findViewCachedById returned for it, shared
     * by the activity and all its nested callbacks.
     */
    private HashMap viewCache;

    /**
     * A null context is ignored. The three extra keys must match the ones initViews reads, and an
     * empty or missing value there closes the screen.
     */
    public static void start(Context context, String path, String languageFrom, String languageTo) {
        if (context != null) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, TranslatePictureActivity.class, new Pair[]{TuplesKt.to("picturePath", path), TuplesKt.to("languageFrom", languageFrom), TuplesKt.to("languageTo", languageTo)});
        }
    }

    /**
     * Receives the outcome of translatePicture; every path closes the loading tip that
     * translateImage opened.
     */
    public final class TranslateResultCallback implements TranslateCallback {
        @Override
        public void onError(String msg) {
            // The message is shown but the screen stays open, unlike the failure paths in
            // onSuccess, which finish it.
            dismissLoading();
            Toast.makeText(TranslatePictureActivity.this.context, msg, Toast.LENGTH_SHORT).show();
        }

        /**
         * Bound to the bitmap of one successful reply; each success installs a new listener, so
         * the button exports the image currently shown.
         */
        public final class ExportClickListener implements View.OnClickListener {
            public final Bitmap bitmap;

            /**
             * Only onGranted is defined, so a refused permission leaves the screen as it is.
             */
            public final class ExportPermissionCallback implements PermissionRequester.Callback {

                public final class ExportRunnable implements Runnable {

                    public final class ExportDoneRunnable implements Runnable {
                        public ExportDoneRunnable() {
                        }

                        @Override
                        public final void run() {
                            TranslatePictureActivity.this.dismissLoading();
                            Toast.makeText(TranslatePictureActivity.this.context, "图片导出成功~", Toast.LENGTH_SHORT).show();
                        }
                    }

                    public ExportRunnable() {
                    }

                    @Override
                    public final void run() {
                        // Saving runs on the thread started in onGranted; dismissLoading and the
                        // toast touch views, so they are posted back to the UI thread once
                        // saveImage returns.
                        ImageUtils.saveImage(TranslatePictureActivity.this.context, ExportClickListener.this.bitmap);
                        TranslatePictureActivity.this.runOnUiThread(new ExportDoneRunnable());
                    }
                }

                public ExportPermissionCallback() {
                }

                @Override
                public final void onGranted() {
                    // The loading tip is shown on the UI thread before the worker starts, and
                    // ExportDoneRunnable closes it.
                    TranslatePictureActivity.this.showLoading("导出中...");
                    new Thread(new ExportRunnable()).start();
                }
            }

            public ExportClickListener(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            @Override
            public final void onClick(View view) {
                // Requests external storage write permission, with the rationale text read from
                // app resources.
                PermissionRequester.requestPermissions(TranslatePictureActivity.this.getSupportFragmentManager(), TranslatePictureActivity.this.activity, App.getContext().getString(R.string.permission_storage), new ExportPermissionCallback(), "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }

        @Override
        public void onSuccess(String result) {
            TranslatePictureActivity.this.dismissLoading();
            try {
                // An error_code of 0 means success. A null parse result throws at getError_code,
                // and a reply without a data object throws at getPasteImg; malformed JSON throws
                // inside fromJson. Each of these lands in the catch, which shows a generic failure
                // toast and finishes.
                PictureTranslateModel pictureTranslateModel = new Gson().fromJson(result, PictureTranslateModel.class);
                if (pictureTranslateModel.getError_code() == 0) {
                    PictureTranslateModel.DataModel data = pictureTranslateModel.getData();
                    // pasteImg is a string that ImageUtils decodes into a bitmap; the same bitmap
                    // is displayed and handed to the export listener.
                    Bitmap bitmap = ImageUtils.decodeImage(data.getPasteImg());
                    ((PhotoView) TranslatePictureActivity.this.findViewCachedById(R.id.photoView)).setImageBitmap(bitmap);
                    QMUIAlphaImageButton exportButton = (QMUIAlphaImageButton) TranslatePictureActivity.this.findViewCachedById(R.id.qib_export);
                    exportButton.setVisibility(View.VISIBLE);
                    exportButton.setOnClickListener(new ExportClickListener(bitmap));
                    return;
                }
                // A non-zero code shows the server's error_msg and closes the screen.
                Toast.makeText(TranslatePictureActivity.this.context, pictureTranslateModel.getError_msg(), Toast.LENGTH_SHORT).show();
                TranslatePictureActivity.this.finish();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(TranslatePictureActivity.this.context, "识别失败！", Toast.LENGTH_SHORT).show();
                TranslatePictureActivity.this.finish();
            }
        }
    }

    /**
     * Opens the loading tip before the asynchronous request; TranslateResultCallback closes it on
     * both success and error.
     */
    private final void translateImage(String picturePath, String languageFrom, String languageTo) {
        showLoading("正在翻译...");
        TranslateService.translatePicture(this, picturePath, languageFrom, languageTo, new TranslateResultCallback());
    }

    /**
     * Looks up each id once and reuses the result. A cached null counts as a miss, so an id absent
     * from the layout is searched again on every call and keeps returning null.
     */
    public View findViewCachedById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View foundView = findViewById(id);
            this.viewCache.put(id, foundView);
            return foundView;
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translate_picture;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) findViewCachedById(R.id.qib_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TranslatePictureActivity.this.finish();
            }
        });
        String picturePath = getIntent().getStringExtra("picturePath");
        String languageFrom = getIntent().getStringExtra("languageFrom");
        String languageTo = getIntent().getStringExtra("languageTo");
        // A null or empty value in any of the three extras shows a parameter error and finishes
        // before the counter or the request is touched.
        if (picturePath == null || picturePath.length() == 0 || languageFrom == null || languageFrom.length() == 0 || languageTo == null || languageTo.length() == 0) {
            Toast.makeText(this, "翻译参数错误！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Usage counter: stop once the limit is reached
        PrefsHelper prefsHelper = new PrefsHelper(this.activity, "sp");
        // A missing count reads as 1. Starting from an empty store, launches read 1, 2, 3 and 4
        // and store 2 through 5. The launch that reads 5 clears the store and returns with no
        // translation or banner, and the launch after that reads 1 again.
        int times = prefsHelper.getInt("times", 1);
        if (times >= 5) {
            prefsHelper.clear();
            return;
        }
        prefsHelper.putInt("times", times + 1);
        translateImage(picturePath, languageFrom, languageTo);
        // Reached only when the counter allowed the request, so the banner appears alongside a
        // translation in progress.
        showBanner((FrameLayout) findViewCachedById(R.id.bannerView), (FrameLayout) findViewCachedById(R.id.bannerView2));
    }
}
