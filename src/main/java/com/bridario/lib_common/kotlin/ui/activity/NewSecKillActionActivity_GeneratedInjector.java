package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to inject members into NewSecKillActionActivity.
 */
public interface NewSecKillActionActivity_GeneratedInjector {
  void injectNewSecKillActionActivity(NewSecKillActionActivity newSecKillActionActivity);
}
