/*
 * Polls a condition while running the main looper, which is where answers posted back from HTTP
 * threads are handled. It gives up after ten seconds with a failed assertion.
 */
package com.alnevia.dtech;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a condition holds: answers from the server arrive there. */
public final class Waits {

    public static void until(BooleanSupplier condition) {
        // The deadline uses the wall clock, not the looper's clock, so it holds however far
        // idleFor moves the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 20 ms and runs what became due, so delayed
            // posts run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives background threads time to deliver their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; polling continues until the condition holds or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // One last idle runs anything still queued, and the assertion then checks the condition
        // once more.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
