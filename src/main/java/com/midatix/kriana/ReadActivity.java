/*
 * Builds a screen of four image tiles above a four-item navigation bar. Each tile opens Aarti with
 * its own pair of string resources under the keys "AartiText" and "AartiText1". Each bar
 * destination can be reached from three views: its layout, its label and its button. All three
 * route through this activity's single onClick switch, which tints the matching label with the
 * text_colors state list and then starts MainActivity, MediaPlayerActivity, TemmpleActivity or
 * AboutUsActivity. Every view is looked up once in onCreate after setContentView, so the read
 * layout must hold every id used here.
 */
package com.midatix.kriana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ReadActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One label per bar item; onClick recolors the label of whichever item was tapped, whether
     * through the layout, the label itself or the button.
     */
    TextView txt_home, txt_bhajan, txt_temple, txt_about;
    Button btn_home, btn_bhajan, btn_temple, btn_about;
    LinearLayout linear_home, linear_bhajan, linear_temple, linear_about;
    /**
     * Tiles that open text content; they get their own anonymous listeners, so taps on them never
     * reach the onClick switch below.
     */
    ImageView gKatha, bStory, arti, kArti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call, since each lookup searches the read layout; a
        // missing id gives null and the following setOnClickListener call fails.
        setContentView(R.layout.read);


        kArti = (ImageView) findViewById(R.id.kArti);
        bStory = (ImageView) findViewById(R.id.bStory);
        // The field gKatha is bound to the view whose id is kKatha, so any layout change must keep
        // that id.
        gKatha = (ImageView) findViewById(R.id.kKatha);
        arti = (ImageView) findViewById(R.id.arti);


        linear_home = (LinearLayout) findViewById(R.id.home_read_linear);
        linear_bhajan = (LinearLayout) findViewById(R.id.bhajan_read_linear);
        linear_temple = (LinearLayout) findViewById(R.id.temple_read_linear);
        linear_about = (LinearLayout) findViewById(R.id.aboutus_read_linear);
        // Registering the activity itself makes the layouts, labels and buttons below share one
        // handler, which tells them apart by view id.
        linear_home.setOnClickListener(this);
        linear_bhajan.setOnClickListener(this);
        linear_temple.setOnClickListener(this);
        linear_about.setOnClickListener(this);

        txt_home = (TextView) findViewById(R.id.txt_read_home);
        txt_bhajan = (TextView) findViewById(R.id.txt_read_bhajan);
        txt_temple = (TextView) findViewById(R.id.txt_read_temple);
        txt_about = (TextView) findViewById(R.id.txt_read_aboutus);
        txt_home.setOnClickListener(this);
        txt_bhajan.setOnClickListener(this);
        txt_temple.setOnClickListener(this);
        txt_about.setOnClickListener(this);

        btn_home = (Button) findViewById(R.id.btn_read_home);
        btn_bhajan = (Button) findViewById(R.id.btn_read_bhajan);
        btn_temple = (Button) findViewById(R.id.btn_read_temple);
        btn_about = (Button) findViewById(R.id.btn_read_aboutus);
        btn_home.setOnClickListener(this);
        btn_bhajan.setOnClickListener(this);
        btn_temple.setOnClickListener(this);
        btn_about.setOnClickListener(this);




        // The four tile handlers build the same kind of Intent and differ only in which two string
        // resources they send; the strings are resolved here, so Aarti receives text rather than
        // resource ids.
        kArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ReadActivity.this, Aarti.class);
                i.putExtra("AartiText", getResources().getString(R.string.krisnaArti));
                i.putExtra("AartiText1",  getResources().getString(R.string.krishna_arti));
                startActivity(i);
            }
        });

        bStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ReadActivity.this, Aarti.class);
                i.putExtra("AartiText", getResources().getString(R.string.birthStory));
                i.putExtra("AartiText1",  getResources().getString(R.string.krishna_birth));
                startActivity(i);
            }
        });

        gKatha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ReadActivity.this, Aarti.class);
                i.putExtra("AartiText", getResources().getString(R.string.govardhanKatha));
                i.putExtra("AartiText1",  getResources().getString(R.string.govardhan_katha));
                startActivity(i);
            }
        });

        arti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ReadActivity.this, Aarti.class);
                i.putExtra("AartiText", getResources().getString(R.string.engArti));
                i.putExtra("AartiText1",  getResources().getString(R.string.Arti_in_english));
                startActivity(i);
            }
        });


    }

    @Override
    public void onClick(View view) {

        // Three ids lead to each destination: the layout, the label and the button of one bar
        // item, and the three cases behave identically. Adding a bar item therefore means adding
        // three cases. For example, a tap on btn_read_temple tints txt_temple and opens
        // TemmpleActivity.
        switch (view.getId()) {
            case R.id.temple_read_linear:
                // The tint is applied before the new screen starts, so the label already shows it
                // when the user comes back to this instance.
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent2 = new Intent(ReadActivity.this, TemmpleActivity.class);
                startActivity(intent2);
                break;
            case R.id.btn_read_temple:
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent13 = new Intent(ReadActivity.this, TemmpleActivity.class);
                startActivity(intent13);
                break;
            case R.id.txt_read_temple:
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent6 = new Intent(ReadActivity.this, TemmpleActivity.class);
                startActivity(intent6);
                break;

            // There is no case for this screen's own destination; the bar here offers Home,
            // Bhajan, Temple and About.
            case R.id.home_read_linear:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent = new Intent(ReadActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_read_home:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent11 = new Intent(ReadActivity.this, MainActivity.class);
                startActivity(intent11);
                break;
            case R.id.txt_read_home:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent4 = new Intent(ReadActivity.this, MainActivity.class);
                startActivity(intent4);
                break;
            case R.id.bhajan_read_linear:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent1 = new Intent(ReadActivity.this, MediaPlayerActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn_read_bhajan:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent12 = new Intent(ReadActivity.this, MediaPlayerActivity.class);
                startActivity(intent12);
                break;
            case R.id.txt_read_bhajan:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent5 = new Intent(ReadActivity.this, MediaPlayerActivity.class);
                startActivity(intent5);
                break;
            case R.id.aboutus_read_linear:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent3 = new Intent(ReadActivity.this, AboutUsActivity.class);
                startActivity(intent3);
                break;
            case R.id.btn_read_aboutus:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent14 = new Intent(ReadActivity.this, AboutUsActivity.class);
                startActivity(intent14);
                break;
            case R.id.txt_read_aboutus:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent7 = new Intent(ReadActivity.this, AboutUsActivity.class);
                startActivity(intent7);
                break;

            // Ids not listed, including the four tiles that have their own listeners, do nothing.
            default:
                break;
        }

    }
}
