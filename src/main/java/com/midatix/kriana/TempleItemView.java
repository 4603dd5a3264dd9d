/*
 * Shows one temple picked in TemmpleActivity: it sets an image from the int extra "img" and two
 * texts from the string extras "Key" and "su". It then wires the same four-item navigation bar as
 * the other screens. The extras are read only once, in onCreate, so the Intent that starts this
 * screen has to carry all three. Taps on the layout, label or button of a bar item all reach
 * onClick, which tints that item's label with text_colors and starts MainActivity,
 * MediaPlayerActivity, ReadActivity or AboutUsActivity.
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

public class TempleItemView extends AppCompatActivity implements View.OnClickListener {

    ImageView iv;
    TextView listText, textSetList;
    TextView txt_home, txt_bhajan, txt_read, txt_about;
    Button btn_home,btn_bhajan,btn_read,btn_about;
    LinearLayout linear_home, linear_bhajan, linear_read, linear_about;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the temple_detail layout, the same one TempleDetail sets; every id looked up below
        // must exist in it, or the calls made on the null result fail.
        setContentView(R.layout.temple_detail);

        textSetList = (TextView) findViewById(R.id.textSetList);
        listText = (TextView) findViewById(R.id.listText);

        iv = (ImageView) findViewById(R.id.listImage);
        // Falls back to resource id 0 when "img" is absent; TemmpleActivity sends an entry of its
        // images array here.
        iv.setImageResource(getIntent().getIntExtra("img", 0));
        // The temple name: the entry of web at the tapped position.
        listText.setText(getIntent().getExtras().getString("Key"));
        // The description: the matching entry of dev.
        textSetList.setText(getIntent().getExtras().getString("su"));


        linear_home = (LinearLayout) findViewById(R.id.home_templedetail_linear);
        linear_bhajan = (LinearLayout) findViewById(R.id.bhajan_templedetail_linear);
        linear_read = (LinearLayout) findViewById(R.id.read_templedetail_linear);
        linear_about = (LinearLayout) findViewById(R.id.aboutus_templedetail_linear);
        // TempleItemView.this is the same object as a bare this here, since these calls are not
        // inside an inner class; every bar view gets this activity as its listener.
        linear_home.setOnClickListener(TempleItemView.this);
        linear_bhajan.setOnClickListener(TempleItemView.this);
        linear_read.setOnClickListener(TempleItemView.this);
        linear_about.setOnClickListener(TempleItemView.this);

        txt_home = (TextView) findViewById(R.id.txt_templedetail_home);
        txt_bhajan = (TextView) findViewById(R.id.txt_templedeatil_bhajan);
        txt_read = (TextView) findViewById(R.id.txt_templedetail_read);
        txt_about = (TextView) findViewById(R.id.txt_templedeatil_about);
        txt_home.setOnClickListener(TempleItemView.this);
        txt_bhajan.setOnClickListener(TempleItemView.this);
        txt_read.setOnClickListener(TempleItemView.this);
        txt_about.setOnClickListener(TempleItemView.this);

        btn_home=(Button)findViewById(R.id.temple_detail_home);
        btn_bhajan=(Button)findViewById(R.id.temple_detail_bhajan);
        btn_read=(Button)findViewById(R.id.temple_detail_read);
        btn_about=(Button)findViewById(R.id.temple_detail_about);
        btn_home.setOnClickListener(TempleItemView.this);
        btn_bhajan.setOnClickListener(TempleItemView.this);
        btn_read.setOnClickListener(TempleItemView.this);
        btn_about.setOnClickListener(TempleItemView.this);




    }

    @Override
    public void onClick(View view) {
        // There are three ids per bar item, and the three cases of each item behave alike. This
        // screen's own temple destination has no case, so the bar here offers Home, Bhajan, Read
        // and About. For example, a tap on temple_detail_bhajan tints txt_bhajan and opens
        // MediaPlayerActivity.
        switch (view.getId()) {
            case R.id.home_templedetail_linear:
                // The label is tinted before the next activity starts, so the tint is already in
                // place if the user returns to this instance.
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent = new Intent(TempleItemView.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.temple_detail_home:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent8 = new Intent(TempleItemView.this, MainActivity.class);
                startActivity(intent8);
                break;
            case R.id.txt_templedetail_home:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent4 = new Intent(TempleItemView.this, MainActivity.class);
                startActivity(intent4);
                break;
            case R.id.bhajan_templedetail_linear:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent1 = new Intent(TempleItemView.this, MediaPlayerActivity.class);
                startActivity(intent1);
                break;
            case R.id.temple_detail_bhajan:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent9 = new Intent(TempleItemView.this, MediaPlayerActivity.class);
                startActivity(intent9);
                break;
            case R.id.txt_templedeatil_bhajan:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent5 = new Intent(TempleItemView.this, MediaPlayerActivity.class);
                startActivity(intent5);
                break;
            case R.id.read_templedetail_linear:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent2 = new Intent(TempleItemView.this, ReadActivity.class);
                startActivity(intent2);
                break;
            case R.id.temple_detail_read:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent10 = new Intent(TempleItemView.this, ReadActivity.class);
                startActivity(intent10);
                break;
            case R.id.txt_templedetail_read:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent6 = new Intent(TempleItemView.this, ReadActivity.class);
                startActivity(intent6);
                break;
            case R.id.aboutus_templedetail_linear:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent3 = new Intent(TempleItemView.this, AboutUsActivity.class);
                startActivity(intent3);
                break;
            case R.id.temple_detail_about:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent11 = new Intent(TempleItemView.this, AboutUsActivity.class);
                startActivity(intent11);
                break;
            case R.id.txt_templedeatil_about:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent7 = new Intent(TempleItemView.this, AboutUsActivity.class);
                startActivity(intent7);
                break;

            // Other ids do nothing; the image and the two text views have no listener, so their
            // taps never get here.
            default:
                break;
        }
    }

}
