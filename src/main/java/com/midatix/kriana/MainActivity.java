/*
 * Acts as the hub screen with four destinations (read, temple, music and about), each reachable
 * from a Button, a TextView label and a LinearLayout container. The eight Buttons and labels use
 * the activity itself as their listener and end in the switch in onClick. The four containers get
 * their own anonymous listeners in onCreate. Both paths take the same two steps: recolor the
 * destination's label from the text_colors resource, then start ReadActivity, TemmpleActivity,
 * MediaPlayerActivity or AboutUsActivity. Views are found once in onCreate and held in fields so
 * the listeners can reach them.
 */
package com.midatix.kriana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

 public class MainActivity extends AppCompatActivity implements View.OnClickListener {

        /**
         * Filled in by onCreate. The listeners read the TextView fields later to recolor a label,
         * so these lookups must come before any tap can arrive.
         */
        Button btn_about1, btn_music1, btn_read1, btn_temmple1;
        TextView txt_about, txt_music, txt_read, txt_temple;
        LinearLayout linear_temmple, linear_about, linear_music, linear_read;

        @Override
         protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_main);

           // hooks(Connect with the xml page)
           linear_temmple=(LinearLayout)findViewById(R.id.temple_linear);
           linear_music=(LinearLayout)findViewById(R.id.linear_bhajan);
           linear_read=(LinearLayout)findViewById(R.id.read_linear);
           linear_about=(LinearLayout)findViewById(R.id.aboutus_linear);

           btn_read1=(Button)findViewById(R.id.read);
           btn_temmple1=(Button)findViewById(R.id.temmple);
           btn_music1=(Button)findViewById(R.id.music);
           btn_about1=(Button)findViewById(R.id.about);

           txt_read=(TextView)findViewById(R.id.txtread);
           txt_temple=(TextView)findViewById(R.id.txttemple);
           txt_music=(TextView)findViewById(R.id.txtmusic);
           txt_about=(TextView)findViewById(R.id.txtabout);


           // These eight views are handled by onClick. Registering a view here without adding its
           // case, or the reverse, leaves the tap without effect.
           txt_read.setOnClickListener(this);
           txt_temple.setOnClickListener(this);
           txt_music.setOnClickListener(this);
           txt_about.setOnClickListener(this);
           btn_read1.setOnClickListener(this);
           btn_temmple1.setOnClickListener(this);
           btn_music1.setOnClickListener(this);
           btn_about1.setOnClickListener(this);

           // The containers use separate listeners instead of onClick, so their targets are set
           // here and must be kept in step with the matching switch cases.
           linear_read.setOnClickListener(new View.OnClickListener() {

               public void onClick(View v) {
                   txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                 Intent i=new Intent(MainActivity.this,ReadActivity.class);
                 startActivity(i);
             }
        });


           // A temple row tap recolors txt_temple and opens TemmpleActivity.
           linear_temmple.setOnClickListener(new View.OnClickListener() {

               public void onClick(View v) {
                   txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                 Intent i=new Intent(MainActivity.this,TemmpleActivity.class);
                 startActivity(i);
             }
        });

           // A music row tap recolors txt_music and opens MediaPlayerActivity.
           linear_music.setOnClickListener(new View.OnClickListener() {

               public void onClick(View v) {
                   txt_music.setTextColor(getResources().getColorStateList(R.color.text_colors));
                 Intent i=new Intent(MainActivity.this,MediaPlayerActivity.class);
                 startActivity(i);
            }
        });
           // An about row tap recolors txt_about and opens AboutUsActivity.
           linear_about.setOnClickListener(new View.OnClickListener() {

               public void onClick(View v) {
                   txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                 Intent i=new Intent(MainActivity.this,AboutUsActivity.class);
                 startActivity(i);
             }
        });
    }

            /**
             * Dispatches on the view id. The case labels need R.id values that are compile-time
             * constants, and an id with no case is ignored because there is no default.
             */
            public void onClick(View v) {
           switch(v.getId()){

           // The four Button cases come first: each recolors its destination's label and then
           // starts the target activity.
           case R.id.read:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i=new Intent(MainActivity.this,ReadActivity.class);
                startActivity(i);
                break;
           case R.id.temmple:
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i2=new Intent(MainActivity.this,TemmpleActivity.class);
                startActivity(i2);
                break;
           case R.id.music:
                txt_music.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i1=new Intent(MainActivity.this,MediaPlayerActivity.class);
                startActivity(i1);
                break;
            case R.id.about:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i3=new Intent(MainActivity.this,AboutUsActivity.class);
                startActivity(i3);
                break;
             // The label cases lead to the same targets as the Button cases above, so a target
             // change has to be made in both groups and in the container listener.
             case R.id.txtread:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i4=new Intent(MainActivity.this,ReadActivity.class);
                startActivity(i4);
                break;
           case R.id.txttemple:
                txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i6=new Intent(MainActivity.this,TemmpleActivity.class);
                startActivity(i6);
                break;
           case R.id.txtmusic:
                txt_music.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i5=new Intent(MainActivity.this,MediaPlayerActivity.class);
                startActivity(i5);
                break;
           case R.id.txtabout:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent i7=new Intent(MainActivity.this,AboutUsActivity.class);
                startActivity(i7);
                break;
          }
     }
  }
