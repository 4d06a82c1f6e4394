/*
 * Camera screen that previews through a TextureView and takes a picture through CameraManager when
 * the shutter button is pressed. The TYPE intent extra selects the mode. 0, the default, returns
 * the saved picture path to the caller as a result. Any other value shows a language row and
 * passes the path with both language codes to TranslatePictureActivity. In both modes the screen
 * finishes after the picture is taken. The codes start as "auto" and "en" and change through
 * LanguageDialog picks or the swap button. Views are looked up through findViewCached, and the
 * camera is released in onDestroy.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import ixvetra.com.rpdzeuw.R.id;
import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.entity.LanguageModel;
import com.ixvetra.trans.rpdzeuw.util.CameraManager;
import com.ixvetra.trans.rpdzeuw.util.LanguageData;
import com.ixvetra.trans.rpdzeuw.view.LanguageDialog;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;

/**
 * 拍照界面
 */
public final class PhotographActivity extends AdActivity {

    /**
     * Maps a view id to its View; created on the first findViewCached call.
     */
    private HashMap viewCache;
    /**
     * Static accessors that take the activity explicitly; the anonymous listeners below read and
     * write the camera and language fields through them.
     */
    public static final CameraManager getCameraManager(PhotographActivity activity) {
        return activity.cameraManager;
    }

    public static final Context getContext(PhotographActivity activity) {
        return activity.context;
    }
    private CameraManager cameraManager;

    /**
     * While the source is "auto", the swap button does nothing.
     */
    private String sourceLang = "auto";
    private String targetLang = "en";

    public static final String getSourceLang(PhotographActivity activity) {
        return activity.sourceLang;
    }

    public static final void setSourceLang(PhotographActivity activity, String lang) {
        activity.sourceLang = lang;
    }

    public static final String getTargetLang(PhotographActivity activity) {
        return activity.targetLang;
    }

    public static final void setTargetLang(PhotographActivity activity, String lang) {
        activity.targetLang = lang;
    }

