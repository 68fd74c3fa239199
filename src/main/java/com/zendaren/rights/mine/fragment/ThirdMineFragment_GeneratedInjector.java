/*
 * Declares the entry point that fills a ThirdMineFragment's injected members.
 */
package com.zendaren.rights.mine.fragment;

public interface ThirdMineFragment_GeneratedInjector {
  void injectThirdMineFragment(ThirdMineFragment thirdMineFragment);
}
