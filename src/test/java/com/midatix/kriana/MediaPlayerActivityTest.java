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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    /** Every track lasts 65 s, shown as 1:5. */
    private static final int DURATION = 65_000;

    private static final int[] PICTURES = {R.drawable.background_main, R.drawable.ba, R.drawable.ca,
            R.drawable.c, R.drawable.da, R.drawable.krishna};
    private static final int[] TRACKS = {R.raw.aartikunjbihariki, R.raw.mainnahinmakhankhayo, R.raw.aredwarpalo,
            R.raw.aisilaagilagan, R.raw.jagmeinsunder, R.raw.kaunkehatehai};

    private MediaPlayerActivity player;

    @Before
    public void startPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        player = Robolectric.buildActivity(MediaPlayerActivity.class).setup().get();
    }

    private void tapRow(int position) {
        ListView list = player.findViewById(R.id.mediaList);
        shadowOf(list).performItemClick(position);
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    private static int drawableOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The track playing is the one at position, with its picture, end time and seek bar. */
    private void assertPlaying(int position) {
        assertTrue(MediaPlayerActivity.mp.isPlaying());
        assertEquals(PICTURES[position], drawableOf(((ImageView) player.findViewById(R.id.image_set)).getDrawable()));
        assertEquals("1:5", ((TextView) player.findViewById(R.id.end_time1)).getText().toString());
        assertEquals(DURATION, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());
        assertEquals(R.drawable.pause, drawableOf(player.findViewById(R.id.play).getBackground()));
    }

    private void assertTrack(int position) {
        assertPlaying(position);
        assertEquals(TRACKS[position], shadowOf(MediaPlayerActivity.mp).getSourceResId());
    }

    @Test
    public void listShowsSixBhajansAndATapPlaysThatOne() {
        ListView list = player.findViewById(R.id.mediaList);
        assertEquals(6, list.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(player.web[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            assertEquals(PICTURES[i], drawableOf(((ImageView) row.findViewById(R.id.img)).getDrawable()));
        }

        tapRow(3);
        assertTrack(3);
    }

    @Test
    public void playTogglesAndStopRewinds() {
        tapRow(1);
        MediaPlayer mp = MediaPlayerActivity.mp;
        click(R.id.play);
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.play).getBackground()));
        click(R.id.play);
        assertTrack(1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mp.getCurrentPosition() > 0);
        click(R.id.pause);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mp.isPlaying());
        assertEquals(0, mp.getCurrentPosition());
        assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.play).getBackground()));
    }

    @Test
    public void nextAndBackMoveThroughTheTracksAndWrapAtBothEnds() {
        tapRow(4);
        click(R.id.next);
        assertTrack(5);
        click(R.id.next);
        assertTrack(0);
        click(R.id.back);
        assertTrack(5);
        click(R.id.back);
        assertTrack(4);
    }

    @Test
    public void onlyTheUsersDragSeeksThePlayer() {
        tapRow(0);
        SeekBar seekBar = player.findViewById(R.id.seekBar);
        player.onProgressChanged(seekBar, 30_000, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerActivity.mp.getCurrentPosition() < 30_000);
        player.onProgressChanged(seekBar, 30_000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30_000, MediaPlayerActivity.mp.getCurrentPosition());
    }

    @Test
    public void aFinishedTrackMovesOnToTheNextUntilTheLastEnds() {
        tapRow(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION + 100));
        assertPlaying(5);
        assertEquals(5, player.songIndex);

        // After the last track the music stops and the index is back at the first track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION + 100));
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        assertEquals(0, player.songIndex);
    }

    @Test
    public void aCallPausesTheMusicAndIdleResumesIt() {
        tapRow(0);
        TelephonyManager telephony = (TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(MediaPlayerActivity.mp.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(MediaPlayerActivity.mp.isPlaying());
    }

    @Test
    public void theBackKeyStopsTheMusic() {
        tapRow(0);
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(MediaPlayerActivity.mp.isPlaying());
        assertTrue(player.isFinishing());
    }

    @Test
    public void eachBarEntryPausesTheMusicAndOpensItsScreen() {
        Object[][] entries = {
                {R.id.txt_media_home, MainActivity.class, new int[]{R.id.home_media_linear, R.id.home_media, R.id.txt_media_home}},
                {R.id.txt_media_temple, TemmpleActivity.class, new int[]{R.id.temple_media_linear, R.id.temmple_media, R.id.txt_media_temple}},
                {R.id.txt_media_read, ReadActivity.class, new int[]{R.id.read_media_linear, R.id.read_media, R.id.txt_media_read}},
                {R.id.txt_media_aboutus, AboutUsActivity.class, new int[]{R.id.aboutus_media_linaer, R.id.about_media, R.id.txt_media_aboutus}},
        };
        tapRow(0);
        for (Object[] entry : entries) {
            for (int view : (int[]) entry[2]) {
                MediaPlayerActivity.mp.start();
                BottomBar.assertEntry(player, (Integer) entry[0], (Class<?>) entry[1], view);
                assertFalse(MediaPlayerActivity.mp.isPlaying());
                assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.play).getBackground()));
            }
        }
    }
}
