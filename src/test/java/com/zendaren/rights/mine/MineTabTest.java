/*
 * Checks the mine tab for a plain and a VIP user: the labels it shows and which activity each
 * entry starts. opens taps a view on the current page and compares the started intent's component
 * with the expected class, so the test never has to bring the started screen up.
 */
package com.zendaren.rights.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bridario.lib_common.java.activity.SettingActivity;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.home.seckill.NewSecKillActivity;
import com.zendaren.rights.mine.activity.MyCoinsDetailsActivity;
import com.zendaren.rights.mine.activity.MyCollectionListActivity;
import com.zendaren.rights.mine.activity.MyIncomeActivity;
import com.zendaren.rights.mine.activity.MyOrderListActivity;
import com.zendaren.rights.mine.activity.MySignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTestSupport {

    /**
     * getName gives the fully qualified name, which is what getComponent().getClassName() holds.
     */
    private static void opens(Activity main, int id, Class<?> screen) {
        click(page(main).findViewById(id));
        assertEquals(screen.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void showsTheUserAndOpensEachEntry() throws Exception {
        String phone = "13800009201";
        Activity main = tab(phone, R.id.rl_tab_fourth);
        // The user's phone number showing on screen marks the tab's data as loaded.
        until(() -> shows(main, phone));
        assertEquals("开通会员", ((TextView) page(main).findViewById(R.id.tv_user_vip)).getText().toString());
        assertTrue(shows(main, "去开通 >"));
        assertTrue(shows(main, "未开通会员"));
        assertTrue(shows(main, "我的奖品"));
        assertTrue(shows(main, "纯牛奶整箱24盒"));

        opens(main, R.id.tv_income, MyIncomeActivity.class);
        opens(main, R.id.iv_setting, SettingActivity.class);
        opens(main, R.id.tv_my_order, MyOrderListActivity.class);
        // Online service, returns and the member entries all open the shared web view.
        opens(main, R.id.tv_online_service, BaseWebViewActivity.class);
        opens(main, R.id.tv_return, BaseWebViewActivity.class);
        opens(main, R.id.tv_coins, MyCoinsDetailsActivity.class);
        // The about-us entry leads to the settings screen, not to a separate about page.
        opens(main, R.id.tv_about_us, SettingActivity.class);
        opens(main, R.id.tv_every_sign, MySignInActivity.class);
        opens(main, R.id.iv_sign, MySignInActivity.class);
        opens(main, R.id.tv_my_collect, MyCollectionListActivity.class);
        opens(main, R.id.rl_open_vip, BaseWebViewActivity.class);
        opens(main, R.id.ll_open_vip, BaseWebViewActivity.class);
    }

    @Test
    public void vipUserIsOfferedTheFlashSale() throws Exception {
        String phone = "13800009202";
        loginAs(phone).isVip = 1;
        Activity main = start();
        click(main.findViewById(R.id.rl_tab_fourth));
        until(() -> shows(main, "已开通会员"));
        assertEquals("已开通", ((TextView) page(main).findViewById(R.id.tv_user_vip)).getText().toString());
        assertTrue(shows(main, "会员专享特别活动"));
        assertFalse(shows(main, "未开通会员"));
        // For a VIP user the member entry leads to the flash sale instead of the member web page.
        opens(main, R.id.ll_open_vip, NewSecKillActivity.class);
        click(page(main).findViewById(R.id.rl_open_vip));
        // started(main) is null here: the other member entry starts nothing for a VIP user.
        assertNull(started(main));
    }
}
