/*
 * Builds a mail intent from three text fields when send is tapped and hands it to a system
 * chooser. onCreate must run before any tap: it binds the fields and registers this activity as
 * the button's click listener, and onClick reads the fields only at tap time.
 */
package com.midatix.kriana;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Screen where an email is composed. Send hands the recipient, subject and message to the
 * device's mail app through a chooser; this screen sends nothing itself.
 */
public class EmailSendActivity extends AppCompatActivity implements View.OnClickListener {

    EditText email_to, email_subject, email_message;
    Button btn_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email);

        email_to = (EditText) findViewById(R.id.email_to);
        email_subject = (EditText) findViewById(R.id.email_subject);
        email_message = (EditText) findViewById(R.id.email_message);
        btn_send = (Button) findViewById(R.id.email_send);
        btn_send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent email = new Intent(Intent.ACTION_SEND);
        // Only apps that accept the message/rfc822 type are offered in the chooser.
        email.setType("message/rfc822");
        // EXTRA_EMAIL expects an array of addresses, so the one typed address is wrapped in a
        // single-element array.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{email_to.getText().toString()});
        email.putExtra(Intent.EXTRA_SUBJECT, email_subject.getText().toString());
        email.putExtra(Intent.EXTRA_TEXT, email_message.getText().toString());
        try {
            startActivity(Intent.createChooser(email, "Choose an email client"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Sorry!!! no email app found.", Toast.LENGTH_LONG).show();
        }
    }
}
