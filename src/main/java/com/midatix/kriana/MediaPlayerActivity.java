/*
 * Plays a fixed list of bundled audio tracks through one static MediaPlayer and shows a picture,
 * the elapsed and total time, and a seekbar for the current track. onCreate loads track 0 without
 * starting it and routes the buttons, navigation rows, labels and list rows either to onClick or
 * to the list's item listener. List taps go to playSong, next and back go to playSong2 and
 * playSong1, and onCompletion loads the following track into the player that finished. These paths
 * share mp, songIndex, start_time and final_time, while the UpdateSongTime runnable reposts itself
 * to keep the elapsed time and seekbar current. A TeleListener, registered in onCreate and
 * unregistered in onDestroy, pauses playback for a phone call and resumes it afterwards.
 */
package com.midatix.kriana;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click, seekbar and completion listener, so a single switch on view ids
 * in onClick handles every registered view.
 */
public class MediaPlayerActivity extends AppCompatActivity implements  View.OnClickListener,SeekBar.OnSeekBarChangeListener,MediaPlayer.OnCompletionListener
{
/**
 * Each destination has three views (a layout row, a label and a button), and in onClick all three
 * open the same activity.
 */
LinearLayout linear_home,linear_temple,linear_read,linear_about;
    TextView txt_home,txt_temple,txt_read,txt_about;
    Button btn_home,btn_temple,btn_read,btn_about;
/**
 * Static, so one player outlives any single instance of the activity; the code reassigns it on
 * each track switch, and every method reads the current value.
 */
public  static MediaPlayer mp;
    /**
     * Kept in a field so that onDestroy can pass the same object to the TelephonyManager when it
     * unregisters.
     */
    PhoneStateListener phoneStateListener;
    TelephonyManager mgr;
    Button btn_play ,btn_pause,btn_next,btn_back;
    TextView starttime,endtime;
    ImageView image;

    /**
     * Positions are in milliseconds and are held as doubles; they are cast to long for the time
     * labels and to int for the seekbar.
     */
    double start_time=0.0;
    double final_time=0.0;
    // Handler to update UI timer, progress bar etc,.
    private Handler myHandler = new Handler();
    /**
     * Its max is set to the track's duration in milliseconds, so a progress value is a playback
     * position that can go straight to seekTo.
     */
    SeekBar seekbar;
    /**
     * Set by TeleListener when a call rings or goes off-hook while music plays; checked and
     * cleared when the call state returns to idle.
     */
    boolean myMusic=false;
    ListView mediaList;
    /**
     * Titles for the list. Entry i of web, images and resID describes the same track, and the
     * poniesimg typed array is read at that index too, so all four must stay the same length and
     * order.
     */
    String[] web = {
            "Aarti Kunj Bihari ki", "Main Nahi Makhan Khayo", "Are Dwarpalo", "Aisi Laagi Lagan", "Jag Main Sunder","Kaun Kehate Hai",
    } ;
    Integer[] images = {
            R.drawable.background_main,
            R.drawable.ba,
            R.drawable.ca,
            R.drawable.c,
            R.drawable.da,
            R.drawable.krishna
    };

    /**
     * Raw audio resources. Their count (six) sets where next, back and onCompletion wrap around.
     */
    private Integer[] resID ={R.raw.aartikunjbihariki,
            R.raw.mainnahinmakhankhayo,
            R.raw.aredwarpalo,
            R.raw.aisilaagilagan,
            R.raw.jagmeinsunder,
            R.raw.kaunkehatehai
    };

    int current_position = 0;

