/*
 * Checks that the package's launch intent starts the home screen, and that each of home's four
 * entries, by container, button and label, opens its screen.
 */
package com.midatix.kriana;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsHomeWhichOpensEachDestination() {
        // Resolved from the manifest, so this fails if another activity becomes the launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.midatix.kriana");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Home is built from that intent, as the launcher would start it.
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        BottomBar.assertEntry(home, R.id.txtread, ReadActivity.class, R.id.read_linear, R.id.read, R.id.txtread);
        BottomBar.assertEntry(home, R.id.txttemple, TemmpleActivity.class, R.id.temple_linear, R.id.temmple, R.id.txttemple);
        BottomBar.assertEntry(home, R.id.txtmusic, MediaPlayerActivity.class, R.id.linear_bhajan, R.id.music, R.id.txtmusic);
        BottomBar.assertEntry(home, R.id.txtabout, AboutUsActivity.class, R.id.aboutus_linear, R.id.about, R.id.txtabout);
    }
}
