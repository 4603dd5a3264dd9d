/*
 * Checks that send wraps the typed recipient, subject and message in a send intent inside a
 * chooser, and that a missing mail app shows a toast. Each test builds its own activity.
 */
package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailSendActivityTest {

    @Test
    public void emailSendHandsTheMailToAMailAppThroughAChooser() {
        Activity email = Robolectric.buildActivity(EmailSendActivity.class).setup().get();
        ((TextView) email.findViewById(R.id.email_to)).setText("friend@example.org");
        ((TextView) email.findViewById(R.id.email_subject)).setText("Jai Shri Krishna");
        ((TextView) email.findViewById(R.id.email_message)).setText("Hello");
        email.findViewById(R.id.email_send).performClick();

        // The started intent is the chooser; the mail intent itself travels in its EXTRA_INTENT.
        Intent chooser = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // The recipient comes back as the first element of a string array.
        assertEquals("friend@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Jai Shri Krishna", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emailWithNoMailAppToasts() {
        // Set before the click so that starting the chooser throws instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity email = Robolectric.buildActivity(EmailSendActivity.class).setup().get();
        // The fields stay empty here; only the missing mail app decides the outcome.
        email.findViewById(R.id.email_send).performClick();
        assertEquals("Sorry!!! no email app found.", ShadowToast.getTextOfLatestToast());
    }
}
