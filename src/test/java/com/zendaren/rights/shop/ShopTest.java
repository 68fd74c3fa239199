/*
 * Covers the shop tab's goods channels and the order lists reached from the mine tab: shop orders
 * split by shop, oil orders limited to recent days, and rights orders that open a web page. Orders
 * are put straight into the server user's lists (orders, oilOrders) before the order screens load
 * them. Every screen is reached by clicks from the main screen, with open returning the activity a
 * click started. Lists are checked by adapter counts inside await and by row text through rowText.
 */
package com.zendaren.rights.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.activity.MyComeOnOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestSupport {

    @Test
    public void shopChannelsPageTheirGoodsAndOpenOne() throws Exception {
        FragmentActivity main = mainScreen("13800008001");
        click(main.findViewById(R.id.rl_tab_second));
        TabLayout channels = main.findViewById(R.id.tab_shop);
        // Three channels; page(main, R.id.view_pager_shop, i) is the fragment of pager position i.
        assertEquals(3, channels.getTabCount());
        Fragment picked = page(main, R.id.view_pager_shop, 0);
        RecyclerView pickedGoods = picked.requireView().findViewById(R.id.rl_shop_product);
        // The first channel shows 4 goods in its list and 2 in its top strip.
        await(() -> pickedGoods.getAdapter().getItemCount() == 4);
        assertEquals(2, ((RecyclerView) picked.requireView().findViewById(R.id.ry_shop_top)).getAdapter().getItemCount());
        // the Taobao channel loads when chosen, four a page
        channels.getTabAt(1).select();
        Fragment taobao = page(main, R.id.view_pager_shop, 1);
        RecyclerView taobaoGoods = taobao.requireView().findViewById(R.id.rl_shop_product);
        await(() -> taobaoGoods.getAdapter().getItemCount() == 4);
        // pullUp loads the next page of four, so the count goes from 4 to 8.
        pullUp(taobao.requireView().findViewById(R.id.shop_refresh));
        await(() -> taobaoGoods.getAdapter().getItemCount() == 8);
        // the JD channel, and one of its goods
        channels.getTabAt(2).select();
        RecyclerView jdGoods = page(main, R.id.view_pager_shop, 2).requireView().findViewById(R.id.rl_shop_product);
        await(() -> jdGoods.getAdapter().getItemCount() == 4);
        assertEquals("纯牛奶整箱24盒", rowText(jdGoods, 0, R.id.tv_title));
        clickRow(jdGoods, 0);
        Activity detail = open(main);
        await(() -> shows(detail.getWindow().getDecorView(), "纯牛奶整箱24盒"));
    }

    @Test
    public void shopOrdersListTheBackendsOrdersPerShop() throws Exception {
        FragmentActivity main = mainScreen("13800008002");
        // Seeded after the main screen is up but before the order screens open, so their first
        // load already includes the order.
        SERVER.user("13800008002").orders.add(order());
        Activity menu = myOrders(main);
        click(menu.findViewById(R.id.rl_phone_free_order));
        Activity orders = open(menu);
        RecyclerView taobao = page(orders, R.id.view_pager_order, 0).requireView().findViewById(R.id.rl_order);
        await(() -> taobao.getAdapter().getItemCount() == 1);
        assertEquals("每日坚果混合果仁礼盒30包", rowText(taobao, 0, R.id.tv_title));
        // no JD order: the empty view stands in for the list
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(1).select();
        View jd = page(orders, R.id.view_pager_order, 1).requireView();
        await(() -> jd.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // With no orders the list is hidden (GONE) rather than shown empty.
        assertEquals(View.GONE, jd.findViewById(R.id.rl_order).getVisibility());
    }

    @Test
    public void oilOrdersListTheBackendsOrdersOfTheLast25Days() throws Exception {
        FragmentActivity main = mainScreen("13800008003");
        // The order from 3 days ago falls inside the 25-day window and the one from 40 days ago
        // falls outside it, so exactly one row is expected.
        SERVER.user("13800008003").oilOrders.add(oil("92号汽油加油", LocalDateTime.now().minusDays(3)));
        SERVER.user("13800008003").oilOrders.add(oil("95号汽油加油", LocalDateTime.now().minusDays(40)));
        Activity menu = myOrders(main);
        click(menu.findViewById(R.id.rl_come_on_order));
        Activity list = open(menu);
        assertEquals(MyComeOnOrderListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.rv_details);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("92号汽油加油", rowText(rows, 0, R.id.tv_desc));
        // tv_changenum shows the changeAmount string as given.
        assertEquals("200.00", rowText(rows, 0, R.id.tv_changenum));
    }

    @Test
    public void rightsOrdersOpenThePageTheBackendNames() throws Exception {
        FragmentActivity main = mainScreen("13800008004");
        BackendServer.User user = SERVER.user("13800008004");
        Activity menu = myOrders(main);
        click(menu.findViewById(R.id.rl_top_up_order));
        Activity page = open(menu);
        assertEquals(BaseWebViewActivity.class, page.getClass());
        // The URL is built from the server's base URL, bandType=2 and the user's id.
        assertEquals(SERVER.baseUrl() + "/h5/rightsOrder?bandType=2&uid=" + user.id, page.getIntent().getStringExtra("EXTRA_URL"));
    }

    /**
     * Times are counted back from now, so the 25-day cutoff holds on whatever day the test runs.
     */
    private static Map<String, Object> oil(String desc, LocalDateTime at) {
        Map<String, Object> oil = new HashMap<>();
        oil.put("typeDesc", desc);
        oil.put("changeAmount", "200.00");
        oil.put("createdTime", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return oil;
    }

    /** The order menu, from the mine tab. */
    private static Activity myOrders(FragmentActivity main) throws Exception {
        // The order menu is opened from the mine tab, so that tab is clicked first.
        click(main.findViewById(R.id.rl_tab_fourth));
        click(main.findViewById(R.id.tv_my_order));
        return open(main);
    }

    /** A Taobao order as the shop reports it to the backend. */
    private static Map<String, Object> order() {
        Map<String, Object> order = new HashMap<>();
        order.put("shopType", 1);
        order.put("statusDesc", "已付款");
        order.put("itemTitle", "每日坚果混合果仁礼盒30包");
        order.put("shopTitle", "良品零食旗舰店");
        order.put("payAmount", "69.90");
        order.put("paidTime", "2024-05-01 10:00:00");
        order.put("rebatePreAmount", "3.50");
        order.put("rebateAmount", "0");
        order.put("subsidyAmount", "0");
        return order;
    }
}
