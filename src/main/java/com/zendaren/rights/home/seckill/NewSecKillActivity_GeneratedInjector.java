/*
 * Declares the method through which dependencies are injected into NewSecKillActivity.
 */
package com.zendaren.rights.home.seckill;

public interface NewSecKillActivity_GeneratedInjector {
  void injectNewSecKillActivity(NewSecKillActivity newSecKillActivity);
}
