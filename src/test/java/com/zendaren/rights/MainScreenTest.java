/*
 * Checks which screen the app opens on with and without a logged-in user, and that the main screen
 * survives recreation: one visible page in its container and a shop channel that still loads its
 * goods from the backend replacement.
 */
package com.zendaren.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendaren.rights.login.ThirdRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    @Test
    public void newUserLandsOnLogin() throws Exception {
        // With no loginAs() call, the launch lands on the register activity.
        assertEquals(ThirdRegisterActivity.class, launch().getClass());
    }

    @Test
    public void loggedInUserLandsOnTheMainScreen() throws Exception {
        loginAs("13800000101");
        Activity screen = launch();
        assertEquals(ThirdMainActivity.class, screen.getClass());
        assertTrue(screen.findViewById(R.id.rl_tab_first).isShown());
    }

    @Test
    public void aRecreatedMainScreenShowsOneTabAndTheShopChannels() throws Exception {
        FragmentActivity main = mainScreen("13800000102");
        click(main.findViewById(R.id.rl_tab_second));
        settle();
        // a rotation: the screen comes back on the home tab, with no other tab over it
        FragmentActivity again = (FragmentActivity) ((ActivityController<?>) get(shadowOf(main), "controller")).recreate().get();
        settle();
        ViewGroup container = again.findViewById(R.id.fl_container);
        int shown = 0;
        // Counts the container's visible children; more than one means a page restored after
        // recreation is drawn over the home page.
        for (int i = 0; i < container.getChildCount(); i++) {
            shown += container.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        // the shop tab's JD channel still lists JD goods
        click(again.findViewById(R.id.rl_tab_second));
        click(again.findViewById(R.id.tab_shop), "京东");
        ViewPager pager = again.findViewById(R.id.view_pager_shop);
        // Position 2 is the third channel page; instantiateItem hands back its fragment, whose
        // view must already exist for requireView to succeed.
        RecyclerView jdGoods = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).requireView().findViewById(R.id.rl_shop_product);
        // The test waits for all four rows before it reads the first title.
        await(() -> jdGoods.getAdapter().getItemCount() == 4);
        assertEquals("纯牛奶整箱24盒", rowText(jdGoods, 0, R.id.tv_title));
    }
}
