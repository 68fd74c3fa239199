/*
 * Declares the method through which Hilt injects a HomeChildFragment instance.
 */
package com.zendaren.rights.home.fragment;

public interface HomeChildFragment_GeneratedInjector {
  void injectHomeChildFragment(HomeChildFragment homeChildFragment);
}
