package com.renlano.translation.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: runs the manifest's launcher activity under Robolectric (StartScreen),
 * against the API server stand-in that HostApplication starts on a local port.
 */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) {
        // Failure traces go to stderr, and the exit code is 1 if any test failed.
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
