package com.zendaren.rights.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.ThirdMainActivity;
import com.zendaren.rights.home.adapter.NewsAdapter;
import com.zendaren.rights.home.detail.NewProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeTabShowsTheCategoriesAndPagesTheirGoods() throws Exception {
        FragmentActivity main = mainScreen("13800006001");
        SlidingTabLayout tabs = main.findViewById(R.id.common_tab);
        await(() -> tabs.getTabCount() == 4);
        assertEquals("食品", tabs.getTitleView(1).getText().toString());
        // first tab: every goods, four a page
        Fragment all = page(main, R.id.view_pager_content, 0);
        RecyclerView allGoods = all.requireView().findViewById(R.id.rl_home_all);
        await(() -> allGoods.getAdapter().getItemCount() == 4);
        pullUp(all.requireView().findViewById(R.id.home_refresh));
        await(() -> allGoods.getAdapter().getItemCount() == 8);
        // a category: its sub types and five goods after a header; the second page holds the fifth, an empty third ends paging
        tabs.setCurrentTab(1);
        Fragment food = page(main, R.id.view_pager_content, 1);
        RecyclerView foodGoods = food.requireView().findViewById(R.id.rl_child_home);
        SmartRefreshLayout refresh = food.requireView().findViewById(R.id.home_refresh);
        await(() -> foodGoods.getAdapter().getItemCount() == 1 + 4);
        assertEquals(3, ((RecyclerView) food.requireView().findViewById(R.id.rv_navigation)).getAdapter().getItemCount());
        pullUp(refresh);
        await(() -> foodGoods.getAdapter().getItemCount() == 1 + 5);
        pullUp(refresh);
        await(() -> !loadMoreOn(refresh));
        assertEquals(1 + 5, foodGoods.getAdapter().getItemCount());
    }

    @Test
    public void noticesPageAndATapOpensTheNotice() throws Exception {
        FragmentActivity main = mainScreen("13800006002");
        tap(main.findViewById(R.id.iv_message));
        Activity news = opened(main);
        RecyclerView list = news.findViewById(R.id.rv_news);
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 10);
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);
        tapRow(list, 0);
        Activity notice = opened(news);
        assertEquals(BaseWebViewActivity.class, notice.getClass());
        assertEquals(SERVER.baseUrl() + "/h5/notice?id=1", notice.getIntent().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void aHotWordSearchesBothShopsAndIsKeptInTheHistory() throws Exception {
        FragmentActivity main = mainScreen("13800006003");
        tap(main.findViewById(R.id.ll_home_search));
        Activity search = opened(main);
        ViewGroup hot = search.findViewById(R.id.tf_search);
        ViewGroup history = search.findViewById(R.id.tf_search_history);
        await(() -> hot.getChildCount() > 0);
        tap(tag(hot, "零食"));
        assertEquals("零食", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("[\"零食\"]", SPStaticUtils.getString("search_history"));
        Activity results = opened(search);
        RecyclerView taobao = page(results, R.id.view_pager_search_result, 0).requireView().findViewById(R.id.rl_product);
        RecyclerView jd = page(results, R.id.view_pager_search_result, 1).requireView().findViewById(R.id.rl_product);
        await(() -> taobao.getAdapter().getItemCount() == 2 && jd.getAdapter().getItemCount() == 1);
        assertEquals("零食大礼包40袋", rowText(jd, 0, R.id.tv_title));
        // another word typed on the result screen searches both shops again
        ((EditText) results.findViewById(R.id.et_search)).setText("键盘");
        tap(results.findViewById(R.id.tv_search));
        await(() -> taobao.getAdapter().getItemCount() == 0 && jd.getAdapter().getItemCount() == 1);
        assertEquals("机械键盘青轴87键", rowText(jd, 0, R.id.tv_title));
        // the trash empties the history
        tap(search.findViewById(R.id.iv_trash));
        assertEquals(0, history.getChildCount());
        assertEquals("[]", SPStaticUtils.getString("search_history"));
    }

    @Test
    public void aBlankSearchAsksForAWordAndOpensNothing() throws Exception {
        FragmentActivity main = mainScreen("13800006004");
        tap(main.findViewById(R.id.ll_home_search));
        Activity search = opened(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("  ");
        tap(search.findViewById(R.id.tv_search));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入商品名称", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCollectedProductIsInTheCollectionUntilRemoved() throws Exception {
        FragmentActivity main = mainScreen("13800006005");
        Activity detail = firstGoods(main);
        TextView collect = detail.findViewById(R.id.tv_collect);
        tap(detail.findViewById(R.id.ll_collect));
        await(() -> collect.getText().toString().equals("已收藏"));
        assertEquals("101", SERVER.user("13800006005").collects.get(0).get("goodsId"));
        // the mine tab's collection lists it, and opens it again
        tap(main.findViewById(R.id.rl_tab_fourth));
        tap(main.findViewById(R.id.tv_my_collect));
        Activity collection = opened(main);
        RecyclerView list = collection.findViewById(R.id.rv_details);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("每日坚果混合果仁礼盒30包", rowText(list, 0, R.id.tv_title));
        tapRow(list, 0);
        Activity again = opened(collection);
        TextView collected = again.findViewById(R.id.tv_collect);
        await(() -> collected.getText().toString().equals("已收藏"));
        // removed there, it leaves the backend and the collection
        tap(again.findViewById(R.id.ll_collect));
        await(() -> collected.getText().toString().equals("收藏"));
        assertTrue(SERVER.user("13800006005").collects.isEmpty());
        tap(main.findViewById(R.id.tv_my_collect));
        Activity empty = opened(main);
        await(() -> empty.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏", ((TextView) empty.findViewById(R.id.tv_empty_content)).getText().toString());
    }

    @Test
    public void buyingForAnAccountWithoutTaobaoAuthOpensTheGoodsPage() throws Exception {
        Activity detail = firstGoods(mainScreen("13800006006"));
        tap(detail.findViewById(R.id.ll_buy));
        Activity shop = opened(detail);
        assertEquals(BaseWebViewActivity.class, shop.getClass());
        assertEquals("https://item.taobao.com/item.htm?id=101", shop.getIntent().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void buyingAJdProductGoesThroughTheJdApp() throws Exception {
        FragmentActivity main = mainScreen("13800006007");
        SlidingTabLayout tabs = main.findViewById(R.id.common_tab);
        await(() -> tabs.getTabCount() == 4);
        tabs.setCurrentTab(2);
        RecyclerView digital = page(main, R.id.view_pager_content, 2).requireView().findViewById(R.id.rl_child_home);
        await(() -> digital.getAdapter().getItemCount() == 1 + 4);
        tapRow(digital, 4);
        Activity detail = opened(main);
        await(() -> shows(detail.getWindow().getDecorView(), "机械键盘青轴87键"));
        tap(detail.findViewById(R.id.ll_buy));
        await(() -> ("您未安装京东app，你可以手动打开以下链接地址：https://item.jd.com/202.html ,code=3").equals(toast()));
    }

    /** Opens the first goods of the home tab and waits for its detail. */
    private static Activity firstGoods(FragmentActivity main) throws Exception {
        RecyclerView goods = page(main, R.id.view_pager_content, 0).requireView().findViewById(R.id.rl_home_all);
        await(() -> goods.getAdapter().getItemCount() > 0);
        tapRow(goods, 0);
        Activity detail = opened(main);
        assertEquals(NewProductDetailActivity.class, detail.getClass());
        await(() -> shows(detail.getWindow().getDecorView(), "每日坚果混合果仁礼盒30包"));
        return detail;
    }

    private static View tag(ViewGroup tags, String word) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(word)) {
                return tags.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + word);
    }

    // ------------------------------------------------------------------ helpers, also used by the shop tests

    public static FragmentActivity mainScreen(String phone) throws Exception {
        loginAs(phone);
        Activity screen = launch();
        // on a busy machine the splash may still be waiting when launch() gives up: keep following it
        long end = System.currentTimeMillis() + 20_000;
        while (!(screen instanceof ThirdMainActivity) && System.currentTimeMillis() < end) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null) {
                screen = follow(next, 300);
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        return (ThirdMainActivity) screen;
    }

    /** The fragment of a pager's page. */
    public static Fragment page(Activity screen, int pagerId, int position) throws Exception {
        ViewPager pager = screen.findViewById(pagerId);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > position);
        PagerAdapter adapter = pager.getAdapter();
        Method item = adapter.getClass().getMethod("getItem", int.class);
        Fragment fragment = (Fragment) item.invoke(adapter, position);
        await(() -> fragment.getView() != null);
        return fragment;
    }

    /** A user's tap. ViewClickUtil keeps its last click time in a static field across tests while the clock restarts. */
    public static void tap(View view) throws Exception {
        Field last = ViewClickUtil.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list. */
    public static void tapRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        tap(row.itemView);
    }

    /** The text of a view in a list row. */
    public static String rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString().trim();
    }

    /** Follows the screen that the last action started, through ARouter (which may start it a moment later) or directly. */
    public static Activity opened(Activity from) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null || shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return follow(intent != null ? intent : shadowOf(from).getNextStartedActivity(), 300);
    }

    /** A user's pull at the bottom of a list: runs the footer's animation, after which the list asks for more. */
    public static void pullUp(SmartRefreshLayout layout) {
        // the footer of the last page may still be folding away
        for (int i = 0; i < 50 && layout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Whether a list still loads more when pulled up. */
    public static boolean loadMoreOn(SmartRefreshLayout layout) {
        try {
            Field enabled = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            enabled.setAccessible(true);
            return enabled.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown text view under the view reads this text, leading spaces aside. */
    public static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the last toast. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
