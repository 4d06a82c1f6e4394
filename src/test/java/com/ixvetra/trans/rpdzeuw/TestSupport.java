package com.ixvetra.trans.rpdzeuw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/**
 * Shared by the tests: the backend stand-in on 127.0.0.1, and a wait for answers that arrive on the
 * main thread from a worker thread.
 */
public final class TestSupport {

    public static BackendServer backend;

    /**
     * Call from @BeforeClass, before the Application is created: starts the backend stand-in once
     * and points the app's API setting at it.
     */
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        App.apiBaseUrl = backend.url();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
