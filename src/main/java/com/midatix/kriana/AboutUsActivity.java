/*
 * Presents an about screen with a fixed description, a link out to a web page, an email entry, two
 * phone entries that can be saved as device contacts, and a bar of four destinations. onCreate
 * finds the views and registers the activity itself as the click listener of sixteen views, so
 * every tap ends in the single switch in onClick, keyed on the view id. The navigation cases
 * (home, bhajan, read, temple, each reachable by a LinearLayout, a Button and a TextView) recolor
 * the destination's label and start the matching activity. Each phone case builds an AlertDialog
 * whose positive button writes a new raw contact with a name and a mobile number in one
 * ContentProvider batch.
 */
package com.midatix.kriana;

import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

 public class AboutUsActivity  extends AppCompatActivity implements View.OnClickListener {
         private ImageView facebook_like;
         private TextView about_detail,add_phonenumber,send_email_client,add_usa_number;
         /**
          * Target of the image tap; it is parsed into a Uri each time the tap happens.
          */
         private static String url="https://www.facebook.com/examplepage";
       TextView txt_home,txt_bhajan,txt_read,txt_temple;
         Button btn_home,btn_bhajan,btn_read,btn_temple;
       LinearLayout linear_home,linear_bhajan,linear_read,linear_temple;
        /**
         * Put into txt_aboutus by onCreate. The leading newline leaves a blank line at the top,
         * and the double newline splits the text into two paragraphs.
         */
        String str="\nThis digital version of the Chalisa,Aarti, Bhajan (Prayer) is  commonly recited by"
                 + "Hindus globally in honor of Lord Krishna (Hindu God representing Strength,"
                 + "Devotion and Perseverence!) \n\n It is believed that r ecital of Lord Krishna Aarti "
                 + " invokes divine intervention in dealing with grave problems and challenges. ";

 @Override
         protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.about);

          // Because the activity is the listener for all of these views, onClick needs a case for
          // each id registered here. A registered view without a case does nothing when tapped.
          linear_home=(LinearLayout)findViewById(R.id.home_aboutus_linear);
          linear_bhajan=(LinearLayout)findViewById(R.id.bhajan_aboutus_linear);
          linear_read=(LinearLayout)findViewById(R.id.read_aboutus_linear);
          linear_temple=(LinearLayout)findViewById(R.id.temple_aboutus_linear);
          linear_home.setOnClickListener(this);
          linear_bhajan.setOnClickListener(this);
          linear_read.setOnClickListener(this);
          linear_temple.setOnClickListener(this);

          txt_home=(TextView)findViewById(R.id.txt_about_home);
          txt_bhajan=(TextView)findViewById(R.id.txt_about_bhajan);
          txt_read=(TextView)findViewById(R.id.txt_about_read);
          txt_temple=(TextView)findViewById(R.id.txt_about_temple);

          txt_home.setOnClickListener(this);
          txt_bhajan.setOnClickListener(this);
          txt_read.setOnClickListener(this);
          txt_temple.setOnClickListener(this);


          about_detail=(TextView) findViewById(R.id.txt_aboutus);
          facebook_like=(ImageView) findViewById(R.id.fblike);
          send_email_client=(TextView)findViewById(R.id.send_email);
          add_phonenumber=(TextView)findViewById(R.id.addphone_number);
          add_usa_number=(TextView)findViewById(R.id.usa_number);

          btn_home=(Button)findViewById(R.id.aboutus_home);
          btn_bhajan=(Button) findViewById(R.id.aboutus_bhajan);
          btn_read=(Button) findViewById(R.id.aboutus_read);
          btn_temple=(Button) findViewById(R.id.aboutus_temple);

          btn_home.setOnClickListener(this);
          btn_bhajan.setOnClickListener(this);
          btn_read.setOnClickListener(this);
          btn_temple.setOnClickListener(this);

          // The description is set once here and is not changed later.
          about_detail.setText(str);


          // These four views use the same shared listener but run their own cases: the web link,
          // email, and the two phone dialogs.
          facebook_like.setOnClickListener(this);
          send_email_client.setOnClickListener(this);
          add_phonenumber.setOnClickListener(this);
          add_usa_number.setOnClickListener(this);
         }

 /**
  * Dispatches on getId(). The switch has no default, so an id with no case is ignored.
  */
 public void onClick(View v){

             switch(v.getId()){

                 // ACTION_VIEW on the url lets the system choose an app that can show the link. If
                 // none can, startActivity throws ActivityNotFoundException and a long toast
                 // appears instead. The break inside the try leaves the switch after a successful
                 // start, and the one after the catch ends the case after a failure.
                 case R.id.fblike:
                     try {
                  // open the Facebook page
                  Intent write = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                  startActivity(write);
                  break;

                 } catch (ActivityNotFoundException e) {
                  Toast.makeText(getApplicationContext(),"Sorry!!! unable open. Please try again.", Toast.LENGTH_LONG).show();
                  e.printStackTrace();
                 }break;

                 // Three ids lead home: the container, the button and the label. Each recolors
                 // txt_home and starts MainActivity.
                 case R.id.home_aboutus_linear:
                     txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent=new Intent(AboutUsActivity.this,MainActivity.class);
                     startActivity(intent);
                     break;

                 case R.id.aboutus_home:
                     txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent8=new Intent(AboutUsActivity.this,MainActivity.class);
                     startActivity(intent8);
                     break;

                 case R.id.txt_about_home:
                     txt_home.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent4=new Intent(AboutUsActivity.this,MainActivity.class);
                     startActivity(intent4);
                     break;

                 // The bhajan container, button and label all recolor txt_bhajan and open
                 // MediaPlayerActivity.
                 case R.id.bhajan_aboutus_linear:
                     txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent1=new Intent(AboutUsActivity.this,MediaPlayerActivity.class);
                     startActivity(intent1);
                     break;

                 case R.id.aboutus_bhajan:
                     txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent9=new Intent(AboutUsActivity.this,MediaPlayerActivity.class);
                     startActivity(intent9);
                     break;

                 case R.id.txt_about_bhajan:
                     txt_bhajan.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent5=new Intent(AboutUsActivity.this,MediaPlayerActivity.class);
                     startActivity(intent5);
                     break;

                 // The read container, button and label all recolor txt_read and open
                 // ReadActivity.
                 case R.id.read_aboutus_linear:
                     txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent2=new Intent(AboutUsActivity.this,ReadActivity.class);
                     startActivity(intent2);
                     break;

                 case R.id.aboutus_read:
                     txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent10=new Intent(AboutUsActivity.this,ReadActivity.class);
                     startActivity(intent10);
                     break;

                 case R.id.txt_about_read:
                     txt_read.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent6=new Intent(AboutUsActivity.this,ReadActivity.class);
                     startActivity(intent6);
                     break;

                 // The temple container, button and label all recolor txt_temple and open
                 // TemmpleActivity.
                 case R.id.temple_aboutus_linear:
                     txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent3=new Intent(AboutUsActivity.this,TemmpleActivity.class);
                     startActivity(intent3);
                     break;

                 case R.id.aboutus_temple:
                     txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent11=new Intent(AboutUsActivity.this,TemmpleActivity.class);
                     startActivity(intent11);
                     break;
                 case R.id.txt_about_temple:
                     txt_temple.setTextColor(getResources().getColorStateList(R.color.text_colors));
                     Intent intent7=new Intent(AboutUsActivity.this,TemmpleActivity.class);
                     startActivity(intent7);
                     break;


                 // Opens EmailSendActivity in this app without passing any extras.
                 case R.id.send_email:
                     Intent sendMail = new Intent(this, EmailSendActivity.class);
                     startActivity(sendMail);
                     break;

                 case R.id.usa_number:

                     // The dialog only shows the number. Nothing is written to the contacts until
                     // its positive button is pressed.
                     AlertDialog.Builder alertb1= new AlertDialog.Builder(this);
                     alertb1.setTitle("Phone Number");
                     alertb1.setMessage("USA:+1-555-010-0199");

                     alertb1.setPositiveButton("Add to contacts", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             // These values repeat the dialog message, so a change must be made in
                             // both places.
                             String name="USA";
                             String number="+1-555-010-0199";



                             // Holds the three inserts, which applyBatch runs in list order as one
                             // batch.
                             ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

                             // Read while ops is still empty, so rawContactID is 0, the index the
                             // raw-contact insert receives next. The two Data inserts pass 0 to
                             // withValueBackReference. At apply time this is replaced by the id
                             // that the insert at index 0 produced, which ties the name and number
                             // rows to the new raw contact. Putting any operation ahead of the
                             // raw-contact insert would shift that index and link the rows to the
                             // wrong result.
                             int rawContactID = ops.size();

                             // A null account type and name create a contact that is not bound to
                             // any sync account.
                             ops.add(ContentProviderOperation
                                     .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                     .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                                     .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());


                             // Second operation: the display-name row, stored under the
                             // StructuredName MIME type.
                             ops.add(ContentProviderOperation
                                     .newInsert(ContactsContract.Data.CONTENT_URI)
                                     .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,rawContactID)
                                     .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                                     .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());



                             // Third operation: the phone row, stored under the Phone MIME type
                             // and typed as mobile.
                             ops.add(ContentProviderOperation
                                     .newInsert(ContactsContract.Data.CONTENT_URI)
                                     .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,rawContactID)
                                     .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                     .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                                     .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

                             try {


                                 // On success the system contacts list opens and a short toast
                                 // confirms the add. If RemoteException or
                                 // OperationApplicationException is thrown, only the stack trace
                                 // is printed: no toast appears and the contacts list does not
                                 // open.
                                 getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);

                                 Intent contacts = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);

                                 startActivity(contacts);

                                 Toast.makeText(getBaseContext(), "Contact is successfully added", Toast.LENGTH_SHORT).show();

                             } catch (RemoteException e) {

                                 e.printStackTrace();

                             } catch (OperationApplicationException e) {

                                 e.printStackTrace();

                             }
                         }});
                     // Closes the dialog without writing anything.
                     alertb1.setNegativeButton("close", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             dialog.dismiss();
                         }
                     });
                     // The dialog is shown without blocking; the switch breaks at once and the
                     // button handlers run later.
                     alertb1.create().show();

                     break;

                 // Same flow as the usa_number case with the other name and number. The two
                 // positive-button handlers are copies, so any change to how the contact is built
                 // must be made in both.
                 case R.id.addphone_number:
                     AlertDialog.Builder alertb= new AlertDialog.Builder(this);
                     alertb.setTitle("Phone Number");
                     alertb.setMessage("Germany:+49-000-0000-0000");

                     alertb.setPositiveButton("Add to contacts", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             String name="Germany";
                             String number="+49-000-0000-0000";



                             ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

                             // Again 0, the index of the raw-contact insert that follows, so the
                             // back references below resolve to it.
                             int rawContactID = ops.size();

                             ops.add(ContentProviderOperation
                                     .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                     .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                                     .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());


                             ops.add(ContentProviderOperation
                                     .newInsert(ContactsContract.Data.CONTENT_URI)
                                     .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,rawContactID)
                                     .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                                     .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());



                             ops.add(ContentProviderOperation
                                     .newInsert(ContactsContract.Data.CONTENT_URI)
                                     .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,rawContactID)
                                     .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                     .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                                     .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

                             try {


                                 // Same outcome handling as the other dialog: contacts list and
                                 // toast on success, only a printed trace on either failure.
                                 getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);

                                 Intent contacts = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);

                                 startActivity(contacts);

                                 Toast.makeText(getBaseContext(), "Contact is successfully added", Toast.LENGTH_SHORT).show();

                             } catch (RemoteException e) {

                                 e.printStackTrace();

                             } catch (OperationApplicationException e) {

                                 e.printStackTrace();

                             }}
                     });

                     alertb.setNegativeButton("close", new DialogInterface.OnClickListener() {

                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             dialog.dismiss();
                         }
                     });
                     alertb.create().show();
                     break;


             }
         }
     }
