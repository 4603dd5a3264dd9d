package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

/** Shared checks for the bottom bars: each entry by container, button and label. */
final class BottomBar {

    private BottomBar() {
    }

    /**
     * Clicks each of the three views of one bar entry on its own activity and checks that the
     * label is recoloured with text_colors and that the target screen is started.
     */
    static void assertEntry(Activity activity, int label, Class<?> target, int... views) {
        TextView text = activity.findViewById(label);
        int primary = activity.getResources().getColor(R.color.colorPrimary, null);
        for (int id : views) {
            text.setTextColor(0);
            activity.findViewById(id).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(activity.getResources().getResourceEntryName(id),
                    target.getName(), started.getComponent().getClassName());
            assertEquals(primary, text.getCurrentTextColor());
        }
    }
}
