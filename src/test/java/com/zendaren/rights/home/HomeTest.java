/*
 * Exercises the home screen under Robolectric: the category tabs with paged goods, the notices,
 * search with its stored history, collections and the two ways of buying. Each test logs in
 * through mainScreen with a phone number of its own, so backend records such as collects stay
 * apart between tests. Lists fill asynchronously, so steps wait on adapter counts or shown text
 * before touching rows. The search history is checked both on screen and as the JSON array stored
 * under the "search_history" shared-preferences key. Collection steps check the label on screen
 * and the backend user's collects list together.
 */
package com.zendaren.rights.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.home.adapter.NewsAdapter;
import com.zendaren.rights.home.detail.NewProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeTabShowsTheCategoriesAndPagesTheirGoods() throws Exception {
        FragmentActivity main = mainScreen("13800006001");
        SlidingTabLayout tabs = main.findViewById(R.id.common_tab);
        // Four category tabs are expected, and index 1 is the food category used below.
        await(() -> tabs.getTabCount() == 4);
        assertEquals("食品", tabs.getTitleView(1).getText().toString());
        // first tab: every goods, four a page
        Fragment all = page(main, R.id.view_pager_content, 0);
        RecyclerView allGoods = all.requireView().findViewById(R.id.rl_home_all);
        // A page of the all-goods tab holds four items; pulling up loads the second page, giving 4
        // + 4 = 8.
        await(() -> allGoods.getAdapter().getItemCount() == 4);
        pullUp(all.requireView().findViewById(R.id.home_refresh));
        await(() -> allGoods.getAdapter().getItemCount() == 8);
        // a category: its sub types and five goods after a header; the second page holds the fifth, an empty third ends paging
        tabs.setCurrentTab(1);
        Fragment food = page(main, R.id.view_pager_content, 1);
        RecyclerView foodGoods = food.requireView().findViewById(R.id.rl_child_home);
        SmartRefreshLayout refresh = food.requireView().findViewById(R.id.home_refresh);
        // The food list starts with one header row, so 1 + 4 means a header and a first page of
        // four goods.
        await(() -> foodGoods.getAdapter().getItemCount() == 1 + 4);
        // The header's navigation list shows the category's three sub types.
        assertEquals(3, ((RecyclerView) food.requireView().findViewById(R.id.rv_navigation)).getAdapter().getItemCount());
        pullUp(refresh);
        // The second page adds only the fifth goods: 1 + 4 becomes 1 + 5.
        await(() -> foodGoods.getAdapter().getItemCount() == 1 + 5);
        pullUp(refresh);
        // Pulling up again fetches an empty third page, after which loading more is switched off
        // on the refresh layout.
        await(() -> !loadMoreOn(refresh));
        // The empty page added no rows, so the count stays at 1 + 5.
        assertEquals(1 + 5, foodGoods.getAdapter().getItemCount());
    }

    @Test
    public void noticesPageAndATapOpensTheNotice() throws Exception {
        FragmentActivity main = mainScreen("13800006002");
        click(main.findViewById(R.id.iv_message));
        Activity news = open(main);
        RecyclerView list = news.findViewById(R.id.rv_news);
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        // The first page of notices holds ten rows, and the first row is the hourly red-envelope
        // notice.
        await(() -> adapter.getData().size() == 10);
        assertEquals("整点红包改为每小时前十分钟开抢", rowText(list, 0, R.id.tv_content));
        // loadMoreToLoading starts the adapter's next-page load directly; two more notices bring
        // the list to 12.
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);
        clickRow(list, 0);
        Activity notice = open(news);
        assertEquals(BaseWebViewActivity.class, notice.getClass());
        // The first row opens the shared web view with the notice page for id 1 on the backend's
        // base URL.
        assertEquals(SERVER.baseUrl() + "/h5/notice?id=1", notice.getIntent().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void aHotWordSearchesBothShopsAndIsKeptInTheHistory() throws Exception {
        FragmentActivity main = mainScreen("13800006003");
        click(main.findViewById(R.id.ll_home_search));
        Activity search = open(main);
        ViewGroup hot = search.findViewById(R.id.tf_search);
        ViewGroup history = search.findViewById(R.id.tf_search_history);
        await(() -> hot.getChildCount() > 0);
        // tag looks the hot word up by its text; tapping it both searches and records the word.
        click(tag(hot, "零食"));
        assertEquals("零食", ((TextView) history.getChildAt(0)).getText().toString());
        // The history is stored as a JSON array; after one word it holds just that word.
        assertEquals("[\"零食\"]", SPStaticUtils.getString("search_history"));
        Activity results = open(search);
        // The result screen has two pager pages, one for each shop, each with its own product
        // list.
        RecyclerView taobao = page(results, R.id.view_pager_search_result, 0).requireView().findViewById(R.id.rl_product);
        RecyclerView jd = page(results, R.id.view_pager_search_result, 1).requireView().findViewById(R.id.rl_product);
        await(() -> taobao.getAdapter().getItemCount() == 2 && jd.getAdapter().getItemCount() == 1);
        assertEquals("零食大礼包40袋", rowText(jd, 0, R.id.tv_title));
        // another word typed on the result screen searches both shops again
        ((EditText) results.findViewById(R.id.et_search)).setText("键盘");
        click(results.findViewById(R.id.tv_search));
        // the old JD list has one row too: wait for the new word's row
        await(() -> taobao.getAdapter().getItemCount() == 0 && jd.getAdapter().getItemCount() == 1
                && rowText(jd, 0, R.id.tv_title).equals("机械键盘青轴87键"));
        // the trash empties the history
        click(search.findViewById(R.id.iv_trash));
        assertEquals(0, history.getChildCount());
        // An emptied history is stored as the empty JSON array, not removed.
        assertEquals("[]", SPStaticUtils.getString("search_history"));
    }

    @Test
    public void aBlankSearchAsksForAWordAndOpensNothing() throws Exception {
        FragmentActivity main = mainScreen("13800006004");
        click(main.findViewById(R.id.ll_home_search));
        Activity search = open(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("  ");
        click(search.findViewById(R.id.tv_search));
        // Idling the main looper runs anything the click posted, so the toast is in place before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入商品名称", toast());
        // getNextStartedActivity returns null: no result screen was started for the blank word.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCollectedProductIsInTheCollectionUntilRemoved() throws Exception {
        FragmentActivity main = mainScreen("13800006005");
        Activity detail = firstGoods(main);
        TextView collect = detail.findViewById(R.id.tv_collect);
        click(detail.findViewById(R.id.ll_collect));
        await(() -> collect.getText().toString().equals("已收藏"));
        // The backend now holds goods 101 as the user's first collect.
        assertEquals("101", SERVER.user("13800006005").collects.get(0).get("goodsId"));
        // the mine tab's collection lists it, and opens it again
        click(main.findViewById(R.id.rl_tab_fourth));
        click(main.findViewById(R.id.tv_my_collect));
        Activity collection = open(main);
        RecyclerView list = collection.findViewById(R.id.rv_details);
        // The null check covers the time before the list's adapter is set.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("每日坚果混合果仁礼盒30包", rowText(list, 0, R.id.tv_title));
        clickRow(list, 0);
        Activity again = open(collection);
        TextView collected = again.findViewById(R.id.tv_collect);
        await(() -> collected.getText().toString().equals("已收藏"));
        // removed there, it leaves the backend and the collection
        click(again.findViewById(R.id.ll_collect));
        await(() -> collected.getText().toString().equals("收藏"));
        assertTrue(SERVER.user("13800006005").collects.isEmpty());
        // Opening the collection again gives a new screen, which loads the emptied list and shows
        // its empty state.
        click(main.findViewById(R.id.tv_my_collect));
        Activity empty = open(main);
        await(() -> empty.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏", ((TextView) empty.findViewById(R.id.tv_empty_content)).getText().toString());
    }

    @Test
    public void buyingForAnAccountWithoutTaobaoAuthOpensTheGoodsPage() throws Exception {
        Activity detail = firstGoods(mainScreen("13800006006"));
        // For an account without shop authorization, buying opens the goods page in the shared web
        // view instead.
        click(detail.findViewById(R.id.ll_buy));
        Activity shop = open(detail);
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
        // Row 4 is the last of 1 + 4 rows, that is the fourth goods after the header.
        clickRow(digital, 4);
        Activity detail = open(main);
        await(() -> shows(detail.getWindow().getDecorView(), "机械键盘青轴87键"));
        click(detail.findViewById(R.id.ll_buy));
        // The toast names the JD app as not installed and still shows the goods link, with code=3.
        await(() -> ("您未安装京东app，你可以手动打开以下链接地址：https://item.jd.com/202.html ,code=3").equals(toast()));
    }

    /** Opens the first goods of the home tab and waits for its detail. */
    private static Activity firstGoods(FragmentActivity main) throws Exception {
        RecyclerView goods = page(main, R.id.view_pager_content, 0).requireView().findViewById(R.id.rl_home_all);
        await(() -> goods.getAdapter().getItemCount() > 0);
        clickRow(goods, 0);
        Activity detail = open(main);
        assertEquals(NewProductDetailActivity.class, detail.getClass());
        // Waiting for the title makes sure the detail has loaded before callers tap on it.
        await(() -> shows(detail.getWindow().getDecorView(), "每日坚果混合果仁礼盒30包"));
        return detail;
    }

    /**
     * Scans the tag group's children in order and returns the first whose text equals the word
     * exactly. Each child is cast to TextView, so any other child type throws ClassCastException.
     * A missing word throws AssertionError, which fails the test with the word in its message.
     */
    private static View tag(ViewGroup tags, String word) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(word)) {
                return tags.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + word);
    }

    @Test
    public void searchResultsComeBackAfterARotation() throws Exception {
        FragmentActivity main = mainScreen("13800006010");
        click(main.findViewById(R.id.ll_home_search));
        Activity search = open(main);
        ViewGroup hot = search.findViewById(R.id.tf_search);
        await(() -> hot.getChildCount() > 0);
        click(tag(hot, "零食"));
        Activity results = open(search);
        // The second result page is reached before recreating, so both pages exist on the screen
        // that gets recreated.
        page(results, R.id.view_pager_search_result, 1);
        // get reads the shadow's controller field; recreate() takes the result screen through a
        // configuration change and get() returns the new instance.
        Activity again = ((ActivityController<?>) get(shadowOf(results), "controller")).recreate().get();
        settle();
        // each restored page still searches its own shop for the word
        ViewPager pager = again.findViewById(R.id.view_pager_search_result);
        // The fragments are looked up again through the new pager's adapter, because the old
        // references belong to the destroyed screen.
        RecyclerView taobao = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView().findViewById(R.id.rl_product);
        RecyclerView jd = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.rl_product);
        // Each restored page shows its own shop's results for the same word: two on the first, one
        // on the second.
        assertEquals(2, taobao.getAdapter().getItemCount());
        assertEquals(1, jd.getAdapter().getItemCount());
        assertEquals("零食大礼包40袋", rowText(jd, 0, R.id.tv_title));
    }

    @Test
    public void collectingAProductWhoseDetailFailedKeepsTheScreen() throws Exception {
        String phone = "13800006011";
        FragmentActivity main = mainScreen(phone);
        // a collected product the shop no longer has
        Map<String, Object> gone = new HashMap<>();
        // The map has the fields of a collect record; goods 999 is one the shop no longer has.
        gone.put("goodsId", "999");
        gone.put("shopType", 1);
        gone.put("title", "已下架的商品");
        gone.put("price", "9.90");
        gone.put("coverPic", "");
        SERVER.user(phone).collects.add(gone);
        click(main.findViewById(R.id.rl_tab_fourth));
        click(main.findViewById(R.id.tv_my_collect));
        Activity collection = open(main);
        RecyclerView list = collection.findViewById(R.id.rv_details);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        Activity detail = open(collection);
        // Collecting from a detail that failed to load changes nothing: the label stays
        // uncollected and the backend still holds the single record.
        click(detail.findViewById(R.id.ll_collect));
        settle();
        assertEquals("收藏", ((TextView) detail.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals(1, SERVER.user(phone).collects.size());
    }
}
