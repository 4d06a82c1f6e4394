/*
 * Checks StartActivity's first-run consent dialog and the pages PrivacyActivity shows for it.
 * Consent is remembered between launches: after agreeing, a second StartActivity opens the main
 * screen without a new dialog, while declining brings the dialog back next time. PrivacyActivity
 * takes an int type extra, 0 for the privacy policy and 1 for the user agreement, asks the backend
 * for the page, and loads the backend's page when the reply code is 200 and a bundled asset page
 * otherwise.
 */
package com.ixvetra.trans.rpdzeuw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvetra.trans.rpdzeuw.activity.LauncherActivity;
import com.ixvetra.trans.rpdzeuw.activity.PrivacyActivity;
import com.ixvetra.trans.rpdzeuw.activity.StartActivity;
import com.sun.net.httpserver.HttpServer;

import ixvetra.com.rpdzeuw.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * First-run consent on StartActivity and the policy pages it links to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPrivacyTest {

    /**
     * Runs once before any test, so all tests share one backend.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    private static StartActivity start() {
        // setup() takes StartActivity through create, start and resume, which is when the consent
        // dialog appears.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        StartActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text names both documents; the links inside it are checked in their own test.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("《隐私政策》和《用户协议》"));
        assertFalse(first.isFinishing());

        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing dismisses the dialog, starts LauncherActivity and finishes the start screen.
        assertEquals(LauncherActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        StartActivity second = start();
        // The newest dialog still being the first one proves the second launch showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void decliningClosesAndAsksAgainNextTime() {
        StartActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(first.isFinishing());
        // Declining closes the screen without starting anything.
        assertNull(shadowOf(first).getNextStartedActivity());

        start();
        // A new dialog that is showing means the refusal was not stored.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDialogLinksOpenThePolicyAndTheAgreement() {
        StartActivity activity = start();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Exactly two clickable spans in text order, the policy first and the agreement second;
        // the loop index doubles as the expected type extra.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int type = 0; type < 2; type++) {
            assertEquals(type == 0 ? "《隐私政策》" : "《用户协议》",
                    text.subSequence(text.getSpanStart(links[type]), text.getSpanEnd(links[type])).toString());
            // Calling onClick directly runs the span's action without a real tap.
            links[type].onClick(content);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }

    private static WebView policyPage(int type) {
        // PrivacyActivity is built from a bare intent carrying only the type extra.
        Intent intent = new Intent().putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void theBackendPageLoadsOnCode200() {
        WebView webView = policyPage(0);
        // The page is chosen after an asynchronous backend call, so the test polls until the
        // WebView has loaded something.
        TestSupport.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals("https://policy.example/m/ixvetra.com.rpdzeuw.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void anotherCodeFallsBackToTheBundledPage() throws Exception {
        // Port 0 lets the system choose a free port; every path answers HTTP 200 with a JSON body
        // whose code is 500.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":500}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Pointing RxHttp's base URL at this server routes PrivacyActivity's request to it.
            rxhttp.wrapper.param.RxHttp.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            WebView webView = policyPage(1);
            TestSupport.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
            assertEquals("file:///android_asset/user_agreement.html", shadowOf(webView).getLastLoadedUrl());
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }
}
