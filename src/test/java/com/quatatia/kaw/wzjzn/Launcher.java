/*
 * Drives the app under Robolectric the way a user would. Building a Launcher runs MainActivity
 * through setup. open and tap then find a screen's row in the launcher's list by the screen's
 * simple class name. A tap either puts a fragment into the activity's content frame or queues an
 * intent. open tells the two apart by whether an intent was queued, and start builds the named
 * activity so its views can be read.
 */
package com.quatatia.kaw.wzjzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.quatatia.kaw.wzjzn.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * Opens screens the way a user does: from the launcher's list.
 */
final class Launcher {
    /**
     * setup() takes the activity through create, start and resume, so the list already exists when
     * a test reads it.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final Activity main = controller.get();

    /** Taps the list entry named after the screen; returns the fragment's or activity's root. */
    View open(Class<?> screen) {
        tap(screen);
        // A tap that starts no activity leaves this null; the screen is then the fragment in the
        // content frame.
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started == null) {
            return main.getFragmentManager().findFragmentById(android.R.id.content).getView();
        }
        return start(started).findViewById(android.R.id.content);
    }

    void tap(Class<?> screen) {
        ListView list = list();
        for (int i = 0; i < list.getCount(); i++) {
            // A row matches only if its item equals the simple name, so the list's items must be
            // those names; an unlisted screen falls through to the AssertionError.
            if (list.getItemAtPosition(i).equals(screen.getSimpleName())) {
                list.performItemClick(null, i, i);
                // Runs pending main-looper work, so the fragment or intent from the click exists
                // before the caller looks for it.
                idle();
                return;
            }
        }
        throw new AssertionError(screen + " is not listed");
    }

    ListView list() {
        return (ListView) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) {
        try {
            // A component name with no class on the test classpath becomes a failed assertion
            // instead of a checked exception.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
