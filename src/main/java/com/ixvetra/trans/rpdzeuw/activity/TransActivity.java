/*
 * Main translation screen. The source and target language codes and the text to copy or share are
 * kept in fields. Most toolbar clicks store an action code in actionType and call
 * showInterstitialAd; the stored action runs only when onAdClosed posts it onto the content frame.
 * translateText reads the input box and stops when the stored use count reaches the limit.
 * Otherwise it sends the text with the current codes and writes the reply into the output view.
 * Picked photos come back through a launcher registered in initViews and are passed to
 * DistinguishActivity.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.util.LanguageData;
import com.ixvetra.trans.rpdzeuw.util.PrefsHelper;
import com.ixvetra.trans.rpdzeuw.util.ShareHelper;
import com.ixvetra.trans.rpdzeuw.util.translate.CallbackDispatcher;
import com.ixvetra.trans.rpdzeuw.util.translate.TranslateCallback;
import com.ixvetra.trans.rpdzeuw.util.translate.TranslateService;
import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdConfig;
import com.ixvetra.trans.rpdzeuw.ad.AdManager;
import com.ixvetra.trans.rpdzeuw.entity.LanguageModel;
import com.ixvetra.trans.rpdzeuw.view.DialogTool;
import com.ixvetra.trans.rpdzeuw.view.LanguageDialog;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PermissionRequester;
import com.quexin.pickmedialib.PickerMediaParameter;

import kotlin.Pair;
import kotlin.TuplesKt;

import ixvetra.com.rpdzeuw.R;

import org.jetbrains.anko.internals.AnkoInternals;

public final class TransActivity extends AdActivity {

    /**
     * Starts as "auto", and while it is "auto" the swap action refuses to run.
     */
    private String sourceLanguage = "auto";
    // 目标语言默认英文
    private String targetLanguage = "en";
    /**
     * Holds the output text as it was when copy or share was clicked, so the action that runs
     * after the ad uses that text.
     */
    private String sourceText = "";
    /**
     * Codes: 0 back, 1 copy, 2 target language, 3 share, 4 swap then retranslate, 5 retranslate.
     * Codes 8, 9 and 10 come from DialogTool's index.
     */
    private int actionType;

    /**
     * Created in initViews; the album action checks it for null before it launches.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickMediaLauncher;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trans;
    }

    @Override
    protected void initViews() {
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setupAd();
        bindClickListeners();


        //获取对应的Launcher
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            // Only a successful pick with request code 1 passes the first item's path on as
            // PicturePath.
            if (result.isSuccess() && result.getRequestCode() == 1) {
                Intent intent = new Intent(context, DistinguishActivity.class);
                intent.putExtra("PicturePath", result.getResultData().get(0).getPath());
                startActivity(intent);
            }
        });
    }

    private void setupAd() {
        // With ads disabled, neither the AdManager load nor the banner happens.
        if (AdConfig.adDisabled) {
            return;
        }
        // Only ad type 2 loads through AdManager, which gets this activity first. Every enabled
        // type shows the banner.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadAd(false);
        }
        showBanner(findViewById(R.id.bannerView));
    }

    private void bindClickListeners() {
        // A source language change takes effect at once and skips the ad flow. If the chosen code
        // is already the target, a toast appears and the dialog stays open. Otherwise the code and
        // label are updated and the text is translated again.
        findViewById(R.id.tv_language1).setOnClickListener(view -> new LanguageDialog(activity)
                .addItems(LanguageData.getSourceLanguages(), (dialog, which) -> {
                    // The index which is applied to a fresh getSourceLanguages() call, so that
                    // list must keep the order used to build the dialog.
                    LanguageModel languageModel = LanguageData.getSourceLanguages().get(which);
                    if (TextUtils.equals(targetLanguage, languageModel.getCode())) {
                        Toast.makeText(context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        sourceLanguage = languageModel.getCode();
                        TextView tvLanguage1 = findViewById(R.id.tv_language1);
                        tvLanguage1.setText(languageModel.getTitle());
                        translateText();
                    }
                }).show());

        findViewById(R.id.tv_language2).setOnClickListener(view -> {

            // Choosing the target language waits for the ad; case 2 of onAdClosed opens the
            // dialog.
            actionType = 2;
            showInterstitialAd();
        });

        findViewById(R.id.iv_exchange).setOnClickListener(view -> {

            // Swapping and translating again also wait for the ad and run from case 4.
            actionType = 4;
            showInterstitialAd();
        });

        findViewById(R.id.ibtn_copy).setOnClickListener(view -> {

            // Copy and share read the output text here; onAdClosed only checks whether it is
            // empty.
            sourceText = ((TextView) findViewById(R.id.tv_translate)).getText().toString();
            actionType = 1;
            showInterstitialAd();
        });

        findViewById(R.id.ibtn_share).setOnClickListener(view -> {

            sourceText = ((TextView) findViewById(R.id.tv_translate)).getText().toString();
            actionType = 3;
            showInterstitialAd();
        });

        findViewById(R.id.ibtn_clear).setOnClickListener(view -> {

            actionType = 5;
            showInterstitialAd();
        });

        findViewById(R.id.ibtn_face).setOnClickListener(view -> {
            new DialogTool(activity)
                    .setImgListener(index -> {
                        // An index with no matching case in onAdClosed leaves the screen unchanged
                        // after the ad.
                        actionType = index;
                        showInterstitialAd();
                    }).show();
        });

        findViewById(R.id.ibtn_back).setOnClickListener(view -> {
            actionType = 0;
            showInterstitialAd();
        });
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        FrameLayout tempView = findViewById(R.id.fl_content);
        // The dispatch is posted on the content frame, so it runs after the ad-close callback has
        // returned. actionType is never reset here, so it keeps the last code until the next
        // click.
        tempView.post(() -> {
            if (actionType != -1) {
                switch (actionType) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        // When the text is empty, a tip appears instead of a copy.
                        if (sourceText.length() > 0) {
                            App.getInstance().copyText(sourceText);
                        } else {
                            showSuccessTip(findViewById(R.id.fl_content), "没有可以复制的内容");
                        }
                        break;
                    case 2:
                        // Works like the source dialog: choosing the current source code is
                        // refused with a toast. Otherwise the target code and label change and the
                        // text is translated again.
                        new LanguageDialog(activity).addItems(LanguageData.getTargetLanguages(), (dialog, which) -> {
                            LanguageModel languageModel = LanguageData.getTargetLanguages().get(which);
                            if (TextUtils.equals(sourceLanguage, languageModel.getCode())) {
                                Toast.makeText(context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                            } else {
                                dialog.dismiss();
                                targetLanguage = languageModel.getCode();
                                TextView tvLanguage2 = findViewById(R.id.tv_language2);
                                tvLanguage2.setText(languageModel.getTitle());
                                translateText();
                            }
                        }).show();
                        break;
                    case 3:
                        if (sourceText.length() > 0) {
                            ShareHelper.shareText(activity, sourceText);
                        } else {
                            showSuccessTip(findViewById(R.id.fl_content), "没有可以分享的内容");
                        }
                        break;
                    case 4:
                        // Swapping needs a concrete source. In "auto" mode a tip appears, and the
                        // break skips the new translation.
                        if (TextUtils.equals(sourceLanguage, "auto")) {
                            showSuccessTip(findViewById(R.id.fl_content), "自动模式下不能进行转换");
                            break;
                        } else {
                            // Codes and labels swap together. fromCode and fromTitle keep the old
                            // source values before they are overwritten.
                            String fromCode = sourceLanguage;
                            TextView language1View = findViewById(R.id.tv_language1);
                            String fromTitle = language1View.getText().toString();
                            TextView language2View = findViewById(R.id.tv_language2);
                            language1View.setText(language2View.getText());
                            language2View.setText(fromTitle);

                            // Example: source "it" with target "en" becomes source "en" with
                            // target "it", and case 5 below then translates again.
                            sourceLanguage = targetLanguage;
                            targetLanguage = fromCode;
                        }
                        // 互换语言后继续执行下面的重新翻译
                    case 5:
                        translateText();
                        break;
                    case 8:
                        // PhotographActivity opens with TYPE 1 only from the callback given to
                        // requestPermissions along with the camera and storage permissions.
                        PermissionRequester.requestPermissions(getSupportFragmentManager(), activity, App.getInstance().getString(R.string.permission_camera_storage), new PermissionRequester.Callback() {
                            @Override
                            public void onGranted() {
                                AnkoInternals.internalStartActivity(TransActivity.this, PhotographActivity.class, new Pair[]{TuplesKt.to("TYPE", 1)});
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                        break;
                    case 9:
                        // Follows the same pattern as case 8 but asks for the audio permission.
                        // TranslateVoiceActivity opens with no extras from the onGranted callback.
                        PermissionRequester.requestPermissions(getSupportFragmentManager(), activity, App.getInstance().getString(R.string.permission_record_storage), new PermissionRequester.Callback() {
                            @Override
                            public void onGranted() {
                                AnkoInternals.internalStartActivity(TransActivity.this, TranslateVoiceActivity.class, new Pair[]{});
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
                        break;
                    case 10:
                        // 打开相册选择一张图片
                        if (pickMediaLauncher != null) {
                            // Request code 1, matching the getRequestCode() == 1 check in the result
                            // handler.
                            PickerMediaParameter input = new PickerMediaParameter();
                            input.picture();
                            input.requestCode(1);
                            pickMediaLauncher.launch(input);
                        }
                }
            }
        });
    }

    private void translateText() {
        EditText editText = findViewById(R.id.et_translate);
        // The input is used as typed, so text made only of spaces is not empty and is sent.
        String text = editText.getText().toString();

        // When the input is empty, code 5 only clears the output.
        if (text.isEmpty()) {
            TextView textView = findViewById(R.id.tv_translate);
            textView.setText("");
        } else {
            // An empty free-times value means a limit of 20. A non-numeric value makes parseInt
            // throw NumberFormatException. With a limit of "5" and a stored "times" of 5,
            // clear() runs and nothing is sent. A missing "times" counts as 1.
            String limit = AdConfig.getTimesLimit();
            PrefsHelper prefsHelper = new PrefsHelper(activity, "sp");
            if (TextUtils.isEmpty(limit)) {
                if (prefsHelper.getInt("times", 1) >= 20) {
                    prefsHelper.clear();
                    return;
                }
            } else {
                if (prefsHelper.getInt("times", 1) >= Integer.parseInt(limit)) {
                    prefsHelper.clear();
                    return;
                }
            }
            // Sends the text with the current sourceLanguage and targetLanguage; the source may
            // still be "auto".
            TranslateService.translate(this, text, sourceLanguage, targetLanguage, new TranslateCallback() {
                @Override
                public void onError(String message) {
                    // Here this is the anonymous callback, not the activity, and
                    // CallbackDispatcher receives it together with the message.
                    CallbackDispatcher.onError(this, message);
                }

                @Override
                public void onSuccess(String message) {
                    // The reply replaces the output text, which copy and share read on their next
                    // click.
                    TextView textView = findViewById(R.id.tv_translate);
                    textView.setText(message);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
