/*
 * Shows a pair of texts handed in by the starting Intent and offers a bar of four destinations
 * that lead to other screens. onCreate takes the extras "AartiText" and "AartiText1" from the
 * Intent and writes them into two TextViews. It then wires twelve click listeners: for each
 * destination (bhajan, temple, home, about) a Button, a LinearLayout and a TextView run the same
 * steps. Each listener first recolors that destination's TextView from the text_colors color
 * resource and then starts the matching activity. This screen is not finished, so it stays below
 * the new one.
 */
package com.midatix.kriana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Aarti extends AppCompatActivity  {


    /**
     * Shows the string from the "AartiText" extra and is found by the id aartiText.
     */
    TextView aartiText;

    /**
     * Shows the "AartiText1" extra, but its view id is arti, so the field name and the layout id
     * do not match.
     */
    TextView aartiText1;

    /**
     * These three groups hold, for each destination, the Button, the LinearLayout container and
     * the TextView label. A tap on any one of the three for a destination runs identical code.
     */
    Button  arti_about,arti_bhajan,arti_temple,arti_home;

    LinearLayout linear_about,linear_bhajan,linear_home,linear_temple;

    TextView  txt_home,txt_temple,txt_about,txt_bhajan;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarti);

        // Both keys must be put by whoever starts this activity. getString returns null for a key
        // that was not put.
        Bundle extras = getIntent().getExtras();
        String Aartavali = extras.getString("AartiText");
        String Aartivalue=extras.getString("AartiText1");

        aartiText=(TextView)findViewById(R.id.aartiText);
        aartiText1=(TextView) findViewById(R.id.arti);
        // Logs both values at error level under the tags "Ar" and "Ar1", so they show in logcat
        // even when lower levels are filtered out.
        Log.e("Ar",":"+Aartavali);
        Log.e("Ar1",":"+Aartivalue);
        aartiText.setText(Aartavali);
        aartiText1.setText(Aartivalue);

        linear_bhajan=(LinearLayout) findViewById(R.id.bhajan_arti_linear);
        linear_home=(LinearLayout)findViewById(R.id.home_arti_linear);
        linear_temple=(LinearLayout)findViewById(R.id.temple_arti_linear);
        linear_about=(LinearLayout)findViewById(R.id.aboutus_arti_linear);

        arti_about=(Button)findViewById(R.id.about_arti);
        arti_home=(Button)findViewById(R.id.home_arti);
        arti_bhajan=(Button) findViewById(R.id.music_arti);
        arti_temple=(Button)findViewById(R.id.temmple_arti);

        txt_home=(TextView)findViewById(R.id.txt_arti_home);
        txt_bhajan=(TextView)findViewById(R.id.txt_arti_bhajan);
        txt_temple=(TextView)findViewById(R.id.txt_arti_temple);
        txt_about=(TextView)findViewById(R.id.txt_arti_about);


        // The label is recolored before the new screen starts. text_colors is a ColorStateList, so
        // the color shown depends on the label's state as that resource defines it.
        arti_bhajan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent=new Intent(Aarti.this,MediaPlayerActivity.class);
                startActivity(intent);

            }
        });

        // A temple tap takes the same two steps with TemmpleActivity as the target.
        arti_temple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,TemmpleActivity.class);
                startActivity(i);

            }
        });

        // A home tap starts MainActivity as a new screen instead of finishing this one.
        arti_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,MainActivity.class);
                startActivity(i);

            }
        });
        arti_about.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,AboutUsActivity.class);
                startActivity(i);

            }
        });

        // The container listeners copy the Button ones, so a tap anywhere on the row leads to the
        // same place. Changing a destination's target means editing its Button, LinearLayout and
        // TextView listener alike.
        linear_bhajan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent=new Intent(Aarti.this,MediaPlayerActivity.class);
                startActivity(intent);

            }
        });

        linear_temple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,TemmpleActivity.class);
                startActivity(i);

            }
        });

        linear_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,MainActivity.class);
                startActivity(i);

            }
        });
        linear_about.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,AboutUsActivity.class);
                startActivity(i);

            }
        });

        // The label listeners are a third copy of the same four actions, with the tapped TextView
        // also being the one recolored.
        txt_bhajan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent=new Intent(Aarti.this,MediaPlayerActivity.class);
                startActivity(intent);

            }
        });

        txt_temple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,TemmpleActivity.class);
                startActivity(i);

            }
        });

        txt_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,MainActivity.class);
                startActivity(i);

            }
        });
        txt_about.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(Aarti.this,AboutUsActivity.class);
                startActivity(i);

            }
        });
        }
   }
