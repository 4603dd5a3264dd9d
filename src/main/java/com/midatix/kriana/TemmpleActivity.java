/*
 * Lists seven temples and opens a detail screen for the one tapped, with the same four-item
 * navigation bar as the other screens. Three field arrays are matched by index: web holds names,
 * images holds drawable ids and dev holds descriptions. The adapter receives the first two, and
 * the item click sends all three entries at the tapped position to TempleItemView under the keys
 * "img", "Key" and "su". Bar taps go through onClick, which tints the label of the tapped item
 * with text_colors and starts MainActivity, MediaPlayerActivity, ReadActivity or AboutUsActivity.
 */
package com.midatix.kriana;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class TemmpleActivity extends AppCompatActivity implements View.OnClickListener {

    ListView list;
    /**
     * Row titles; entry i belongs with images[i] and dev[i], so inserting, removing or reordering
     * in one array means doing the same in the other two.
     */
    String[] web = {
            "Dwarkadhish Temple",
            "Shrinathji Temple",
            "Banke Bihari",
            "Shri Krishna Mutt Temple",
            "Jagannath Temple",
            "Shri Radha Krishna Temple",
            "Shri Radha Govind Dham"
    };
    /**
     * Drawable resource ids as boxed Integer values, one per entry of web and in the same order.
     */
    Integer[] images = {
            R.drawable.dworkatample,
            R.drawable.bb,
            R.drawable.bankebiharitemple,
            R.drawable.shrikrishnamutt,
            R.drawable.purijaganathtemple,
            R.drawable.iskconbangalore,
            R.drawable.shriradhagovinddham
    };
    /**
     * Long descriptions, one per entry of web, sent as the "su" extra; TempleItemView sets each
     * one as the text of its textSetList view.
     */
    String dev[] = {"Dwarkadhish Temple is one of the most important temples of Lord Krishna in the world. It is considered to be one of the Char Dhams of Hinduism and gets millions of pilgrims each year, especially during festivals like Holi and Janmasthami.",
            "Srinath ji temple is the only temple of Lord Krishna, where the deity is worshipped and treated as a child. Full name of Srinath ji is Sri Govardhan Nathji and he represents Bal Krishna. It commemorates the event of Lord Krishna lifting the Govaradhan hill, and is mentioned in several holy scriptures.",
            "This special temple, located at the heart of Braj Bhoomi or Mathura is probably the most popular shrine of bhagwan Shri Krishna. The famous image of Lord Krishna is in the ‘Tribhanga’ pose and this temple is considered extremely important by all devotees.",
            "The Krishna Matha was founded by the Vaishnavite saint Shri Madhwacharya in the 13th century.It is believed that Madhwacharya found the idol of SriKrishna in a large ball of gopichandana. The unique feature of Shree Krishna Mutt temple is that the Lord is worshipped only through a window with nine holes called the Navagraha Kitiki.",
            "Jagannath Temple is one of the most important temples in India. One of the four holiest pilgrimages or ‘Char Dham’; it has a rich history and is an integral part of Indian and Hindu culture. This legendary temple attracts millions of pilgrims to the holy city of Puri each year.",
            "On first position is Sri Radha Krishna Temple in Bangalore, which was established in the year 1997. Madhu Pandit Dasa, a Civil Engineer of IIT Mumbai carried out the project of developing the huge and beautiful temple. ISKCON Bangalore is a famous temple and visited by millions of people every year.",
            "The 12,000-sq-ft hall can accommodate 4,000 people and is home to the Deities of Radha-Govinda, Gaura-Nitai, Sita-Rama-Laksman-Hamuman, Sri Nathji, Jagannath Baladeva Subhadraji, as well as murti forms of Srila Prabhupada and Srila Bhaktisiddhanta Saraswati. Devotees who come to worship here can feast their eyes on the many intricate and beautiful decorative details, while learning of Krishna's infinite glories."};
    TextView txt_home, txt_bhajan, txt_read, txt_about;
    Button btn_home,btn_bhajan,btn_read,btn_about;

    LinearLayout linear_home, linear_bhajan, linear_read, linear_about;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below; every id they use has to exist in the temple layout,
        // or findViewById returns null and the next setOnClickListener call fails.
        setContentView(R.layout.temple);

        linear_home = (LinearLayout) findViewById(R.id.home_temple_linear);
        linear_bhajan = (LinearLayout) findViewById(R.id.bhajan_temple_linear);
        linear_read = (LinearLayout) findViewById(R.id.read_temple_linear);
        linear_about = (LinearLayout) findViewById(R.id.aboutus_temple_linear);
        linear_home.setOnClickListener(this);
        linear_bhajan.setOnClickListener(this);
        linear_read.setOnClickListener(this);
        linear_about.setOnClickListener(this);

        txt_home = (TextView) findViewById(R.id.txt_temple_home);
        txt_bhajan = (TextView) findViewById(R.id.txt_temple_bhajan);
        txt_read = (TextView) findViewById(R.id.txt_temple_read);
        txt_about = (TextView) findViewById(R.id.txt_temple_aboutus);
        txt_home.setOnClickListener(this);
        txt_bhajan.setOnClickListener(this);
        txt_read.setOnClickListener(this);
        txt_about.setOnClickListener(this);

        // These button ids carry no temple prefix, unlike the layout and label ids above; onClick
        // matches them by the same plain names.
        btn_home=(Button)findViewById(R.id.btn_home);
        btn_bhajan=(Button)findViewById(R.id.btn_bhajan);
        btn_read=(Button)findViewById(R.id.btn_read);
        btn_about=(Button)findViewById(R.id.btn_about);
        btn_home.setOnClickListener(this);
        btn_bhajan.setOnClickListener(this);
        btn_read.setOnClickListener(this);
        btn_about.setOnClickListener(this);



        // The adapter receives only the name and image arrays; the descriptions are looked up
        // later, by position, when a row is tapped.
        CustomListList adapter = new CustomListList(TemmpleActivity.this, web, images);
        list = (ListView) findViewById(R.id.templeList);
        list.setAdapter(adapter);
        // The position indexes all three arrays directly, so every row the adapter shows must have
        // an entry in each, and a position of 7 or more would throw. For example, a tap at
        // position 4 sends images[4], web[4] and dev[4], the fifth entry of each array.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TemmpleActivity.this, TempleItemView.class);
                // Read back in TempleItemView with getIntExtra, which falls back to 0 when the
                // extra is missing.
                intent.putExtra("img", images[position]);
                intent.putExtra("Key", web[position]);
                intent.putExtra("su", dev[position]);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each bar item is reachable through three views (its layout, its label and its button),
        // and all three cases for one item do the same thing; this screen itself has no case. A
        // tap on btn_read, for instance, tints txt_read and starts ReadActivity.
        switch (v.getId()) {
            case R.id.home_temple_linear:
                // The tint goes on before the new activity starts, so it is already applied to
                // this label when the user returns to this instance.
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent = new Intent(TemmpleActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_home:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent4 = new Intent(TemmpleActivity.this, MainActivity.class);
                startActivity(intent4);
                break;
            case R.id.txt_temple_home:
                txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent8 = new Intent(TemmpleActivity.this, MainActivity.class);
                startActivity(intent8);
                break;
            case R.id.bhajan_temple_linear:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent1 = new Intent(TemmpleActivity.this, MediaPlayerActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn_bhajan:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent5 = new Intent(TemmpleActivity.this, MediaPlayerActivity.class);
                startActivity(intent5);
                break;
            case R.id.txt_temple_bhajan:
                txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent9 = new Intent(TemmpleActivity.this, MediaPlayerActivity.class);
                startActivity(intent9);
                break;
            case R.id.read_temple_linear:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent2 = new Intent(TemmpleActivity.this, ReadActivity.class);
                startActivity(intent2);
                break;
            case R.id.btn_read:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent6 = new Intent(TemmpleActivity.this, ReadActivity.class);
                startActivity(intent6);
                break;
            case R.id.txt_temple_read:
                txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent10 = new Intent(TemmpleActivity.this, ReadActivity.class);
                startActivity(intent10);
                break;
            case R.id.aboutus_temple_linear:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent3 = new Intent(TemmpleActivity.this, AboutUsActivity.class);
                startActivity(intent3);
                break;
            case R.id.btn_about:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent7 = new Intent(TemmpleActivity.this, AboutUsActivity.class);
                startActivity(intent7);
                break;
            case R.id.txt_temple_aboutus:
                txt_about.setTextColor(getResources().getColorStateList(R.color.text_colors));
                Intent intent11 = new Intent(TemmpleActivity.this, AboutUsActivity.class);
                startActivity(intent11);
                break;

            // Any other id does nothing; list rows never arrive here because they use the item
            // click listener instead.
            default:
                break;
        }
    }

}
