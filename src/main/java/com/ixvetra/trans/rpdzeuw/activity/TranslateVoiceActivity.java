/*
 * Hold-to-talk translation between Chinese and Spanish, with a chat-style history. Pressing the
 * record button asks for microphone and storage permission. Once permission is granted and the
 * usage limit allows it, the press opens the recording dialog and starts the recognizer in the
 * direction chosen by the radio group. Releasing dismisses the dialog, shows a loading tip and
 * stops recognition; the recognizer's listener then closes the tip and, for a successful type 0
 * result, appends a left or right bubble to the adapter. The touch listener, the permission
 * callback and the result listener share recordPressed, recordDialog, recognizer and fromLabel.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.util.LanguageData;
import com.ixvetra.trans.rpdzeuw.util.PrefsHelper;
import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdConfig;
import com.ixvetra.trans.rpdzeuw.adapter.TranslateVoiceAdapter;
import com.ixvetra.trans.rpdzeuw.entity.TranslateVoiceModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PermissionRequester;

import speech.translate.sdk.core.OnTranslateListener;
import speech.translate.sdk.core.TranslateClient;
import speech.translate.sdk.core.TranslateConfig;
import speech.translate.sdk.core.model.Language;
import speech.translate.sdk.core.model.TranslateResult;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;
import java.util.Objects;

public final class TranslateVoiceActivity extends AdActivity {
    /**
     * Lazily created id-to-view map filled by findViewCachedById.
     */
    private HashMap viewCache;
    /**
     * Holds the translated entries shown as bubbles; created in initViews after setupListeners has
     * run, so users check it for null.
     */
    private TranslateVoiceAdapter adapter;
    /**
     * Created at the end of initViews. onDestroy detaches its listener and stops it.
     */
    private TranslateClient recognizer;
    /**
     * Non-null only from a granted press until its release; the release handler treats it as the
     * sign that a recording is running.
     */
    private Dialog recordDialog;
    /**
     * Whether the record button is held: a grant that arrives after the release starts nothing.
     */
    private boolean recordPressed;
    /**
     * Used only as the recording dialog's title, and replaced by the text of whichever radio
     * button gets checked.
     */
    private String fromLabel = "说中文";
    /**
     * Codes handed to startRecognize, in an order that depends on the selected radio button.
     */
    private String chineseCode = Language.Chinese.getCode();
    private String spanishCode = Language.Spanish.getCode();

    /**
     * Setup RadioGroup listener and touch listener for the record button
     */
    @SuppressLint("ClickableViewAccessibility")
    private final void setupListeners() {
        // Hidden at start; the result listener makes the list visible when a successful result
        // arrives.
        RecyclerView recyclerTranslateVoice = (RecyclerView) findViewCachedById(R.id.recycler_translate_voice);
        recyclerTranslateVoice.setVisibility(View.GONE);

        ((RadioGroup) findViewCachedById(R.id.rbGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton;
                // Both known buttons copy their own label into fromLabel, and other ids leave it
                // unchanged. The new label only shows in the next recording dialog.
                switch (checkedId) {
                    case R.id.rb_translate_voice1:
                        radioButton = (RadioButton) findViewCachedById(R.id.rb_translate_voice1);
                        fromLabel = radioButton.getText().toString();
                        return;
                    case R.id.rb_translate_voice2:
                        radioButton = (RadioButton) findViewCachedById(R.id.rb_translate_voice2);
                        fromLabel = radioButton.getText().toString();
                        return;
                    default:
                        return;
                }
            }
        });
        ((QMUIAlphaImageButton) findViewCachedById(R.id.qib_record)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // True is returned for press and release too, so this view keeps receiving the
                // gesture; a false return on ACTION_DOWN would stop the release from arriving
                // here.
                int action = motionEvent.getAction();
                // Any action other than press, release and cancel is consumed and ignored.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        return true;
                    }
                    // Cleared first on release, because this is the value the check at the top of
                    // onGranted reads.
                    recordPressed = false;
                    // Released or cancelled: close the dialog and stop recognition
                    Dialog dialog = recordDialog;
                    // A null dialog means the press never got past permission or the limit, or this
                    // release was already handled. Clearing the field below makes a second release
                    // a no-op.
                    if (dialog != null) {
                        dialog.dismiss();
                        // The loading tip stays until the recognizer's listener calls
                        // dismissLoading.
                        showLoading("翻译中");
                        recordDialog = null;
                        TranslateClient client = recognizer;
                        if (client != null) {
                            client.stopRecognize();
                        }
                    }
                } else {
                    // Set before the request, because onGranted can run later, after a permission
                    // prompt, and must know whether the button is still held.
                    recordPressed = true;
                    PermissionRequester.requestPermissions(TranslateVoiceActivity.this.getSupportFragmentManager(), TranslateVoiceActivity.this.activity, App.getContext().getString(R.string.permission_record_storage), new PermissionRequester.Callback() {
                        @Override
                        public final void onGranted() {
                            // Reads the current flag rather than the state at press time, so a
                            // grant that arrives after release is dropped.
                            if (!recordPressed) {
                                return;
                            }
                            // An empty limit string falls back to a fixed limit of 20; otherwise
                            // the string is parsed, and a non-numeric value throws
                            // NumberFormatException. For example, a limit of "10" with a stored
                            // count of 10 clears the store and returns, while a count of 9 goes on
                            // to record. A missing count reads as 1.
                            String maxTimes = AdConfig.getTimesLimit();
                            PrefsHelper prefsHelper = new PrefsHelper(TranslateVoiceActivity.this.activity, "sp");
                            if (TextUtils.isEmpty(maxTimes)) {
                                // Whichever limit applies, reaching it returns before the dialog
                                // and wave view are set up, without starting recognition.
                                if (prefsHelper.getInt("times", 1) >= 20) {
                                    prefsHelper.clear();
                                    return;
                                }
                            } else {
                                int times = prefsHelper.getInt("times", 1);
                                if (times >= Integer.parseInt(maxTimes)) {
                                    prefsHelper.clear();
                                    return;
                                }
                            }
                            // showRecordDialog assigns recordDialog, and that assignment is what
                            // lets the coming release stop recognition.
                            showRecordDialog();
                            // Switches the hint area to the listening state: the placeholder icon
                            // and history are hidden, and the wave and prompt are shown.
                            ImageView ivShow = (ImageView) findViewCachedById(R.id.iv_show);
                            ivShow.setVisibility(View.GONE);
                            ImageView waveView = (ImageView) findViewCachedById(R.id.waveView);
                            waveView.setVisibility(View.VISIBLE);
                            TextView tvShow = (TextView) findViewCachedById(R.id.tv_show);
                            tvShow.setVisibility(View.VISIBLE);
                            tvShow.setText("正在听，请说中文或西班牙语");
                            RecyclerView recyclerView = (RecyclerView) findViewCachedById(R.id.recycler_translate_voice);
                            recyclerView.setVisibility(View.GONE);
                            // With rb_translate_voice2 checked, the Spanish code is passed first
                            // and the Chinese code second; otherwise the order is reversed.
                            RadioButton radioButton = (RadioButton) findViewCachedById(R.id.rb_translate_voice2);
                            if (radioButton.isChecked()) {
                                TranslateClient client = recognizer;
                                // recognizer stays null until initViews assigns it, so it is
                                // checked before every use.
                                if (client != null) {
                                    client.startRecognize(spanishCode, chineseCode);
                                    return;
                                }
                                return;
                            }
                            TranslateClient client2 = recognizer;
                            if (client2 != null) {
                                client2.startRecognize(chineseCode, spanishCode);
                                return;
                            }
                            return;
                        }
                    }, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return true;
            }
        });
    }

    private final void scrollToBottom() {
        // Scrolls to index getItemCount() - 1, the entry just appended by addData in the result
        // listener.
        if (this.adapter != null) {
            ((RecyclerView) findViewCachedById(R.id.recycler_translate_voice)).scrollToPosition(this.adapter.getItemCount() - 1);
        }
    }

    private final void showRecordDialog() {
        // A fresh dialog is built for each recording, and the release handler drops the reference
        // after dismissing it.
        this.recordDialog = new Dialog(this, R.style.CustomDialog);
        this.recordDialog.setContentView(R.layout.dialog_voice);
        TextView tvTitle = this.recordDialog.findViewById(R.id.tv_title);
        tvTitle.setText(fromLabel);
        // Glide loads the record animation resource into the dialog's image view before the dialog
        // is shown.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.mipmap.ic_record_gif);
        requestBuilder.into((ImageView) this.recordDialog.findViewById(R.id.iv_record));
        this.recordDialog.show();
    }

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
    protected boolean isBannerAdEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translate_voice;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCachedById(R.id.topBarLayout)).setTitle("语音翻译");
        ((QMUITopBarLayout) findViewCachedById(R.id.topBarLayout)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TranslateVoiceActivity.this.finish();
            }
        });
        // Installs the radio and touch listeners before the adapter and recognizer below are
        // assigned.
        setupListeners();
        this.adapter = new TranslateVoiceAdapter(LanguageData.getList());
        RecyclerView recyclerView = (RecyclerView) findViewCachedById(R.id.recycler_translate_voice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        TranslateConfig config = new TranslateConfig("YOUR_APP_ID", "YOUR_SECRET_KEY");
        this.recognizer = new TranslateClient(this, config);
        TranslateClient client = this.recognizer;
        if (client != null) {
            client.setListener(new OnTranslateListener() {
                @Override
                public void onResult(int type, TranslateResult result) {
                    // Every callback closes the loading tip shown on release; only type 0 is
                    // handled further.
                    dismissLoading();
                    if (type == 0) {
                        // A zero error code takes the display branch. Anything else is
                        // printed to stdout and the hint views are shown again.
                        if (result.getErrorCode() == 0) {
                            // Success swaps the hint views for the history list.
                            TextView tvShow = (TextView) findViewCachedById(R.id.tv_show);
                            tvShow.setVisibility(View.GONE);
                            ImageView ivShow = (ImageView) findViewCachedById(R.id.iv_show);
                            ivShow.setVisibility(View.GONE);
                            ImageView waveView = (ImageView) findViewCachedById(R.id.waveView);
                            waveView.setVisibility(View.GONE);
                            RecyclerView recyclerView = (RecyclerView) findViewCachedById(R.id.recycler_translate_voice);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Chinese source goes on the left, the other language on the right
                            TranslateVoiceModel model = Objects.equals(result.getFromLanguage(), Language.Chinese.getCode()) ? new TranslateVoiceModel(R.layout.item_translate_voice_left) : new TranslateVoiceModel(R.layout.item_translate_voice_right);
                            // Each bubble keeps both the recognized text and its translation.
                            model.setContent(result.getContent());
                            model.setTranslation(result.getTranslation());
                            if (adapter != null) {
                                adapter.addData(model);
                            }
                            scrollToBottom();
                        } else {
                            System.out.println("最终识别结果：" + result.getContent());
                            System.out.println("语音翻译出错 错误码：" + result.getErrorCode() + " 错误信息：" + result.getErrorMessage());
                            TextView tvShow = (TextView) findViewCachedById(R.id.tv_show);
                            tvShow.setVisibility(View.VISIBLE);
                            ImageView ivShow = (ImageView) findViewCachedById(R.id.iv_show);
                            ivShow.setVisibility(View.VISIBLE);
                            ImageView waveView = (ImageView) findViewCachedById(R.id.waveView);
                            waveView.setVisibility(View.GONE);
                            RecyclerView recyclerView = (RecyclerView) findViewCachedById(R.id.recycler_translate_voice);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Runs after both branches of a type 0 result, so the prompt text is reset
                        // whenever such a result arrives.
                        TextView tvShow3 = (TextView) findViewCachedById(R.id.tv_show);
                        tvShow3.setText("未识别到内容，请长按下方按钮");
                    }
                }
            });
        }
        showBanner((FrameLayout) findViewCachedById(R.id.bannerView), (FrameLayout) findViewCachedById(R.id.bannerView2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the screen mid-recording stops the recognizer, with no result delivered to it.
        if (recognizer != null) {
            recognizer.setListener(null);
            recognizer.stopRecognize();
        }
    }
}
