/*
 * Opens the guide screen through AppTestBase.open and moves its ViewPager by hand. After each page
 * change it runs the main looper with Await until the pager and the page's views have settled,
 * then checks which dot drawable each indicator shows. The one test ends by tapping the start
 * button on the second page.
 */
package com.quaraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The guide: two pages, the dots follow the page, the last page's start button ends the guide. */
public class GuidePagesTest extends AppTestBase {

    @Test
    public void pagesThroughItsTwoFragmentsAndTheStartButtonEndsIt() {
        // open builds, starts and resumes the activity, so the first fragment's views exist right
        // away without running the looper.
        GuideFragmentActivity guide = open(new Intent(RuntimeEnvironment.getApplication(), GuideFragmentActivity.class));
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((TabFragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof GFragmentThree);
        assertTrue(guide.findViewById(R.id.img3).isShown());
        assertDots(guide, R.mipmap.point_on, R.mipmap.point_off);

        pager.setCurrentItem(1);
        // The second fragment's views appear only after the looper runs, so the wait keeps looking
        // for the start button until it exists.
        Await.until("the second page", () -> pager.getCurrentItem() == 1 && guide.findViewById(R.id.btn_start) != null);
        assertTrue(((TabFragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof GFragmentFour);
        assertDots(guide, R.mipmap.point_off, R.mipmap.point_on);
        assertEquals(View.GONE, guide.findViewById(R.id.btn_back).getVisibility());

        pager.setCurrentItem(0);
        Await.until("back on the first page", () -> pager.getCurrentItem() == 0);
        assertDots(guide, R.mipmap.point_on, R.mipmap.point_off);
        assertFalse(guide.isFinishing());

        pager.setCurrentItem(1);
        Await.until("the second page again", () -> pager.getCurrentItem() == 1);
        // performClick calls the listener at once, so isFinishing can be checked directly without
        // running the looper.
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(guide.isFinishing());
    }

    private static void assertDots(GuideFragmentActivity guide, int first, int second) {
        // The two dots are told apart by the resource id their background drawable was created
        // from, which Robolectric's drawable shadow records.
        assertEquals(first, shadowOf(((ImageView) guide.findViewById(R.id.point1)).getBackground()).getCreatedFromResId());
        assertEquals(second, shadowOf(((ImageView) guide.findViewById(R.id.point2)).getBackground()).getCreatedFromResId());
    }
}