    /**
     * Index into resID of the current track. playSong, the next and back cases and onCompletion
     * write it, and it decides what the next or back button plays.
     */
    int  songIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media);

        // The call-state listener is registered on this TelephonyManager, so playback pauses
        // during calls.
        mgr = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);

        // The listener lives as long as this registration; onDestroy unregisters it.
        mgr.listen(phoneStateListener = new TeleListener(), PhoneStateListener.LISTEN_CALL_STATE);

        current_position = 0;
        // The navigation rows, labels and buttons below all register this activity as their click
        // listener, and onClick tells them apart by id.
        linear_home = (LinearLayout) findViewById(R.id.home_media_linear);
        linear_temple = (LinearLayout) findViewById(R.id.temple_media_linear);
        linear_read = (LinearLayout) findViewById(R.id.read_media_linear);
        linear_about = (LinearLayout) findViewById(R.id.aboutus_media_linaer);

        linear_home.setOnClickListener(this);
        linear_temple.setOnClickListener(this);
        linear_read.setOnClickListener(this);
        linear_about.setOnClickListener(this);


        txt_home = (TextView) findViewById(R.id.txt_media_home);
        txt_temple = (TextView) findViewById(R.id.txt_media_temple);
        txt_read = (TextView) findViewById(R.id.txt_media_read);
        txt_about = (TextView) findViewById(R.id.txt_media_aboutus);

        txt_home.setOnClickListener(this);
        txt_temple.setOnClickListener(this);
        txt_read.setOnClickListener(this);
        txt_about.setOnClickListener(this);

        btn_home = (Button) findViewById(R.id.home_media);
        btn_temple = (Button) findViewById(R.id.temmple_media);
        btn_read = (Button) findViewById(R.id.read_media);
        btn_about = (Button) findViewById(R.id.about_media);

        btn_play = (Button) findViewById(R.id.play);
        starttime = (TextView) findViewById(R.id.start_time1);
        endtime = (TextView) findViewById(R.id.end_time1);
       image= (ImageView)findViewById(R.id.image_set);
        btn_pause = (Button) findViewById(R.id.pause);

        seekbar = (SeekBar)findViewById(R.id.seekBar); // declare seekbar object variable
        seekbar.setEnabled(true);
        // Media Player
        if (mp != null) {
            mp.release();
        }
        // songIndex is 0 here, so track 0 is loaded. MediaPlayer.create returns a prepared player,
        // which waits for the play button to start it. No completion listener is set yet; the play
        // case in onClick adds one.
        mp = MediaPlayer.create(MediaPlayerActivity.this, resID[songIndex]);
        mp.setLooping(false); // Set looping
        seekbar.setMax(mp.getDuration());

        seekbar.setOnSeekBarChangeListener(this);

        btn_next = (Button) findViewById(R.id.next);
        btn_back = (Button) findViewById(R.id.back);
        btn_play.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_pause.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        btn_home.setOnClickListener(this);
        btn_temple.setOnClickListener(this);
        btn_read.setOnClickListener(this);
        btn_about.setOnClickListener(this);

        // The adapter receives the titles, images and raw ids together, so rows line up with the
        // indices used for playback.
        CustomList adapter = new CustomList(MediaPlayerActivity.this , web , images , resID);

        mediaList =(ListView) findViewById(R.id.mediaList);
        mediaList.setAdapter(adapter);
        mediaList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The picture for a tapped row is read from the poniesimg typed array at the row's
                // position, with -1 if there is none there. The TypedArray is recycled once the id
                // has been read.
                TypedArray imgs = getResources().obtainTypedArray(R.array.poniesimg);
                ImageView image = (ImageView) findViewById(R.id.image_set);
                image.setImageResource(imgs.getResourceId(position, -1));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgs.recycle();
                playSong(position);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // LISTEN_NONE stops call callbacks to this listener. Removing the posted UpdateSongTime
        // stops the 100 ms ticker, which would otherwise keep reading mp and updating this
        // activity's views after it is destroyed.
        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        myHandler.removeCallbacks(UpdateSongTime);
        super.onDestroy();
    }

