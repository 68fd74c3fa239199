package com.zendaren.rights.home.fragment;

/**
 * The Hilt component implements this to inject members into HomeAllFragment.
 */
public interface HomeAllFragment_GeneratedInjector {
  void injectHomeAllFragment(HomeAllFragment homeAllFragment);
}
