/*
 * Posts the feedback text as the form field "content" to api/feedback, relative to the base URL
 * set on RxHttp. A loading tip covers the request. Success shows a tip and closes the screen a
 * second later. Failure shows an error tip and keeps the text so it can be sent again.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.view.View;
import android.widget.EditText;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import io.reactivex.observers.DefaultObserver;

import ixvetra.com.rpdzeuw.R;

/**
 * 意见反馈: sends the text to api/feedback; empty text is refused.
 */
public class FeedbackActivity extends BaseActivity {

    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(this::submit);
    }

    private void submit(View view) {
        // The text is trimmed, so input made only of spaces counts as empty and is refused.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            showErrorTip(view, "请输入反馈内容");
            return;
        }
        showLoadingTip("提交中...");
        RxHttpFormParam request = RxHttp.postForm("api/feedback");
        request.add("content", content);
        // RxLife.asOnMain delivers the callbacks on the main thread and ties the request to this
        // activity's lifecycle.
        request.asClass(String.class).as(RxLife.asOnMain(this)).subscribe(new DefaultObserver<String>() {
            @Override
            public void onNext(String s) {
                dismissLoading();
                // The screen closes once the tip has been shown.
                showSuccessTip(view, "提交成功");
                view.postDelayed(() -> finish(), 1000);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // The loading tip is removed before the error tip in both outcomes, so the result
                // tip is never hidden under it.
                showErrorTip(view, "提交失败，请稍后再试");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
