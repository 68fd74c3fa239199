/*
 * Declares the injection method that receives a NewSearchActivity instance.
 */
package com.zendaren.rights.home.search;

public interface NewSearchActivity_GeneratedInjector {
  void injectNewSearchActivity(NewSearchActivity newSearchActivity);
}
