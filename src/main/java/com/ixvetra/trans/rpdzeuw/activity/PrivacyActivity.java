/*
 * Shows either the privacy policy (type extra 0, the default) or the user agreement (any other
 * type) in a WebView. Each loader posts a form request to "api/getPolicyInfo" with an id string
 * and the channel id, delivered on the main thread and tied to this activity's lifecycle. A
 * response code of 200 loads a remote page built from the returned page URL. Any other code, or an
 * error, loads a bundled asset page instead. After each page finishes, the WebViewClient calls the
 * page's setCompany and textModify JavaScript functions with names from string resources.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.ixvetra.trans.rpdzeuw.entity.ChannelIdConfig;
import com.ixvetra.trans.rpdzeuw.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.observers.DefaultObserver;

import ixvetra.com.rpdzeuw.R;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Shows the loading tip before the request; onNext, onComplete and onError each dismiss it.
     */
    private void loadPrivacyPolicy() {
        showLoadingTip("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "ixvetra.com.rpdzeuw");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel s) {
                        System.out.println("onNext: " + s);
                        dismissLoading();
                        // Only code 200 uses getObj(); any other code goes straight to the bundled
                        // privacy page.
                        if (s.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + s.getObj().getPageUrl());
                        }else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy; only the id string and the fallback asset differ.
     */
    private void loadUserAgreement() {
        showLoadingTip("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "ixvetra.com.rpdzeuw.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel s) {
                        System.out.println("onNext: " + s);
                        dismissLoading();
                        if (s.getCode() == 200) {
                            webView.loadUrl("https://policy.example/m/" + s.getObj().getPageUrl());
                        }else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    //=================== 事件 ===================
    private void onBackClick(View view) {
        finish();
    }
    //=================== End ===================

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be on for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        //添加客户端支持
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, remote or bundled, so either page gets the
                // company and app names; the returned values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

            }
        });

        // Sets the title before starting the load; the chosen loader decides the remote request
        // and the fallback asset.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(view->onBackClick(view));
    }
}
