package com.zendaren.rights;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend replacement once for the whole run and points the app at it. */
public final class AppTestSupport {

    public static final BackendServer SERVER = BackendServer.start(0);

    static {
        System.setProperty("rights.baseUrl", SERVER.baseUrl());
    }

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
