package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shared checks for the bottom bars (each entry by container, button and label) and for touches. */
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

    /**
     * Checks that the word laid over a picture reads {@code word}, then touches the window at the
     * word's centre, as a finger would, and returns the activity that the touch started.
     */
    static Intent touchWordOver(Activity activity, int picture, String word) {
        TextView label = (TextView) ((ViewGroup) activity.findViewById(picture).getParent()).getChildAt(1);
        assertEquals(word, label.getText().toString());
        return touchCentreOf(activity, label);
    }

    /** Touches the window at the centre of {@code view} and returns the activity that started. */
    static Intent touchCentreOf(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
