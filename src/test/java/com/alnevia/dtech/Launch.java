/*
 * Runs the app from its splash screen to the home screen under Robolectric, against one StubServer
 * shared by the whole class, printing each screen's visible text on the way. main runs the class
 * through JUnitCore so it can be launched as a plain program, exiting with 0 on success and 1
 * otherwise. next turns the last intent an activity started into a running screen and prints it.
 * tap clicks a view and idles the main looper. Each step reads the intent left by the step before,
 * so the order in launch is fixed.
 */
package com.alnevia.dtech;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevia.dtech.welcome.WelcomeYbActicity;
import com.alnevia.dtech.yanbian.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher would, with Robolectric as the host and the stand-in backend on
 * this machine: the splash runs its animation, then the screen it opens is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static StubServer server;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        // Without a test report, failures are shown only through these printed traces.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Shows the screen that from started last, and prints it. */
    private static Activity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The intent itself is passed to the controller, so the new screen sees its extras as if
        // the system had started it.
        Activity screen = Robolectric.buildActivity(Launch.<Activity>classOf(next), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        // Printing from the decor view covers the whole window, title area included.
        print(screen.getWindow().getDecorView(), "  ");
        return screen;
    }

    private static void tap(Activity screen, int id) {
        System.out.println("> tap " + screen.getResources().getResourceEntryName(id));
        screen.findViewById(id).performClick();
        // Running the looper lets the click's handlers finish, so a screen they start is recorded
        // before next reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launch() {
        ActivityController<WelcomeYbActicity> splash = Robolectric.buildActivity(WelcomeYbActicity.class).setup();
        // Advances the main looper's clock by three seconds so the splash's timed work runs before
        // its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity portal = next(splash.get());

        // From the portal on to the party building, a login and the home after it.
        tap(portal, R.id.ly_dangjian);
        Activity menu = next(portal);
        tap(menu, R.id.item_dbuild);
        Activity login = next(menu);
        ((EditText) login.findViewById(R.id.username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        tap(login, R.id.email_sign_in_button);
        // The login screen finishes itself after a successful login, so once it is finishing its
        // start of the home screen has been recorded.
        Waits.until(login::isFinishing);
        Activity home = next(login);
        // The subtitle stays empty until the sync after the login fills it.
        Waits.until(() -> ((TextView) home.findViewById(R.id.subtitle)).getText().length() > 0);
        System.out.println("Home after the sync:");
        print(home.findViewById(R.id.header), "  ");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> classOf(Intent intent) {
        try {
            // The component's class name is loaded by reflection. A missing class is rethrown as
            // an IllegalStateException.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the view tree depth first with the same indent at every level, so the output is flat.
     */
    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with text are printed; " (tap)" marks the clickable ones.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]"
                    + (view.isClickable() ? " (tap)" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
