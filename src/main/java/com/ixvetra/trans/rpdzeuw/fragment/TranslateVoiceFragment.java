/*
 * Voice-translation screen between Chinese and Italian. Holding the record button asks for audio
 * and storage permissions, checks a stored usage count against a limit, opens a recording dialog
 * and starts recognition in the direction the radio group picks. Releasing it closes the dialog
 * and stops recognition. The TranslateClient built in onFirstLoad reports back through its
 * listener, which appends each successful pair to the list as a left or right item and scrolls to
 * it. The dialog field marks an active recording, and views are looked up through an id cache that
 * onDestroyView empties.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.ad.AdConfig;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.adapter.TranslateVoiceAdapter;
import com.ixvetra.trans.rpdzeuw.entity.TranslateVoiceModel;
import com.ixvetra.trans.rpdzeuw.util.LanguageData;
import com.ixvetra.trans.rpdzeuw.util.PrefsHelper;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.PermissionRequester;

import speech.translate.sdk.core.OnTranslateListener;
import speech.translate.sdk.core.TranslateClient;
import speech.translate.sdk.core.TranslateConfig;
import speech.translate.sdk.core.model.Language;
import speech.translate.sdk.core.model.TranslateResult;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;
import java.util.Objects;

public final class TranslateVoiceFragment extends AdFragment {
    /**
     * Maps view ids to views found under getView(); findCachedViewById creates it on first use,
     * and onDestroyView empties it so no view from a destroyed tree is handed out.
     */
    private HashMap viewCache;
    private TranslateClient translator;
    private TranslateVoiceAdapter adapter;
    /**
     * The open recording dialog, or null; set by showRecordDialog and nulled on release, so a
     * release only stops recognition when a recording was actually started.
     */
    private Dialog dialog;
    /**
     * Whether the record button is held: a grant that arrives after the release starts nothing.
     */
    private boolean recordPressed;
    /**
     * Title of the recording dialog; it starts as this label and then follows the text of
     * whichever radio button is checked.
     */
    private String sourceLabel = "说中文";
    /**
     * Language codes read once from the SDK's Language enum and passed to startRecognize in either
     * order, depending on the chosen direction.
     */
    private final String chineseLang;
    private final String italianLang;

    public TranslateVoiceFragment() {
        this.chineseLang = Language.Chinese.getCode();
        this.italianLang = Language.Italian.getCode();
    }

    /**
     * Static bridges that let the anonymous listeners below read and write this fragment's private
     * members; each one only forwards to a single field or method.
     */
    public static final Activity getActivity(TranslateVoiceFragment fragment) {
        return fragment.activity;
    }

    public static final void scrollToLatest(TranslateVoiceFragment fragment) {
        fragment.scrollToBottom();
    }

    public static final void setDialog(TranslateVoiceFragment fragment, Dialog dialog) {
        fragment.dialog = dialog;
    }

    public static final void setSourceLabel(TranslateVoiceFragment fragment, String label) {
        fragment.sourceLabel = label;
    }

    public static final void showStatus(TranslateVoiceFragment fragment, String message) {
        fragment.showLoading(message);
    }

    public static final TranslateVoiceAdapter getAdapter(TranslateVoiceFragment fragment) {
        return fragment.adapter;
    }

    public static final TranslateClient getTranslator(TranslateVoiceFragment fragment) {
        return fragment.translator;
    }

    public static final Dialog getDialog(TranslateVoiceFragment fragment) {
        return fragment.dialog;
    }

    public static final String getChineseLang(TranslateVoiceFragment fragment) {
        return fragment.chineseLang;
    }

    public static final String getItalianLang(TranslateVoiceFragment fragment) {
        return fragment.italianLang;
    }

    public static final void onRecognizeFinished(TranslateVoiceFragment fragment) {
        fragment.dismissLoading();
    }

    public static final void showRecordDialogFor(TranslateVoiceFragment fragment) {
        fragment.showRecordDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_translate_voice;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void setupListeners() {
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.recycler_translate_voice);
        // The list stays hidden until the first successful result makes it visible.
        recyclerView.setVisibility(View.GONE);

        ((RadioGroup) this.findCachedViewById(R.id.rg_translate_voice)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button;
                // Only the two known buttons change the label; any other id, including -1 when the
                // check is cleared, leaves the current label as it was.
                switch (checkedId) {
                    case R.id.rb_translate_voice1:
                        button = (RadioButton) TranslateVoiceFragment.this.findCachedViewById(R.id.rb_translate_voice1);
                        break;
                    case R.id.rb_translate_voice2:
                        button = (RadioButton) TranslateVoiceFragment.this.findCachedViewById(R.id.rb_translate_voice2);
                        break;
                    default:
                        return;
                }

                TranslateVoiceFragment.setSourceLabel(TranslateVoiceFragment.this, button.getText().toString());
            }
        });
        // Press starts recording after permissions are granted; release stops it
        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.qib_record)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // A cancelled gesture ends recording as a release does. All other actions fall
                // through and are still consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        TranslateVoiceFragment.this.recordPressed = true;
                        // Permissions are requested on every press, so onGranted may run after the
                        // finger has lifted; its recordPressed check drops that late start.
                        PermissionRequester.requestPermissions(TranslateVoiceFragment.this.getChildFragmentManager(), TranslateVoiceFragment.getActivity(TranslateVoiceFragment.this), App.getContext().getString(ixvetra.com.rpdzeuw.R.string.permission_record_storage), new PermissionRequester.Callback() {
                            @Override
                            public void onGranted() {
                                if (!TranslateVoiceFragment.this.recordPressed) {
                                    return;
                                }
                                // The limit is checked before the dialog and listening views are
                                // set up. A blocked attempt leaves the screen unchanged and sets
                                // no dialog, so the release does nothing.
                                String times = AdConfig.getTimesLimit();
                                PrefsHelper sp = new PrefsHelper(TranslateVoiceFragment.getActivity(TranslateVoiceFragment.this), "sp");
                                // Usage limit: configured value, or 20 when none is set
                                if (TextUtils.isEmpty(times)) {
                                    // The stored count is read with a default of 1 when absent.
                                    // Example: with no configured limit and a stored count of 20,
                                    // 20 >= 20 calls sp.clear() and blocks the press, while a
                                    // count of 19 goes on to record.
                                    int timesInt = sp.getInt("times", 1);
                                    if (timesInt >= 20) {
                                        sp.clear();
                                        return;
                                    }
                                } else {
                                    int count = sp.getInt("times", 1);
                                    // parseInt throws NumberFormatException if the configured
                                    // limit is not a whole number. Example: with a limit of "5", a
                                    // count of 5 blocks the press and a count of 4 records.
                                    int timesInt = Integer.parseInt(times);
                                    if (count >= timesInt) {
                                        sp.clear();
                                        return;
                                    }
                                }

                                // Opening the dialog sets the dialog field that the release branch
                                // checks before it stops recognition.
                                TranslateVoiceFragment.showRecordDialogFor(TranslateVoiceFragment.this);
                                ImageView imageView = (ImageView) TranslateVoiceFragment.this.findCachedViewById(R.id.iv_show);
                                imageView.setVisibility(View.GONE);
                                imageView = (ImageView) TranslateVoiceFragment.this.findCachedViewById(R.id.waveView);
                                imageView.setVisibility(View.VISIBLE);
                                TextView textView = (TextView) TranslateVoiceFragment.this.findCachedViewById(R.id.tv_show);
                                textView.setVisibility(View.VISIBLE);
                                textView.setText("正在听，请说中文或意大利语");
                                // The list stays hidden while listening; only the next successful
                                // result shows it again.
                                RecyclerView recyclerView = (RecyclerView) TranslateVoiceFragment.this.findCachedViewById(R.id.recycler_translate_voice);
                                recyclerView.setVisibility(View.GONE);

                                TranslateClient translator;
                                String from;
                                String to;
                                // The second radio button selects Italian to Chinese; any other
                                // state, including no button checked, records Chinese to Italian.
                                RadioButton button = (RadioButton) TranslateVoiceFragment.this.findCachedViewById(R.id.rb_translate_voice2);
                                if (button.isChecked()) {
                                    translator = TranslateVoiceFragment.getTranslator(TranslateVoiceFragment.this);
                                    if (translator == null) {
                                        return;
                                    }

                                    from = TranslateVoiceFragment.getItalianLang(TranslateVoiceFragment.this);
                                    to = TranslateVoiceFragment.getChineseLang(TranslateVoiceFragment.this);
                                    translator.startRecognize(from, to);
                                } else {
                                    translator = TranslateVoiceFragment.getTranslator(TranslateVoiceFragment.this);
                                    if (translator == null) {
                                        return;
                                    }

                                    from = TranslateVoiceFragment.getChineseLang(TranslateVoiceFragment.this);
                                    to = TranslateVoiceFragment.getItalianLang(TranslateVoiceFragment.this);
                                    translator.startRecognize(from, to);
                                }

                            }
                        }, new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"});
                        break;
                    // Release and cancel share this branch. Nulling the dialog after dismiss turns
                    // a repeated release into a no-op, and the loading message shown here is
                    // closed by the next listener callback.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        TranslateVoiceFragment.this.recordPressed = false;
                        if (TranslateVoiceFragment.getDialog(TranslateVoiceFragment.this) != null) {
                            TranslateVoiceFragment.getDialog(TranslateVoiceFragment.this).dismiss();

                            TranslateVoiceFragment.showStatus(TranslateVoiceFragment.this, "翻译中");
                            TranslateVoiceFragment.setDialog(TranslateVoiceFragment.this, null);
                            TranslateClient translator = TranslateVoiceFragment.getTranslator(TranslateVoiceFragment.this);
                            if (translator != null) {
                                translator.stopRecognize();
                            }
                        }
                }

                // Returning true consumes every event, so the button's own click and press
                // handling never runs.
                return true;
            }
        });
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Listeners are wired before the adapter and translator exist; the callbacks reach both
        // through getAdapter and getTranslator and check each for null.
        this.setupListeners();
        this.adapter = new TranslateVoiceAdapter(LanguageData.getList());
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.recycler_translate_voice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.adapter);
        TranslateConfig config = new TranslateConfig("YOUR_APP_ID", "YOUR_SECRET_KEY");
        this.translator = new TranslateClient(this.context, config);
        TranslateClient client = this.translator;
        if (client != null) {
            client.setListener(new OnTranslateListener() {
                @Override
                public final void onResult(int err, TranslateResult result) {
                    // Every callback closes the loading message. Only err 0 is handled further;
                    // for any other err the views are unchanged.
                    TranslateVoiceFragment.onRecognizeFinished(TranslateVoiceFragment.this);
                    if (err == 0) {
                        TextView textView;
                        ImageView imageView;
                        RecyclerView recyclerView;
                        // A bubble is added only when both the callback's err and the result's own
                        // error code are 0.
                        if (result.getErrorCode() == 0) {
                            textView = (TextView) TranslateVoiceFragment.this.findCachedViewById(R.id.tv_show);
                            textView.setVisibility(View.GONE);
                            imageView = (ImageView) TranslateVoiceFragment.this.findCachedViewById(R.id.iv_show);
                            imageView.setVisibility(View.GONE);
                            imageView = (ImageView) TranslateVoiceFragment.this.findCachedViewById(R.id.waveView);
                            imageView.setVisibility(View.GONE);
                            recyclerView = (RecyclerView) TranslateVoiceFragment.this.findCachedViewById(R.id.recycler_translate_voice);
                            recyclerView.setVisibility(View.VISIBLE);
                            TranslateVoiceModel model;
                            // Example: a result whose source code equals Chinese's code uses the
                            // left item layout; Italian or any other source uses the right one.
                            if (Objects.equals(result.getFromLanguage(), Language.Chinese.getCode())) {
                                model = new TranslateVoiceModel(R.layout.item_translate_voice_left);
                            } else {
                                model = new TranslateVoiceModel(R.layout.item_translate_voice_right);
                            }

                            model.setContent(result.getContent());
                            model.setTranslation(result.getTranslation());
                            BaseQuickAdapter quickAdapter = TranslateVoiceFragment.getAdapter(TranslateVoiceFragment.this);
                            if (quickAdapter != null) {
                                quickAdapter.addData(model);
                            }

                            // Runs after addData, so the new item, now the last one, is scrolled
                            // into view.
                            TranslateVoiceFragment.scrollToLatest(TranslateVoiceFragment.this);
                        } else {
                            // A failed result is only printed to standard output with its content,
                            // code and message; the idle icon and prompt are shown again and the
                            // list is hidden.
                            StringBuilder builder = (new StringBuilder()).append("最终识别结果：");
                            String text = result.getContent();
                            System.out.println(builder.append(text).toString());
                            builder = (new StringBuilder()).append("语音翻译出错 错误码：").append(result.getErrorCode()).append(" 错误信息：");
                            text = result.getErrorMessage();
                            System.out.println(builder.append(text).toString());
                            textView = (TextView) TranslateVoiceFragment.this.findCachedViewById(R.id.tv_show);
                            textView.setVisibility(View.VISIBLE);
                            imageView = (ImageView) TranslateVoiceFragment.this.findCachedViewById(R.id.iv_show);
                            imageView.setVisibility(View.VISIBLE);
                            imageView = (ImageView) TranslateVoiceFragment.this.findCachedViewById(R.id.waveView);
                            imageView.setVisibility(View.GONE);
                            recyclerView = (RecyclerView) TranslateVoiceFragment.this.findCachedViewById(R.id.recycler_translate_voice);
                            recyclerView.setVisibility(View.GONE);
                        }

                        // Runs after both outcomes; on success tv_show is hidden, so this prompt
                        // only appears once the view is made visible again.
                        textView = (TextView) TranslateVoiceFragment.this.findCachedViewById(R.id.tv_show);
                        textView.setText("未识别到内容，请长按下方按钮");
                    }

                }
            });
        }
    }

    private final void showRecordDialog() {
        // Each call builds a new dialog and replaces the field; its title is the current source
        // label.
        this.dialog = new Dialog(this.context, R.style.CustomDialog);
        this.dialog.setContentView(R.layout.dialog_voice);
        TextView titleView = this.dialog.findViewById(R.id.tv_title);
        titleView.setText(this.sourceLabel);
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.mipmap.ic_record_gif);
        requestBuilder.into((ImageView) this.dialog.findViewById(R.id.iv_record));
        this.dialog.show();
    }

    private final void scrollToBottom() {
        if (this.adapter != null) {
            RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.recycler_translate_voice);
            // Example: with three items the list scrolls to position 2. It is called only right
            // after a result is added, so the count is at least one.
            recyclerView.scrollToPosition(this.adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the screen mid-recording stops the translator, with no result delivered to it.
        if (this.translator != null) {
            this.translator.setListener(null);
            this.translator.stopRecognize();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    /**
     * Empties the map but keeps it, so after the view is recreated each lookup searches the new
     * root.
     */
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view by id once and keeps it in the cache
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null, left by an id missing under the root, is looked up again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view is created or after it is destroyed there is no root, so the method
            // returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
