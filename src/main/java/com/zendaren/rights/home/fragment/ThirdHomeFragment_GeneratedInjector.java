/*
 * Declares the method through which Hilt injects a ThirdHomeFragment instance.
 */
package com.zendaren.rights.home.fragment;

public interface ThirdHomeFragment_GeneratedInjector {
  void injectThirdHomeFragment(ThirdHomeFragment thirdHomeFragment);
}
