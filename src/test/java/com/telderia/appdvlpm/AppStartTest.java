/*
 * Resolves the launcher activity through the package manager, checks that it is Giris and runs it
 * through setup. It then walks the view tree from the content root to dump each visible TextView
 * that has an id. The dump is printed and then searched for each expected id, so a missing view
 * fails with the whole screen as the message.
 */
package com.telderia.appdvlpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the host does: the service stand-in, then the manifest's launcher activity,
 * and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheLogInScreen() throws Exception {
        service.WebService.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(Giris.class.getName(), launcher.activityInfo.name);
        // setup() takes the activity through create, start, resume and visible, so the layout is
        // attached before it is read.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        StringBuilder screen = new StringBuilder(launcher.activityInfo.name + "\n");
        print(activity.findViewById(android.R.id.content), screen);
        System.out.println(screen);
        for (String id : new String[] {"mail", "sifre", "rb_sozlesme", "giris", "kaydol", "privacy_link"}) {
            // The two leading spaces and the trailing space match print's column format, so an id
            // only matches as a whole name column.
            assertTrue(screen.toString(), screen.toString().contains("  " + id + " "));
        }
    }

    /**
     * Depth-first walk: a view is written only if it is visible, has an id and is a TextView, and
     * an empty text shows its hint in brackets. Children of an invisible group are still visited,
     * since the recursion does not check the group's visibility.
     */
    public static void print(View view, StringBuilder out) {
        if (view.getVisibility() == View.VISIBLE && view.getId() != View.NO_ID && view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(String.format("  %-14s %-16s %s%n", view.getResources().getResourceEntryName(view.getId()),
                    view.getClass().getSimpleName(), text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
