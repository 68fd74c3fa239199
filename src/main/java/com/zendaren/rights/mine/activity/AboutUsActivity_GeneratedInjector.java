/*
 * Declares one method that takes an AboutUsActivity to inject into and returns nothing.
 */
package com.zendaren.rights.mine.activity;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
