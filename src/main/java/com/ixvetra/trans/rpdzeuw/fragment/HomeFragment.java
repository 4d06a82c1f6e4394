/*
 * Text translation screen that keeps source and target language codes and sends the typed text to
 * TranslateService. Choosing the source language acts at once. Every other button stores an
 * actionType and, for copy and share, a snapshot of the result text, then calls
 * requestPendingAction(). When onPendingActionRequested runs, a Runnable posted to fl_feed
 * switches on actionType to copy, pick the target language, share, swap the languages, translate
 * or open the voice screen. requestTranslation checks a use count kept in prefs "sp" before
 * calling the service. Views are found through findViewCached, whose map is emptied in
 * onDestroyView.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.activity.TranslateVoiceActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdConfig;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.entity.LanguageModel;
import com.ixvetra.trans.rpdzeuw.util.LanguageData;
import com.ixvetra.trans.rpdzeuw.util.PrefsHelper;
import com.ixvetra.trans.rpdzeuw.util.ShareHelper;
import com.ixvetra.trans.rpdzeuw.util.translate.CallbackDispatcher;
import com.ixvetra.trans.rpdzeuw.util.translate.TranslateCallback;
import com.ixvetra.trans.rpdzeuw.util.translate.TranslateService;
import com.ixvetra.trans.rpdzeuw.view.LanguageDialog;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.Pair;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 首页
 */
public final class HomeFragment extends AdFragment {


    /**
     * "auto" is the only source code the swap action refuses to exchange.
     */
    private String fromLanguage = "auto";
    private String toLanguage = "fra";

    /**
     * Maps a view id to its View. It is created on first lookup and emptied when the view is
     * destroyed.
     */
    private HashMap viewCache;
    /**
     * Holds codes 1 to 6, which are matched in onPendingActionRequested. It stays 0 until a button
     * sets it, and 0 falls to the default case.
     */
    private int actionType;
    /**
     * Result text captured at click time for copy (1) and share (3), so the deferred action uses
     * what was shown when the user clicked.
     */
    private String translateText = "";

    // Accessors used by the anonymous listener classes below.
    public static final Context contextOf(HomeFragment fragment) {
        return fragment.context;
    }

    public static final void setActionType(HomeFragment fragment, int actionType) {
        fragment.actionType = actionType;
    }

    public static final void setTranslateText(HomeFragment fragment, String text) {
        fragment.translateText = text;
    }

    public static final void setFromLanguage(HomeFragment fragment, String code) {
        fragment.fromLanguage = code;
    }

    public static final void setToLanguage(HomeFragment fragment, String code) {
        fragment.toLanguage = code;
    }

    public static final void showTip(HomeFragment fragment, View view, String message) {
        fragment.showErrorTip(view, message);
    }

    public static final void dispatchAction(HomeFragment fragment) {
        fragment.requestPendingAction();
    }

    /**
     * Calls requestTranslation directly, with no pending-action step. Both language dialogs use it
     * after a change.
     */
    public static final void translateInput(HomeFragment fragment) {
        fragment.requestTranslation();
    }

    public static final int getActionType(HomeFragment fragment) {
        return fragment.actionType;
    }

    public static final String getTranslateText(HomeFragment fragment) {
        return fragment.translateText;
    }

    public static final String getFromLanguage(HomeFragment fragment) {
        return fragment.fromLanguage;
    }

    public static final String getToLanguage(HomeFragment fragment) {
        return fragment.toLanguage;
    }

