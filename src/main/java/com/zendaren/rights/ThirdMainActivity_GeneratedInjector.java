/*
 * Declares one method that takes a ThirdMainActivity instance to inject.
 */
package com.zendaren.rights;

public interface ThirdMainActivity_GeneratedInjector {
  void injectThirdMainActivity(ThirdMainActivity thirdMainActivity);
}
