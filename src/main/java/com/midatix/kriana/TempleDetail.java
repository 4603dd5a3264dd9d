/*
 * Displays the temple_detail layout and logs, at debug level with tag "Ar", the string extra
 * stored under "AartiText" after a colon; a missing key logs ":null".
 */
package com.midatix.kriana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

public class TempleDetail extends AppCompatActivity {

    ImageView listImage;
    ImageView listText;
    ImageView textSetList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temple_detail);

        String aaText = getIntent().getExtras().getString("AartiText");

        Log.d("Ar",":"+aaText);
    }
}