    /**
     * Called once from onFirstLoad. Choosing the source language acts at once. Every other button
     * only records an action and goes through requestPendingAction().
     */
    private void bindClickListeners() {
        ((TextView) findViewCached(R.id.tv_language1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The handler fetches getSourceLanguages() again and indexes it with which, so
                // both calls must return the list in the same order.
                new LanguageDialog(getContext()).addItems(LanguageData.getSourceLanguages(), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        LanguageModel model = LanguageData.getSourceLanguages().get(which);
                        // Picking the current target language shows a toast and leaves the dialog
                        // open, so the two codes never match after a choice.
                        if (TextUtils.equals(HomeFragment.getToLanguage(HomeFragment.this), model.getCode())) {
                            Toast.makeText(HomeFragment.contextOf(HomeFragment.this), "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            HomeFragment.setFromLanguage(HomeFragment.this, model.getCode());
                            TextView tv_language1 = (TextView) HomeFragment.this.findViewCached(R.id.tv_language1);
                            tv_language1.setText(model.getTitle());
                            // Re-translates the current input at once with the new source
                            // language.
                            HomeFragment.translateInput(HomeFragment.this);
                        }
                    }
                }).show();
            }
        });
        ((TextView) findViewCached(R.id.tv_language2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Choosing the target language is deferred and handled as case 2.
                HomeFragment.setActionType(HomeFragment.this, 2);
                HomeFragment.dispatchAction(HomeFragment.this);
            }
        });
        ((ImageView) findViewCached(R.id.iv_switch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.setActionType(HomeFragment.this, 4);
                HomeFragment.dispatchAction(HomeFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(R.id.qib_copy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The result text is read now and used later by case 1 (copy). The share button
                // below does the same for case 3.
                TextView tv_translate = (TextView) HomeFragment.this.findViewCached(R.id.tv_translate);
                HomeFragment.setTranslateText(HomeFragment.this, tv_translate.getText().toString());
                HomeFragment.setActionType(HomeFragment.this, 1);
                HomeFragment.dispatchAction(HomeFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(R.id.qib_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TextView tv_translate = (TextView) HomeFragment.this.findViewCached(R.id.tv_translate);
                HomeFragment.setTranslateText(HomeFragment.this, tv_translate.getText().toString());
                HomeFragment.setActionType(HomeFragment.this, 3);
                HomeFragment.dispatchAction(HomeFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(R.id.qib_translate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.setActionType(HomeFragment.this, 5);
                HomeFragment.dispatchAction(HomeFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(R.id.qib_voice)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.setActionType(HomeFragment.this, 6);
                HomeFragment.dispatchAction(HomeFragment.this);
            }
        });
    }

    /**
     * Translates the text in et_translate from fromLanguage to toLanguage and writes the result
     * into tv_translate.
     */
    private void requestTranslation() {
        EditText et_translate = (EditText) findViewCached(R.id.et_translate);
        String content = et_translate.getText().toString();
        // Empty input clears the previous result and returns before the limit check or any
        // request.
        if (content.length() == 0) {
            TextView tv_translate = (TextView) findViewCached(R.id.tv_translate);
            tv_translate.setText("");

            return;
        }

        // A configured limit replaces the default of 20. Once the stored "times" count (1 when
        // missing) reaches it, no request is made and clear() is called. Example: with
        // limit "5", times 5 blocks and times 4 proceeds.
        String timesLimit = AdConfig.getTimesLimit();

        // The use count is read from the preferences file named "sp" through PrefsHelper.
        PrefsHelper prefs = new PrefsHelper(this.activity, "sp");
        if (TextUtils.isEmpty(timesLimit)) {
            int num = prefs.getInt("times", 1);
            if (num >= 20) {
                prefs.clear();
                return;
            }
        } else {
            int num = prefs.getInt("times", 1);
            if (num >= Integer.parseInt(timesLimit)) {
                prefs.clear();
                return;
            }
        }


        // Inside the anonymous callback, this is the callback itself, which onError passes to
        // CallbackDispatcher along with the message.
        TranslateService.translate(this, content, fromLanguage, toLanguage, new TranslateCallback() {
            @Override
            public void onError(String s) {
                CallbackDispatcher.onError(this, s);
            }

            @Override
            public final void onSuccess(String result) {
                TextView tv_translate = (TextView) HomeFragment.this.findViewCached(R.id.tv_translate);
                tv_translate.setText(result);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onFirstLoad() {
        // fl_feed holds the feed ad. It is also the anchor for error tips and the view whose post
        // runs the deferred actions.
        showFeedAd((FrameLayout) findViewCached(R.id.fl_feed));

        this.bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map stops later lookups from returning views of the destroyed layout. A
        // rebuilt view is then looked up afresh.
        this.clearCache();
    }

    @Override
    protected void onPendingActionRequested() {
        ((FrameLayout) findViewCached(R.id.fl_feed)).post(new Runnable() {
            // actionType is read when the Runnable runs, not when it is posted, so the latest
            // click decides what happens.
            public final void performAction() {
                if (HomeFragment.getActionType(HomeFragment.this) != -1) {
                    switch (HomeFragment.getActionType(HomeFragment.this)) {
                        case 1:
                            // An empty snapshot shows a tip instead of copying.
                            if (HomeFragment.getTranslateText(HomeFragment.this).length() > 0) {
                                App.getInstance().copyText(HomeFragment.getTranslateText(HomeFragment.this));
                            } else {
                                HomeFragment.showTip(HomeFragment.this, (FrameLayout) HomeFragment.this.findViewCached(R.id.fl_feed), "没有可以复制的内容");
                            }
                            break;
                        case 2:
                            (new LanguageDialog(activity)).addItems(LanguageData.getTargetLanguages(), new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    // Mirrors the source dialog. The chosen target must differ
                                    // from fromLanguage, and the dialog closes only on a valid
                                    // choice.
                                    LanguageModel model = LanguageData.getTargetLanguages().get(which);
                                    if (TextUtils.equals(HomeFragment.getFromLanguage(HomeFragment.this), model.getCode())) {
                                        Toast.makeText(HomeFragment.contextOf(HomeFragment.this), "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        dialog.dismiss();
                                        HomeFragment.setToLanguage(HomeFragment.this, model.getCode());
                                        TextView tv_language2 = (TextView) HomeFragment.this.findViewCached(R.id.tv_language2);
                                        tv_language2.setText(model.getTitle());
                                        HomeFragment.translateInput(HomeFragment.this);
                                    }
                                }
                            }).show();
                            break;
                        case 3:
                            if (HomeFragment.getTranslateText(HomeFragment.this).length() > 0) {
                                ShareHelper.shareText(activity, HomeFragment.getTranslateText(HomeFragment.this));
                            } else {
                                HomeFragment.showTip(HomeFragment.this, (FrameLayout) HomeFragment.this.findViewCached(R.id.fl_feed), "没有可以分享的内容");
                            }
                            break;
                        case 4:
                            // A source of "auto" has no fixed language to put on the target side,
                            // so the swap is refused with a tip.
                            if (TextUtils.equals(HomeFragment.getFromLanguage(HomeFragment.this), "auto")) {
                                HomeFragment.showTip(HomeFragment.this, (FrameLayout) HomeFragment.this.findViewCached(R.id.fl_feed), "自动模式下不能进行转换");
                                break;
                            }
                            // The old source code and title are saved before being overwritten.
                            // Both labels and both codes are exchanged, so source X and target Y
                            // become source Y and target X.
                            String fromCode = HomeFragment.getFromLanguage(HomeFragment.this);
                            TextView language1View = (TextView) HomeFragment.this.findViewCached(R.id.tv_language1);
                            String fromTitle = language1View.getText().toString();
                            TextView language2View = (TextView) HomeFragment.this.findViewCached(R.id.tv_language2);
                            language1View.setText(language2View.getText());
                            language2View.setText(fromTitle);
                            HomeFragment.setFromLanguage(HomeFragment.this, HomeFragment.getToLanguage(HomeFragment.this));
                            HomeFragment.setToLanguage(HomeFragment.this, fromCode);
                            // falls through: translate again with the swapped languages
                        case 5:
                            HomeFragment.translateInput(HomeFragment.this);
                            break;
                        case 6:
                            // Opens TranslateVoiceActivity with no extras, given as an empty Pair
                            // array.
                            AnkoInternals.internalStartActivity(HomeFragment.this.requireActivity(), TranslateVoiceActivity.class, new Pair[0]);
                            break;
                        default:
                            break;
                    }
                }
            }

            public void run() {
                this.performAction();
            }
        });
    }

    public void clearCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Returns the cached view for id, or looks it up under getView() and caches it. When there is
     * no root view it returns null and stores nothing. An id missing from the layout is stored as
     * null, so it is looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

}
