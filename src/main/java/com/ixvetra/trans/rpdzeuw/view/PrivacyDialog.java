/*
 * Shows a consent dialog that cannot be cancelled, with two tappable links in its text; each link
 * opens PrivacyActivity with a type, 0 or 1. The "agreed" flag in the "privacy" preferences file
 * gates showPrivacy: once the yes button writes the flag, later calls return false and build
 * nothing. The no button only dismisses the dialog and calls the listener, so the dialog shows
 * again on the next call.
 */
package com.ixvetra.trans.rpdzeuw.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvetra.trans.rpdzeuw.activity.PrivacyActivity;

import ixvetra.com.rpdzeuw.R;

/**
 * First-run consent to the privacy policy and the user agreement. Agreeing is kept in
 * SharedPreferences, so the dialog shows until the user agrees once.
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnClickBottomListener {
        void onYesClick();

        void onNoClick();
    }

    /**
     * Shows the consent dialog and returns true, or returns false without showing anything once
     * the user has agreed.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_privacy);
        // Back presses and outside taps cannot close the dialog, so it leaves only through the two
        // buttons and the listener always hears one of them.
        dialog.setCancelable(false);

        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！我们非常重视您的个人信息保护，请您在使用前仔细阅读");
        // Each call appends its word and spans just that word, so the links must be added in
        // reading order onto the same builder; the type is what PrivacyActivity.start receives.
        appendLink(text, "《隐私政策》", activity, 0);
        text.append("和");
        appendLink(text, "《用户协议》", activity, 1);
        text.append("。点击“同意”即表示您已阅读并同意上述条款。");
        TextView content = dialog.findViewById(R.id.tv_content);
        content.setText(text);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not react to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.btn_yes).setOnClickListener(v -> {
            // The flag is stored before the dialog is dismissed and the listener runs, so a
            // listener that calls showPrivacy again gets false; apply() writes to disk later, but
            // the in-memory value changes at once.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            listener.onYesClick();
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNoClick();
        });
        dialog.show();
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, String word, Context context, int type) {
        // The start is read before the append, so the span covers exactly the new word;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as "和", outside the link.
        int start = text.length();
        text.append(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(context, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
