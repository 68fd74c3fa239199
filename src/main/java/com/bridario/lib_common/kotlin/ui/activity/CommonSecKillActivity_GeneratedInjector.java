package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to inject members into CommonSecKillActivity.
 */
public interface CommonSecKillActivity_GeneratedInjector {
  void injectCommonSecKillActivity(CommonSecKillActivity commonSecKillActivity);
}
