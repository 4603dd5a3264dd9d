/*
 * Robolectric tests for the about screen: its description, the page link under an overlaid word,
 * the email button, the two phone numbers whose dialog either adds a contact or closes, and the
 * four bar entries. Each test gets a freshly set-up activity from the field initializer. Started
 * screens are read from the shadow's queue, which each getNextStartedActivity call drains by one.
 * Dialog taps idle the main looper so posted work finishes before anything is asserted.
 */
package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * JUnit makes a new instance per test method, so every test starts from its own freshly set-up
     * activity.
     */
    private final AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

    private Intent nextStarted() {
        // Returns and removes the oldest intent this activity started, or null when none remain.
        return shadowOf(about).getNextStartedActivity();
    }

    /** Taps a phone number, then one of its dialog's buttons. */
    private void tapNumberThen(int number, int button) {
        about.findViewById(number).performClick();
        // The cast assumes the tap showed a support-library AlertDialog, taken as the latest
        // dialog Robolectric saw.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the work the button posted, so toasts and started screens exist before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheDescriptionAndOpensThePage() {
        assertEquals(about.str, ((TextView) about.findViewById(R.id.txt_aboutus)).getText().toString());

        // The touch goes to the window at the word's centre, so it proves that a tap on the word,
        // not only on the picture, opens the page.
        Intent page = BottomBar.touchWordOver(about, R.id.fblike, "Like us");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/examplepage", page.getDataString());
        View picture = about.findViewById(R.id.fblike);
        View word = ((ViewGroup) picture.getParent()).getChildAt(1);
        // Neither side of the word may be larger than the picture's, so the word does not stick
        // out beyond it.
        assertTrue(picture.getWidth() >= word.getWidth() && picture.getHeight() >= word.getHeight());
    }

    @Test
    public void thePageWithNoAppToOpenItToasts() {
        // Makes startActivity throw ActivityNotFoundException for intents that no registered
        // activity matches, which drives the failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.fblike).performClick();
        assertEquals("Sorry!!! unable open. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendEmailOpensTheEmailScreen() {
        about.findViewById(R.id.send_email).performClick();
        assertEquals(EmailSendActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachNumberIsAddedToTheContactsInOneBatch() {
        Object[][] numbers = {{R.id.usa_number, "USA", "+1-555-010-0199"},
                {R.id.addphone_number, "Germany", "+49-000-0000-0000"}};
        // One fake result for the first operation, with id 7 at the end of its URI, lets later
        // back-references be resolved without a real provider.
        ContentProviderResult[] rawContact = {new ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/7"))};
        for (Object[] number : numbers) {
            tapNumberThen((Integer) number[0], DialogInterface.BUTTON_POSITIVE);

            // The resolver keeps the operations of the last batch applied.
            List<ContentProviderOperation> batch =
                    shadowOf(about.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY);
            // The batch inserts a raw contact, then its name row, then its phone row.
            assertEquals(3, batch.size());
            assertEquals(ContactsContract.RawContacts.CONTENT_URI, batch.get(0).getUri());
            // With one prior result available, the back-reference resolves to raw contact 7,
            // proving the name row points at the first insert.
            ContentValues name = batch.get(1).resolveValueBackReferences(rawContact, 1);
            assertEquals(7L, name.getAsLong(ContactsContract.Data.RAW_CONTACT_ID).longValue());
            assertEquals(StructuredName.CONTENT_ITEM_TYPE, name.getAsString(ContactsContract.Data.MIMETYPE));
            assertEquals(number[1], name.getAsString(StructuredName.DISPLAY_NAME));
            ContentValues phone = batch.get(2).resolveValueBackReferences(rawContact, 1);
            assertEquals(7L, phone.getAsLong(Phone.RAW_CONTACT_ID).longValue());
            assertEquals(number[2], phone.getAsString(Phone.NUMBER));
            // Both numbers are stored with the mobile type.
            assertEquals(Phone.TYPE_MOBILE, phone.getAsInteger(Phone.TYPE).intValue());

            // After a successful batch the contacts list is opened and a success toast is shown.
            assertEquals(ContactsContract.Contacts.CONTENT_URI, nextStarted().getData());
            assertEquals("Contact is successfully added", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void closeLeavesAboutWithTheDialogDismissed() {
        for (int number : new int[]{R.id.usa_number, R.id.addphone_number}) {
            tapNumberThen(number, DialogInterface.BUTTON_NEGATIVE);
            // The negative button only closes: the dialog is dismissed, nothing is started and the
            // about screen stays open.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(nextStarted());
            assertFalse(about.isFinishing());
        }
    }

    @Test
    public void aboutBarReachesEachDestination() {
        // The container, button and label of each entry must all lead to the same screen.
        BottomBar.assertEntry(about, R.id.txt_about_home, MainActivity.class,
                R.id.home_aboutus_linear, R.id.aboutus_home, R.id.txt_about_home);
        BottomBar.assertEntry(about, R.id.txt_about_bhajan, MediaPlayerActivity.class,
                R.id.bhajan_aboutus_linear, R.id.aboutus_bhajan, R.id.txt_about_bhajan);
        BottomBar.assertEntry(about, R.id.txt_about_read, ReadActivity.class,
                R.id.read_aboutus_linear, R.id.aboutus_read, R.id.txt_about_read);
        BottomBar.assertEntry(about, R.id.txt_about_temple, TemmpleActivity.class,
                R.id.temple_aboutus_linear, R.id.aboutus_temple, R.id.txt_about_temple);
    }
}