@Override
public void onBackPressed()
        {
        // The shared player is stopped before the activity finishes, so the track does not keep
        // playing once the user leaves by back.
        if (mp.isPlaying())
        {
        mp.stop();
        }
        super.onBackPressed();
        }


    /**
     * Stops and releases the current player, creates one for the given index, sets this activity
     * as its completion listener, starts it and fills in the time labels and seekbar. It does
     * nothing when mp is null, and it leaves the picture alone because the list listener sets it
     * before the call.
     */
    public void playSong(int songIndex) {
        this.songIndex=songIndex;
        // Play song
        if (mp != null) {
            mp.stop();
            mp.release();

            // The application context is passed to create here, while the other switching methods
            // pass the activity.
            mp = MediaPlayer.create(getApplicationContext(), resID[songIndex]);
            mp.setLooping(false); // Set looping


            // Complete Listener //
            mp.setOnCompletionListener(this);

            mp.start();

            Toast.makeText(getApplicationContext(), "playing songs", Toast.LENGTH_LONG).show();
            btn_play.setBackgroundResource(R.drawable.pause);

            // Displaying Total duration time
            final_time = mp.getDuration();
            // Displaying time completed playing
            start_time = mp.getCurrentPosition();
            seekbar.setMax((int) final_time); // seekbar max set total duration of song
            // Minutes, then the seconds left over after whole minutes. For 185000 ms: toMinutes
            // gives 3, toSeconds gives 185, and 185 − 180 = 5, so the label reads "3:5". Seconds
            // are not zero-padded.
            endtime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) final_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) final_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) final_time))));
            starttime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) start_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) start_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) start_time))));

            seekbar.setProgress((int) start_time);// set current progress to song's

            // Starts the label and seekbar updates; after its first run the runnable reposts
            // itself every 100 ms.
            myHandler.postDelayed(UpdateSongTime, 50); //update after milliseconds
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case  R.id.play:

                // Play works as a toggle. A playing track is paused and keeps its position;
                // otherwise the player resumes from where it is, or starts from the beginning
                // after stopPlaying has rewound it.
                if (mp.isPlaying())
                {
                    if (mp != null) {
                        mp.pause();
                        // Changing button image to play button
                        btn_play.setBackgroundResource(R.drawable.play);
                    }
                } else
                {

                    if (mp != null)
                    {
                        // Attaching the listener here is what makes track 0, loaded in onCreate
                        // without one, move on to the next track when it ends.
                        mp.setOnCompletionListener(this);
                        mp.start();
                        btn_play.setBackgroundResource(R.drawable.pause);
                        // Displaying Total duration time
                        final_time = mp.getDuration();
                        // Displaying time completed playing
                        start_time = mp.getCurrentPosition();
                        seekbar.setMax((int) final_time); // seekbar max set total duration of song
                        endtime.setText(String.format("%d:%d",
                                TimeUnit.MILLISECONDS.toMinutes((long) final_time),
                                TimeUnit.MILLISECONDS.toSeconds((long) final_time) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) final_time))));
                        starttime.setText(String.format("%d:%d",
                                TimeUnit.MILLISECONDS.toMinutes((long) start_time),
                                TimeUnit.MILLISECONDS.toSeconds((long) start_time) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) start_time))));

                        seekbar.setProgress((int) start_time);// set current progress to song's

                        myHandler.postDelayed(UpdateSongTime, 50); //update after milliseconds
                    } else
                        {
                        if (mp == null) {
                            mp.start();

                        }
                    }

                }

                break;

            case R.id.pause:
            {
                // The pause button rewinds the track as well as halting it (see stopPlaying), so
                // play afterwards starts from the beginning.
                stopPlaying();

                break;
            }


            case R.id.next:
                // Next wraps from the last track to index 0. songIndex is updated after the call.
                if (songIndex < (resID.length - 1))
                {

                    // playSong2 reads only its argument. With six tracks, index 4 gives
                    // playSong2(5), and index 5 goes to the else branch and wraps to 0.
                    playSong2(songIndex + 1);
                    songIndex = songIndex + 1;
                }

                else
                   {
                    playSong2(0);
                    songIndex = 0;
                }
                break;
            case R.id.back:
                // Back wraps the other way: from index 0 it goes to resID.length − 1, which is 5
                // with six tracks.
                if (songIndex > 0)
                {
                    playSong1(songIndex - 1);
                    songIndex = songIndex - 1;
                } else
                    {
                    playSong1(resID.length - 1);
                    songIndex = resID.length - 1;

                }

                break;

            // Navigation cases: highlight the label, open the target activity, then pause the
            // shared player and show the play icon. Pausing keeps the position, so the track can
            // resume on return.
            case R.id.home_media_linear:
            {
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent = new Intent(MediaPlayerActivity.this,MainActivity.class);
                startActivity(intent);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);

                break;
            }
            case R.id.home_media:
            {
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent = new Intent(MediaPlayerActivity.this,MainActivity.class);
                startActivity(intent);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);

                break;
            }
            case R.id.txt_media_home:
            {
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent = new Intent(MediaPlayerActivity.this,MainActivity.class);
                startActivity(intent);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);

                break;
            }
            // The temple row, button and label repeat the same steps for TemmpleActivity.
            case R.id.temple_media_linear:
            {
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                 Intent intent2 = new Intent(MediaPlayerActivity.this,TemmpleActivity.class);
                 startActivity(intent2);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }
            case R.id.temmple_media:
            {
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent2 = new Intent(MediaPlayerActivity.this,TemmpleActivity.class);
                startActivity(intent2);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);

                break;
            }
            case R.id.txt_media_temple:
            {
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent2 = new Intent(MediaPlayerActivity.this,TemmpleActivity.class);
                startActivity(intent2);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }

            // The read row, button and label repeat them for ReadActivity.
            case R.id.read_media_linear:
            {
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent3 = new Intent(MediaPlayerActivity.this,ReadActivity.class);

                startActivity(intent3);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }
            case R.id.read_media:
            {
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent3 = new Intent(MediaPlayerActivity.this,ReadActivity.class);

                startActivity(intent3);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }
            case R.id.txt_media_read:
            {
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent3 = new Intent(MediaPlayerActivity.this,ReadActivity.class);

                startActivity(intent3);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }
            // The about row, button and label repeat them for AboutUsActivity.
            case R.id.aboutus_media_linaer:
            {
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent4 = new Intent(MediaPlayerActivity.this,AboutUsActivity.class);

                startActivity(intent4);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }
            case R.id.about_media:
            {
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent4 = new Intent(MediaPlayerActivity.this,AboutUsActivity.class);
                startActivity(intent4);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);
                break;
            }
            case R.id.txt_media_aboutus:
            {
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent4 = new Intent(MediaPlayerActivity.this,AboutUsActivity.class);
                startActivity(intent4);
                mp.pause();
                btn_play.setBackgroundResource(R.drawable.play);

                break;
            }

            default:
                break;
        }

    }
    /**
     * Acts only while a track is playing. After stop(), a MediaPlayer cannot start or seek until
     * it is prepared again, so it is re-prepared and rewound. The seekbar max and end label are
     * cleared until the play case sets them again from the duration. An IOException from prepare
     * is dropped, and the player stays stopped.
     */
    private void stopPlaying() {
        if (mp != null && mp.isPlaying()) {                  // check if you need is playing.
            mp.stop();
            // Changing stop button image to start button
            btn_play.setBackgroundResource(R.drawable.play);
            try {
                mp.prepare();                                 // must be called on stop.
                mp.seekTo(0);                                 // brings audio to start whenever stop is called.
                seekbar.setMax(0);
                endtime.setText("0.0");

            } catch (IOException e) {                         // catch the exception
            }

        }

    }
    /**
     * Used by the back button. Same switch as playSong2, but the new player that it starts does
     * not loop and gets no completion listener.
     */
    public void playSong1(int songIndex)
    {
        // Play song
        if (mp.isPlaying())
        {
            // Playing branch: the old player is paused and released. MediaPlayer.create then
            // returns an already prepared player for the requested index, so start can follow
            // immediately.
            mp.pause();
            mp.release();

            mp = MediaPlayer.create(MediaPlayerActivity.this, resID[songIndex]);
            // The new player starts from its beginning; the old one is released before mp is
            // replaced.
            mp.start();
            btn_play.setBackgroundResource(R.drawable.pause);
            // The picture comes from the same poniesimg index as the track, as it does in the list
            // listener.
            TypedArray imgs = getResources().obtainTypedArray(R.array.poniesimg);
            ImageView image = (ImageView) findViewById(R.id.image_set);
            image.setImageResource(imgs.getResourceId(songIndex, -1));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgs.recycle();
            // Duration and position come from the new player, so the seekbar range fits the new
            // track's length.
            final_time = mp.getDuration();
            start_time = mp.getCurrentPosition();
            seekbar.setMax((int) final_time);
            // seekbar max set total duration of song
            endtime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) final_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) final_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) final_time))));
            starttime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) start_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) start_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) start_time))));

            seekbar.setProgress((int) start_time);// set current progress to song's

            // Posts the ticker again. It reads mp on each run, so it follows the new player.
            myHandler.postDelayed(UpdateSongTime, 50); //update after milliseconds

        } else
        {
            mp.stop();
            // Nothing plays, so playSong2 switches to the track without starting it.
            playSong2(songIndex);
        }

    }


    /**
     * Switches to the given track. While something is playing the new track starts; otherwise it
     * waits, with its picture shown, for play. The started player loops, and no completion
     * listener is set on it, so this track repeats instead of advancing.
     */
    public void playSong2(int songIndex)
    {
        // Play song
        if (mp.isPlaying())
        {
            // Playing branch: the current player is paused and released before mp is pointed
            // elsewhere.
            mp.pause();
            mp.release();

            // A temporary player is created, given session id 3 and released at once; only the
            // player created by MediaPlayer.create below is kept in mp.
            mp = new MediaPlayer();
            mp.setAudioSessionId(3);
            mp.release();
            mp = MediaPlayer.create(MediaPlayerActivity.this, resID[songIndex]);
            mp.setLooping(true);
            mp.start();
            btn_play.setBackgroundResource(R.drawable.pause);

            TypedArray imgs = getResources().obtainTypedArray(R.array.poniesimg);
            ImageView image = (ImageView) findViewById(R.id.image_set);
            image.setImageResource(imgs.getResourceId(songIndex, -1));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgs.recycle();
            // The duration and starting position of the new track set the seekbar range and the
            // two time labels.
            final_time = mp.getDuration();
            start_time = mp.getCurrentPosition();
            seekbar.setMax((int) final_time);
            // seekbar max set total duration of song
            endtime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) final_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) final_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) final_time))));
            starttime.setText(String.format("%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes((long) start_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) start_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) start_time))));

            seekbar.setProgress((int) start_time);// set current progress to song's

            myHandler.postDelayed(UpdateSongTime, 50); //update after milliseconds

        } else
        {
            // Not-playing branch: the old player is stopped and released, and a prepared player
            // for the index replaces it without starting. The time labels and seekbar are not
            // updated here, so they show the previous values until play refreshes them.
            mp.stop();
            mp.release();
            mp = MediaPlayer.create(MediaPlayerActivity.this, resID[songIndex]);
            TypedArray imgs = getResources().obtainTypedArray(R.array.poniesimg);
            ImageView image = (ImageView) findViewById(R.id.image_set);
            image.setImageResource(imgs.getResourceId(songIndex, -1));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgs.recycle();
        }

    }

    // media player seekbar
    public Runnable UpdateSongTime = new Runnable()
    {
        // Each run reads the position of whatever player mp refers to, writes the elapsed time
        // (its format adds a trailing space) and the seekbar progress, and then schedules itself
        // again 100 ms later. Setting the progress calls onProgressChanged with fromUser false,
        // which does not seek.
        @Override
        public void run()
        {
            start_time = mp.getCurrentPosition();

            // displaying current time of song
            starttime.setText(String.format("%d:%d ",
                    TimeUnit.MILLISECONDS.toMinutes((long) start_time),
                    TimeUnit.MILLISECONDS.toSeconds((long) start_time) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) start_time))));
            seekbar.setProgress((int) start_time);
            // Running this thread after 100 milliseconds

            myHandler.postDelayed(this, 100);
        }
    };






    // media player seekbar
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Only a change made by the user's drag seeks; programmatic updates from the ticker fall
        // through. Progress is in milliseconds because the seekbar max is the duration. Any
        // exception is logged and the seekbar is disabled, and only onCreate enables it.
        try
        {
        // Seekbar onTouch event handler. Method which seeks audio accordingly

            if (mp.isPlaying() || mp != null) {

                if (fromUser) {
                    mp.seekTo(progress);
                } else if (mp == null) {
                    Toast.makeText(getApplicationContext(), "Media is not running", Toast.LENGTH_SHORT).show();
                    mp.seekTo(0);
                }
            }
        } catch(Exception e){
             Log.e("seek bar", ""+e);
             seekBar.setEnabled(false);
           }
      }
    /**
     * Seeking happens continuously in onProgressChanged while the thumb moves, so nothing is
     * needed when a drag starts or ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
    /**
     * Receives the player that finished, whose name hides the field. The same object is reused:
     * reset() returns it to the idle state so that setDataSource can load the next raw track, then
     * it is prepared, started, and the picture, labels and seekbar are refreshed. If any step
     * throws, the error is logged and nothing plays.
     */
    @Override
    public void onCompletion(MediaPlayer mp)
    {

        // Wraps with modulo: with six tracks, index 5 becomes (5 + 1) % 6 = 0, and index 2 becomes
        // 3.
        songIndex = (songIndex + 1) % resID.length;
        mp.reset();
        if (songIndex < resID.length)
        {

            try {

                // openRawResourceFd gives the APK file descriptor plus the track's offset and
                // length inside it, and all three are passed to setDataSource.
                AssetFileDescriptor afd = getResources().openRawResourceFd(resID[songIndex]);
                if (afd != null) {
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // The caller owns the descriptor, so it is closed once setDataSource has
                    // returned.
                    afd.close();
                    // Synchronous prepare: start on the next line needs a prepared player.
                    mp.prepare();

                    mp.start();

                    TypedArray imgs = getResources().obtainTypedArray(R.array.poniesimg);

                    ImageView image = (ImageView) findViewById(R.id.image_set);
                    image.setImageResource(imgs.getResourceId(songIndex, -1));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    imgs.recycle();

                    final_time = mp.getDuration();
                    start_time = mp.getCurrentPosition();

                    seekbar.setMax((int) final_time);
                    // seekbar max set total duration of song
                    endtime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) final_time),
                            TimeUnit.MILLISECONDS.toSeconds((long) final_time) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) final_time))));
                    starttime.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes((long) start_time),
                            TimeUnit.MILLISECONDS.toSeconds((long) start_time) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) start_time))));

                    seekbar.setProgress((int) start_time);// set current progress to song's

                    // Restarts the ticker, so the elapsed time follows the new track.
                    myHandler.postDelayed(UpdateSongTime, 50); //update after milliseconds
                }

            } catch (Exception ex) {

                Log.e("TAG", "Unable to play audio queue do to exception: " + ex.getMessage(), ex);
            }
        } else if (songIndex < resID.length)
        {
            playSong2(songIndex);
            songIndex += 1;
        } else
        {
            playSong2(0);
            songIndex = 0;
        }

    }
    /**
     * Pauses the shared player for calls. myMusic records whether music was playing when the call
     * began, and only then is playback resumed when the line is idle.
     */
    class TeleListener extends PhoneStateListener
    {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            // Example: while playing, RINGING sets myMusic to true and pauses. OFFHOOK then finds
            // nothing playing, but true | false stays true. IDLE starts the player and clears the
            // flag. If nothing was playing when the call rang, the flag stays false and IDLE does
            // not start anything.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //Not in call: Play music
                    if(myMusic)
                    {
                        mp.start();
                        myMusic = false;
                    }
                    break;
                // OR-ing keeps a true set by an earlier RINGING, even though the player is already
                // paused by then.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //A call is dialing, active or on hold
                    myMusic |= mp.isPlaying();
                    mp.pause();
                    break;
                // This is the last case, so no break is needed after the pause.
                case TelephonyManager.CALL_STATE_RINGING:
                    myMusic |= mp.isPlaying();
                    mp.pause();
            }
        }

    }
}
