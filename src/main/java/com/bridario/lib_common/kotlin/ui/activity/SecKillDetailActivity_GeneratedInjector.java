package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to inject members into SecKillDetailActivity.
 */
public interface SecKillDetailActivity_GeneratedInjector {
  void injectSecKillDetailActivity(SecKillDetailActivity secKillDetailActivity);
}
