/*
 * Declares the method through which Hilt injects a ThirdShopFragment instance.
 */
package com.zendaren.rights.shop;

public interface ThirdShopFragment_GeneratedInjector {
  void injectThirdShopFragment(ThirdShopFragment thirdShopFragment);
}
