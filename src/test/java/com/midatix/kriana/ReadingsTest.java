/*
 * Tests the reading list and the Aarti screen it opens: each of four pictures opens Aarti with
 * that reading's heading and body, a touch on the word over each picture opens the same reading,
 * and both screens' bottom bars reach the other four screens. Aarti is rebuilt from the intent the
 * list recorded, so the extras are checked end to end.
 */
package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

    @Test
    public void eachReadingOpensAartiShowingItsOwnPair() {
        Activity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        // Each row holds the picture to click, the heading string and the body string that Aarti
        // must show.
        int[][] readings = {
                {R.id.kArti, R.string.krisnaArti, R.string.krishna_arti},
                {R.id.bStory, R.string.birthStory, R.string.krishna_birth},
                {R.id.kKatha, R.string.govardhanKatha, R.string.govardhan_katha},
                {R.id.arti, R.string.engArti, R.string.Arti_in_english},
        };
        for (int[] reading : readings) {
            read.findViewById(reading[0]).performClick();
            Intent started = shadowOf(read).getNextStartedActivity();
            assertEquals(Aarti.class.getName(), started.getComponent().getClassName());

            // Built from the recorded intent, so its text views show what that intent carried.
            Activity aarti = Robolectric.buildActivity(Aarti.class, started).setup().get();
            // The heading lands in aartiText and the body in the view with id arti.
            assertEquals(read.getString(reading[1]), ((TextView) aarti.findViewById(R.id.aartiText)).getText().toString());
            assertEquals(read.getString(reading[2]), ((TextView) aarti.findViewById(R.id.arti)).getText().toString());
        }
    }

    /**
     * touchCentreOf dispatches at window coordinates, so a picture outside the window could not be
     * hit.
     */
    @Test
    @Config(qualifiers = "h800dp") // all four pictures on screen at once
    public void aTouchOnEachReadingsWordOpensThatReading() {
        Activity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        int[][] readings = {{R.id.kArti, R.string.krisnaArti}, {R.id.bStory, R.string.birthStory},
                {R.id.kKatha, R.string.govardhanKatha}, {R.id.arti, R.string.engArti}};
        for (int[] reading : readings) {
            Intent started = BottomBar.touchWordOver(read, reading[0], read.getString(reading[1]));
            assertEquals(Aarti.class.getName(), started.getComponent().getClassName());
            // Only the heading extra is checked for touches.
            assertEquals(read.getString(reading[1]), started.getStringExtra("AartiText"));
        }
    }

    @Test
    public void readBarReachesEachDestination() {
        Activity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        // The container, button and label of each read-bar entry must open the same screen.
        BottomBar.assertEntry(read, R.id.txt_read_home, MainActivity.class,
                R.id.home_read_linear, R.id.btn_read_home, R.id.txt_read_home);
        BottomBar.assertEntry(read, R.id.txt_read_bhajan, MediaPlayerActivity.class,
                R.id.bhajan_read_linear, R.id.btn_read_bhajan, R.id.txt_read_bhajan);
        BottomBar.assertEntry(read, R.id.txt_read_temple, TemmpleActivity.class,
                R.id.temple_read_linear, R.id.btn_read_temple, R.id.txt_read_temple);
        BottomBar.assertEntry(read, R.id.txt_read_aboutus, AboutUsActivity.class,
                R.id.aboutus_read_linear, R.id.btn_read_aboutus, R.id.txt_read_aboutus);
    }

    @Test
    public void aartiBarReachesEachDestination() {
        // Supplies AartiText and AartiText1 so Aarti can be built directly, without the reading
        // list.
        Intent intent = new Intent().putExtra("AartiText", "heading").putExtra("AartiText1", "passage");
        Activity aarti = Robolectric.buildActivity(Aarti.class, intent).setup().get();
        // The same check runs for the Aarti screen's own bar, whose entries lead to bhajans,
        // temples, home and about.
        BottomBar.assertEntry(aarti, R.id.txt_arti_bhajan, MediaPlayerActivity.class,
                R.id.bhajan_arti_linear, R.id.music_arti, R.id.txt_arti_bhajan);
        BottomBar.assertEntry(aarti, R.id.txt_arti_temple, TemmpleActivity.class,
                R.id.temple_arti_linear, R.id.temmple_arti, R.id.txt_arti_temple);
        BottomBar.assertEntry(aarti, R.id.txt_arti_home, MainActivity.class,
                R.id.home_arti_linear, R.id.home_arti, R.id.txt_arti_home);
        BottomBar.assertEntry(aarti, R.id.txt_arti_about, AboutUsActivity.class,
                R.id.aboutus_arti_linear, R.id.about_arti, R.id.txt_arti_about);
    }
}
