/*
 * Robolectric tests for the bhajan player screen: the six-row list, row taps, play, stop, next and
 * back with wrap-around, auto-advance at a track's end, seek-bar drags, calls, the back key and
 * the bottom bar. The player lives in the static field MediaPlayerActivity.mp, so tests keep the
 * old object and check that each replacement released it. Before each test every source gets the
 * same 65 000 ms duration. Time-dependent checks advance the main looper with idle or idleFor, so
 * posted updates and completion callbacks run.
 */
package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    /** Every track lasts 65 s, shown as 1:5. */
    private static final int DURATION = 65_000;

    /**
     * Expected picture for each list position 0 to 5; TRACKS holds the audio for the same
     * positions.
     */
    private static final int[] PICTURES = {R.drawable.background_main, R.drawable.ba, R.drawable.ca,
            R.drawable.c, R.drawable.da, R.drawable.krishna};
    /**
     * Compared with the raw resource id that the shadow player records as its source.
     */
    private static final int[] TRACKS = {R.raw.aartikunjbihariki, R.raw.mainnahinmakhankhayo, R.raw.aredwarpalo,
            R.raw.aisilaagilagan, R.raw.jagmeinsunder, R.raw.kaunkehatehai};

    private ActivityController<MediaPlayerActivity> controller;
    private MediaPlayerActivity player;

    @Before
    public void startPlayer() {
        // Set before the screen is built, so even the player made during setup gets the 65 000 ms
        // duration and a zero preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        controller = Robolectric.buildActivity(MediaPlayerActivity.class).setup();
        player = controller.get();
    }

    private void tapRow(int position) {
        ListView list = player.findViewById(R.id.mediaList);
        shadowOf(list).performItemClick(position);
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    private static int drawableOf(Drawable drawable) {
        // Maps a drawable back to the resource it was loaded from, so pictures are compared by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The track playing is the one at position, with its picture, end time and seek bar. */
    private void assertPlaying(int position) {
        assertTrue(MediaPlayerActivity.mp.isPlaying());
        assertEquals(PICTURES[position], drawableOf(((ImageView) player.findViewById(R.id.image_set)).getDrawable()));
        // The label and the seek-bar maximum both derive from the shared duration, so they show
        // that the new track was prepared and measured.
        assertEquals("1:5", ((TextView) player.findViewById(R.id.end_time1)).getText().toString());
        assertEquals(DURATION, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());
        // While music plays this button shows the pause picture; once paused or stopped it shows
        // the play picture.
        assertEquals(R.drawable.pause, drawableOf(player.findViewById(R.id.play).getBackground()));
    }

    private void assertTrack(int position) {
        assertPlaying(position);
        // Adds the check that the current player was made from this position's audio resource.
        assertEquals(TRACKS[position], shadowOf(MediaPlayerActivity.mp).getSourceResId());
    }

    private static void assertReleased(MediaPlayer replaced) {
        // END is the state a released player ends in, so merely stopping the old player would fail
        // here.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());
    }

    @Test
    public void listShowsSixBhajansAndATapPlaysThatOne() {
        ListView list = player.findViewById(R.id.mediaList);
        // Six rows; each row's text comes from the activity's web array and its picture from
        // PICTURES at the same index.
        assertEquals(6, list.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(player.web[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            assertEquals(PICTURES[i], drawableOf(((ImageView) row.findViewById(R.id.img)).getDrawable()));
        }

        // Setup already made a player; the tap must release it rather than leave it running beside
        // the new one.
        MediaPlayer first = MediaPlayerActivity.mp;
        tapRow(3);
        assertReleased(first);
        assertTrack(3);
    }

    @Test
    public void playTogglesAndStopRewinds() {
        tapRow(1);
        MediaPlayer mp = MediaPlayerActivity.mp;
        // The first press pauses the same player object; the second resumes it.
        click(R.id.play);
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.play).getBackground()));
        click(R.id.play);
        assertTrack(1);

        // Two seconds of looper time advance the simulated playback position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mp.getCurrentPosition() > 0);
        // The view with id pause acts as stop: once posted work runs, playback halts and the
        // position rewinds to 0.
        click(R.id.pause);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mp.isPlaying());
        assertEquals(0, mp.getCurrentPosition());
        assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.play).getBackground()));
    }

    @Test
    public void nextAndBackMoveThroughTheTracksAndWrapAtBothEnds() {
        // Starting at 4, next goes to 5 and then wraps to 0; back wraps 0 to 5 and then steps to
        // 4.
        tapRow(4);
        MediaPlayer replaced = MediaPlayerActivity.mp;
        click(R.id.next);
        // Each step releases the old player and prepares a fresh one for the new position.
        assertReleased(replaced);
        assertTrack(5);
        click(R.id.next);
        assertTrack(0);
        replaced = MediaPlayerActivity.mp;
        click(R.id.back);
        assertReleased(replaced);
        assertTrack(5);
        click(R.id.back);
        assertTrack(4);
    }

    @Test
    public void whilePausedNextAndBackSwitchTracksThatPlayThenStarts() {
        tapRow(1);
        click(R.id.play);
        // Next while paused loads track 2 without starting it; the following play starts it.
        click(R.id.next);
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        click(R.id.play);
        assertTrack(2);
        click(R.id.play);
        // From 2, two backs reach 0, again without starting until play is pressed.
        click(R.id.back);
        click(R.id.back);
        click(R.id.play);
        assertTrack(0);
    }

    @Test
    public void aNewPlayerScreenReleasesTheLastOnesPlayer() {
        tapRow(0);
        MediaPlayer replaced = MediaPlayerActivity.mp;
        // A second screen must release the player that the first one left in the shared static
        // field.
        Robolectric.buildActivity(MediaPlayerActivity.class).setup();
        assertReleased(replaced);
    }

    @Test
    public void onlyTheUsersDragSeeksThePlayer() {
        tapRow(0);
        SeekBar seekBar = player.findViewById(R.id.seekBar);
        // With fromUser false, as for the activity's own progress updates, nothing seeks and the
        // position stays below 30 000.
        player.onProgressChanged(seekBar, 30_000, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerActivity.mp.getCurrentPosition() < 30_000);
        // With fromUser true, as for a drag, the player seeks to exactly the progress value in
        // milliseconds.
        player.onProgressChanged(seekBar, 30_000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30_000, MediaPlayerActivity.mp.getCurrentPosition());
    }

    @Test
    public void aFinishedTrackMovesOnToTheNextAndTheLastToTheFirst() {
        tapRow(4);
        // Looper time 100 ms past the 65 000 ms duration fires completion: track 4 moves to 5, and
        // the second run wraps 5 to 0, with songIndex following each time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION + 100));
        assertPlaying(5);
        assertEquals(5, player.songIndex);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION + 100));
        assertPlaying(0);
        assertEquals(0, player.songIndex);
    }

    @Test
    public void aCallPausesTheMusicAndIdleResumesIt() {
        tapRow(0);
        TelephonyManager telephony = (TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing and off-hook each pause the music, and the idle state after either one resumes
        // it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(MediaPlayerActivity.mp.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(MediaPlayerActivity.mp.isPlaying());

        // Music that the user paused stays paused after a call.
        click(R.id.play);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(MediaPlayerActivity.mp.isPlaying());
    }

    @Test
    public void aDestroyedScreenNeitherUpdatesItsTimeNorHearsCalls() {
        tapRow(0);
        TextView time = player.findViewById(R.id.start_time1);
        // Running pause, stop and destroy must end both the periodic time updates and the
        // phone-state listening.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The start label still reads 0:0 after two seconds, so no update reached the destroyed
        // screen.
        assertEquals("0:0", time.getText().toString());

        TelephonyManager telephony = (TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        // Music still playing after ringing shows that the destroyed screen no longer hears the
        // call state.
        assertTrue(MediaPlayerActivity.mp.isPlaying());
    }

    @Test
    public void theBackKeyStopsTheMusic() {
        tapRow(0);
        // Both halves of a key press are sent, as a real back press delivers them.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        assertTrue(player.isFinishing());
    }

    @Test
    public void eachBarEntryPausesTheMusicAndOpensItsScreen() {
        // Each row gives a label id, the target screen and the three views of that bar entry.
        Object[][] entries = {
                {R.id.txt_media_home, MainActivity.class, new int[]{R.id.home_media_linear, R.id.home_media, R.id.txt_media_home}},
                {R.id.txt_media_temple, TemmpleActivity.class, new int[]{R.id.temple_media_linear, R.id.temmple_media, R.id.txt_media_temple}},
                {R.id.txt_media_read, ReadActivity.class, new int[]{R.id.read_media_linear, R.id.read_media, R.id.txt_media_read}},
                {R.id.txt_media_aboutus, AboutUsActivity.class, new int[]{R.id.aboutus_media_linaer, R.id.about_media, R.id.txt_media_aboutus}},
        };
        tapRow(0);
        for (Object[] entry : entries) {
            for (int view : (int[]) entry[2]) {
                // Restarted before every click, so each view, not only the first, is shown to
                // pause the music.
                MediaPlayerActivity.mp.start();
                BottomBar.assertEntry(player, (Integer) entry[0], (Class<?>) entry[1], view);
                assertFalse(MediaPlayerActivity.mp.isPlaying());
                assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.play).getBackground()));
            }
        }
    }
}
