package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to inject members into SecKillActionActivity.
 */
public interface SecKillActionActivity_GeneratedInjector {
  void injectSecKillActionActivity(SecKillActionActivity secKillActionActivity);
}