    /**
     * Wires the source label, target label and swap button. It is called only outside result mode,
     * where the language row is visible.
     */
    private final void initLanguageButtons() {
        ((QMUIAlphaTextView) this.findViewCached(id.qtv_language1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                (new LanguageDialog(PhotographActivity.this))
                        .addItems(LanguageData.getSourceLanguages(), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                                // The dialog index is looked up in a fresh call to
                                // getSourceLanguages, so it matches the row tapped only if that
                                // list keeps the same order it had when passed to addItems.
                                LanguageModel languageModel = LanguageData.getSourceLanguages().get(index);
                                PhotographActivity.setSourceLang(PhotographActivity.this, languageModel.getCode());
                                TextView languageView = (QMUIAlphaTextView) PhotographActivity.this
                                        .findViewCached(id.qtv_language1);
                                languageView.setText(languageModel.getTitle());
                            }
                        }).show();
            }
        });
        ((QMUIAlphaTextView) this.findViewCached(id.qtv_language2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                (new LanguageDialog(PhotographActivity.this))
                        .addItems(LanguageData.getTargetLanguages(), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                                // Same index rule as the source picker, using the target list.
                                LanguageModel languageModel = LanguageData.getTargetLanguages().get(index);
                                PhotographActivity.setTargetLang(PhotographActivity.this, languageModel.getCode());
                                TextView languageView = (QMUIAlphaTextView) PhotographActivity.this
                                        .findViewCached(id.qtv_language2);
                                languageView.setText(languageModel.getTitle());
                            }
                        }).show();
            }
        });
        ((QMUIAlphaImageButton) this.findViewCached(id.qib_exchange))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        if ("auto".equals(PhotographActivity.getSourceLang(PhotographActivity.this))) {
                            return;
                        }

                        // Swaps the label texts first, then the codes, holding the old source in
                        // lang. Example: source "de" and target "en" become source "en" and target
                        // "de".
                        String lang = PhotographActivity.getSourceLang(PhotographActivity.this);
                        TextView language1View = (QMUIAlphaTextView) PhotographActivity.this
                                .findViewCached(id.qtv_language1);
                        String title = language1View.getText().toString();
                        TextView language2View = (QMUIAlphaTextView) PhotographActivity.this
                                .findViewCached(id.qtv_language2);
                        language1View.setText(language2View.getText());
                        language2View.setText(title);
                        PhotographActivity.setSourceLang(PhotographActivity.this,
                                PhotographActivity.getTargetLang(PhotographActivity.this));
                        PhotographActivity.setTargetLang(PhotographActivity.this, lang);
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_photograph;
    }

    @Override
    protected void initViews() {
        boolean forResult = false;
        // A missing extra reads as 0, so callers that omit TYPE get result mode.
        int type = this.getIntent().getIntExtra("TYPE", 0);
        View languageLayout = this.findViewCached(id.rl_photograph);
        if (type == 0) {
            forResult = true;
        }

        // The language row is hidden in result mode.
        languageLayout.setVisibility(forResult ? View.GONE : View.VISIBLE);

        TextureView textureView = (TextureView) this.findViewCached(id.texture_view);
        // The preview starts as soon as the manager is built; pictures arrive later through
        // onPictureTaken.
        this.cameraManager = new CameraManager(this, textureView);
        CameraManager manager = this.cameraManager;
        if (manager != null) {
            manager.startPreview();
        }

        manager = this.cameraManager;
        if (manager != null) {

            manager.setOnPictureTakenListener(new CameraManager.OnPictureTakenListener() {
                @Override
                public void onPictureTaken(String picturePath) {
                    // Result mode hands back the path with RESULT_OK. Translate mode sends the
                    // language codes current at the moment the picture is taken.
                    if (type == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("picturePath", picturePath);
                        // The path is returned under the key "picturePath".
                        PhotographActivity.this.setResult(RESULT_OK, intent);
                    } else {
                        TranslatePictureActivity.start(PhotographActivity.getContext(PhotographActivity.this), picturePath,
                                PhotographActivity.getSourceLang(PhotographActivity.this),
                                PhotographActivity.getTargetLang(PhotographActivity.this));
                    }

                    // Finishes in both modes, returning to the caller or leaving
                    // TranslatePictureActivity on top.
                    PhotographActivity.this.finish();
                }
            });
        }

        ((QMUIAlphaImageButton) this.findViewCached(id.qib_back))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        PhotographActivity.this.finish();
                    }
                });
        ((QMUIAlphaImageButton) this.findViewCached(id.qib_flash)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageButton flashButton = (QMUIAlphaImageButton) PhotographActivity.this
                        .findViewCached(id.qib_flash);
                // The button's selected state holds the flash setting; the icon and the camera
                // flash are set from it on each toggle.
                flashButton.setSelected(!flashButton.isSelected());
                if (flashButton.isSelected()) {
                    ((QMUIAlphaImageButton) PhotographActivity.this
                            .findViewCached(id.qib_flash))
                            .setImageResource(R.mipmap.ic_photograph_flash_t);
                    CameraManager camera = PhotographActivity.getCameraManager(PhotographActivity.this);
                    if (camera != null) {
                        camera.setFlash(true);
                    }
                } else {
                    ((QMUIAlphaImageButton) PhotographActivity.this
                            .findViewCached(id.qib_flash))
                            .setImageResource(R.mipmap.ic_photograph_flash_f);
                    CameraManager camera = PhotographActivity.getCameraManager(PhotographActivity.this);
                    if (camera != null) {
                        camera.setFlash(false);
                    }
                }

            }
        });
        ((QMUIAlphaImageButton) this.findViewCached(id.qib_photo))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        CameraManager camera = PhotographActivity.getCameraManager(PhotographActivity.this);
                        if (camera != null) {
                            // Asynchronous; the saved file's path comes back through the
                            // OnPictureTakenListener set above.
                            camera.takePicture();
                        }

                    }
                });
        // Matches the language row's visibility: the row is shown and wired only when TYPE is not
        // 0.
        if (type != 0) {
            this.initLanguageButtons();
        }

        showBanner((FrameLayout)this.findViewCached(id.bannerView),(FrameLayout) this.findViewCached(id.bannerView2));
    }

    @Override
    protected boolean isBannerAdEnabled() {
        return false;
    }

    /**
     * Memoizes findViewById by id in viewCache, with int ids boxed as keys. Example: the first
     * call for qib_flash runs findViewById and stores the view, and later calls return the stored
     * view. A null lookup is stored as null, so the next call for that id searches again.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraManager manager = this.cameraManager;
        if (manager != null) {
            manager.release();
        }

        // After this, getCameraManager returns null, so the null checks in the flash and shutter
        // listeners skip the camera.
        this.cameraManager = null;
    }
}
