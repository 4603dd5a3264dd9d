/*
 * Tests the temple list, the detail screen a row opens, both screens' bottom bars, and the
 * TempleDetail screen. The list test reads the expected names, pictures and descriptions from the
 * activity's own web, images and dev arrays. It then follows row 4's recorded intent into
 * TempleItemView to check what that screen shows.
 */
package com.midatix.kriana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TempleTest {

    private static int drawableOf(ImageView image) {
        // Compares pictures by the resource id their drawable was created from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsSevenTemplesAndATapOpensThatTemple() {
        TemmpleActivity temples = Robolectric.buildActivity(TemmpleActivity.class).setup().get();
        ListView list = temples.findViewById(R.id.templeList);
        ListAdapter adapter = list.getAdapter();
        // Seven rows, one per entry of the web and images arrays that the adapter reads at the
        // same index.
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < 7; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(temples.web[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            // The int cast unboxes the Integer id so both sides compare as numbers.
            assertEquals((int) temples.images[i], drawableOf(row.findViewById(R.id.img)));
        }

        // Row 4 is tapped; its detail must show that temple's picture, the name Jagannath Temple
        // and the text in dev[4].
        shadowOf(list).performItemClick(4);
        Intent started = shadowOf(temples).getNextStartedActivity();
        assertEquals(TempleItemView.class.getName(), started.getComponent().getClassName());

        // The detail screen is built from the intent the tap recorded, so it shows only what that
        // intent carried.
        Activity detail = Robolectric.buildActivity(TempleItemView.class, started).setup().get();
        assertEquals(R.drawable.purijaganathtemple, drawableOf(detail.findViewById(R.id.listImage)));
        assertEquals("Jagannath Temple", ((TextView) detail.findViewById(R.id.listText)).getText().toString());
        assertEquals(temples.dev[4], ((TextView) detail.findViewById(R.id.textSetList)).getText().toString());
    }

    @Test
    public void templeBarReachesEachDestination() {
        Activity temples = Robolectric.buildActivity(TemmpleActivity.class).setup().get();
        // The container, button and label of each entry must open the same screen.
        BottomBar.assertEntry(temples, R.id.txt_temple_home, MainActivity.class,
                R.id.home_temple_linear, R.id.btn_home, R.id.txt_temple_home);
        BottomBar.assertEntry(temples, R.id.txt_temple_bhajan, MediaPlayerActivity.class,
                R.id.bhajan_temple_linear, R.id.btn_bhajan, R.id.txt_temple_bhajan);
        BottomBar.assertEntry(temples, R.id.txt_temple_read, ReadActivity.class,
                R.id.read_temple_linear, R.id.btn_read, R.id.txt_temple_read);
        BottomBar.assertEntry(temples, R.id.txt_temple_aboutus, AboutUsActivity.class,
                R.id.aboutus_temple_linear, R.id.btn_about, R.id.txt_temple_aboutus);
    }

    @Test
    public void templeDetailBarReachesEachDestination() {
        // Gives the detail screen img, Key and su extras so it can be built without the list.
        Intent intent = new Intent().putExtra("img", R.drawable.bb).putExtra("Key", "name").putExtra("su", "about");
        Activity detail = Robolectric.buildActivity(TempleItemView.class, intent).setup().get();
        BottomBar.assertEntry(detail, R.id.txt_templedetail_home, MainActivity.class,
                R.id.home_templedetail_linear, R.id.temple_detail_home, R.id.txt_templedetail_home);
        BottomBar.assertEntry(detail, R.id.txt_templedeatil_bhajan, MediaPlayerActivity.class,
                R.id.bhajan_templedetail_linear, R.id.temple_detail_bhajan, R.id.txt_templedeatil_bhajan);
        BottomBar.assertEntry(detail, R.id.txt_templedetail_read, ReadActivity.class,
                R.id.read_templedetail_linear, R.id.temple_detail_read, R.id.txt_templedetail_read);
        BottomBar.assertEntry(detail, R.id.txt_templedeatil_about, AboutUsActivity.class,
                R.id.aboutus_templedetail_linear, R.id.temple_detail_about, R.id.txt_templedeatil_about);
    }

    @Test
    public void templeDetailOpensOnItsLayoutAndLogsTheText() {
        Intent intent = new Intent().putExtra("AartiText", "Dwarka");
        // TempleDetail gets only AartiText; it must inflate a layout containing an ImageView with
        // id listImage and log the text under tag Ar with a leading colon.
        Activity detail = Robolectric.buildActivity(TempleDetail.class, intent).setup().get();
        assertTrue(detail.findViewById(R.id.listImage) instanceof ImageView);
        // Any matching entry passes, so other messages under the same tag do not break the check.
        assertTrue(ShadowLog.getLogsForTag("Ar").stream().anyMatch(log -> log.msg.equals(":Dwarka")));
    }
}
