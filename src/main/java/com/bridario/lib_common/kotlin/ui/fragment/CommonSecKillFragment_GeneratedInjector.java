package com.bridario.lib_common.kotlin.ui.fragment;

/**
 * The Hilt component implements this to inject members into CommonSecKillFragment.
 */
public interface CommonSecKillFragment_GeneratedInjector {
  void injectCommonSecKillFragment(CommonSecKillFragment commonSecKillFragment);
}
