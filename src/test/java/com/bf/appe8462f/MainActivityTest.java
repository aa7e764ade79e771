/*
 * Checks under Robolectric that the package's launcher intent resolves to MainActivity, and that
 * starting it from that intent yields the activity_name title and the screen background.
 */
package com.bf.appe8462f;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityShowingTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The test starts the activity with this same manifest-derived intent, so both halves
        // check the real launch path.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.bf.appe8462f");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.activity_name), activity.getTitle().toString());
        // setup() has run onCreate, so the decor view's background reads back the resource id it
        // was created from.
        assertEquals(R.drawable.screen, shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId());
    }
}
