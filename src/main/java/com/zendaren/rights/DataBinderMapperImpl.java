/*
 * Turns an inflated layout's root view into its typed binding object for the androidx data binding
 * library, and answers the library's reverse queries. getDataBinder converts an R.layout id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact
 * "layout/<name>_0" string for that layout, and builds the matching binding class. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, while
 * convertBrIdToString turns binding variable ids into names. The two lookup tables and the switch
 * must list the same sixteen layouts, or a layout resolves in one direction but not the other.
 */
package com.zendaren.rights;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.rights.databinding.ActivityAboutUsBindingImpl;
import com.zendaren.rights.databinding.ActivityNewOrderListBindingImpl;
import com.zendaren.rights.databinding.ActivityNewProductDetailBindingImpl;
import com.zendaren.rights.databinding.ActivityNewScrapeCardBindingImpl;
import com.zendaren.rights.databinding.ActivityNewSearchBindingImpl;
import com.zendaren.rights.databinding.ActivityNewSecKillBindingImpl;
import com.zendaren.rights.databinding.ActivitySearchResultBindingImpl;
import com.zendaren.rights.databinding.FragmentFirstShopBindingImpl;
import com.zendaren.rights.databinding.FragmentHomeAllBindingImpl;
import com.zendaren.rights.databinding.FragmentHomeChildBindingImpl;
import com.zendaren.rights.databinding.FragmentOrderListBindingImpl;
import com.zendaren.rights.databinding.FragmentSearchResultBindingImpl;
import com.zendaren.rights.databinding.FragmentShopChildBindingImpl;
import com.zendaren.rights.databinding.FragmentThirdCashBindingImpl;
import com.zendaren.rights.databinding.FragmentThirdHomeBindingImpl;
import com.zendaren.rights.databinding.FragmentThirdMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static tables are filled once in static initializers and afterwards
 * only read by the methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18. They must stay unique and nonzero, because 0 is the
   * lookup's "missing" value.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYNEWORDERLIST = 2;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYNEWSCRAPECARD = 4;

  private static final int LAYOUT_ACTIVITYNEWSEARCH = 5;

  private static final int LAYOUT_ACTIVITYNEWSECKILL = 6;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 7;

  /**
   * Values 8 and 9 are unused; the ids need only be distinct and positive, not consecutive, since
   * they serve solely as switch labels.
   */
  private static final int LAYOUT_FRAGMENTFIRSTSHOP = 10;

  private static final int LAYOUT_FRAGMENTHOMEALL = 11;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 12;

  private static final int LAYOUT_FRAGMENTORDERLIST = 13;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 14;

  private static final int LAYOUT_FRAGMENTSHOPCHILD = 15;

  private static final int LAYOUT_FRAGMENTTHIRDCASH = 16;

  private static final int LAYOUT_FRAGMENTTHIRDHOME = 17;

  private static final int LAYOUT_FRAGMENTTHIRDMINE = 18;

  /**
   * The capacity of 16 matches the number of entries below. A layout added to the switch must also
   * be added here, or its id reads back as 0 and it is never bound.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are R.layout resource ids and values are the local ids above, so the switch can use
    // small compile-time constants instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_list, LAYOUT_ACTIVITYNEWORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_detail, LAYOUT_ACTIVITYNEWPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_scrape_card, LAYOUT_ACTIVITYNEWSCRAPECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sec_kill, LAYOUT_ACTIVITYNEWSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_shop, LAYOUT_FRAGMENTFIRSTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_all, LAYOUT_FRAGMENTHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_child, LAYOUT_FRAGMENTSHOPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_cash, LAYOUT_FRAGMENTTHIRDCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_home, LAYOUT_FRAGMENTTHIRDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_mine, LAYOUT_FRAGMENTTHIRDMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layout id this mapper does not know
    // skips the whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is inspected; a known layout whose root has no tag is treated as
      // an error and throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_home_all maps to 11, so the LAYOUT_FRAGMENTHOMEALL case runs
      // and requires the tag "layout/fragment_home_all_0"; any other tag throws
      // IllegalArgumentException quoting the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison is exact string equality on the tag object, so a tag that is not a
          // String, or differs in any character, is rejected.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERLIST: {
          if ("layout/activity_new_order_list_0".equals(tag)) {
            return new ActivityNewOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCTDETAIL: {
          if ("layout/activity_new_product_detail_0".equals(tag)) {
            return new ActivityNewProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCRAPECARD: {
          if ("layout/activity_new_scrape_card_0".equals(tag)) {
            return new ActivityNewScrapeCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_scrape_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSEARCH: {
          if ("layout/activity_new_search_0".equals(tag)) {
            return new ActivityNewSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSECKILL: {
          if ("layout/activity_new_sec_kill_0".equals(tag)) {
            return new ActivityNewSecKillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_sec_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTSHOP: {
          if ("layout/fragment_first_shop_0".equals(tag)) {
            return new FragmentFirstShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEALL: {
          if ("layout/fragment_home_all_0".equals(tag)) {
            return new FragmentHomeAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCHILD: {
          if ("layout/fragment_shop_child_0".equals(tag)) {
            return new FragmentShopChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDCASH: {
          if ("layout/fragment_third_cash_0".equals(tag)) {
            return new FragmentThirdCashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDHOME: {
          if ("layout/fragment_third_home_0".equals(tag)) {
            return new FragmentThirdHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDMINE: {
          if ("layout/fragment_third_mine_0".equals(tag)) {
            return new FragmentThirdMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because every value the lookup can
    // return has a case above, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup, and only the first view's tag is checked. The switch has no cases, so for a
   * known layout with a tagged first view the result is null, and an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 without touching the map; an unknown tag also returns 0, the same
   * "missing" value used by INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/fragment_third_cash_0"
   * returns R.layout.fragment_third_cash.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so Java initializes it, and builds its map,
    // only on the first call that reaches this line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because HashMap.get returns null for a missing key; unboxing null
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for absent keys, so any id other than 0 or 1 yields null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; the list is rebuilt on each call,
    // so callers receive fresh mapper instances every time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bridario.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its keys are exactly the tag strings checked in getDataBinder, and its values are the R.layout
   * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP; adding a layout means adding an entry here, an
   * entry there and a switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 equals the number of entries put into the map below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_new_order_list_0", R.layout.activity_new_order_list);
      sKeys.put("layout/activity_new_product_detail_0", R.layout.activity_new_product_detail);
      sKeys.put("layout/activity_new_scrape_card_0", R.layout.activity_new_scrape_card);
      sKeys.put("layout/activity_new_search_0", R.layout.activity_new_search);
      sKeys.put("layout/activity_new_sec_kill_0", R.layout.activity_new_sec_kill);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/fragment_first_shop_0", R.layout.fragment_first_shop);
      sKeys.put("layout/fragment_home_all_0", R.layout.fragment_home_all);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_shop_child_0", R.layout.fragment_shop_child);
      sKeys.put("layout/fragment_third_cash_0", R.layout.fragment_third_cash);
      sKeys.put("layout/fragment_third_home_0", R.layout.fragment_third_home);
      sKeys.put("layout/fragment_third_mine_0", R.layout.fragment_third_mine);
    }
  }

  /**
   * Maps binding variable ids to their names; id 0 is the name "_all" and id 1 is "vm". Like
   * InnerLayoutIdLookup, it is initialized only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }
}
