package com.renlano.translation.host;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper while the app talks to the server stand-in on other threads. */
public final class Wait {
    private Wait() {
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        // Uses wall time, because the server answers on real threads that the looper clock does
        // not follow.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and returns even though the condition has not held.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the work posted to the main looper so far. */
    public static void idle() {
        // Runs only tasks that are already due; the looper clock is not moved.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
