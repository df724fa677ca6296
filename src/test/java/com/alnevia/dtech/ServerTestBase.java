/*
 * Base for tests that need the StubServer. A new server starts before each test and stops after
 * it, so tables changed in one test never reach the next. Helpers log in through LoginPresenter
 * and pick up the screen an activity has started.
 */
package com.alnevia.dtech;

import android.app.Activity;
import android.content.Intent;

import com.alnevia.dtech.user.LoginPresenter;
import com.alnevia.dtech.user.LoginView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tests against the stand-in backend, started fresh for each test on this machine. */
public abstract class ServerTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the app's own presenter, which saves the user and keeps the session. */
    protected static void logIn(String account, String password) {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals; flipping its element signals success.
        boolean[] done = {false};
        LoginPresenter presenter = new LoginPresenter(RuntimeEnvironment.getApplication());
        presenter.setCallback(new LoginView() {
            @Override
            public void onLoginSuccess() {
                done[0] = true;
            }

            // Failure and the other outcome leave done false, so Waits.until fails after its
            // timeout.
            @Override
            public void onLoginFailure() {
            }

            @Override
            public void onUnicomRequired() {
            }
        });
        // The login is asynchronous; Waits.until runs the main looper until the success callback
        // has arrived.
        presenter.login(account, password);
        Waits.until(() -> done[0]);
    }

    /** Waits for from to start a screen, then runs it as next does. */
    protected static <T extends Activity> T nextOnceStarted(Activity from, Class<T> expected) {
        // peek leaves the intent in place, so next can still take it with getNextStartedActivity.
        Waits.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** The screen that from started last, which must be of the expected class, running. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names before building turns a wrong screen into a clear assertion
        // failure instead of a cast error.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
