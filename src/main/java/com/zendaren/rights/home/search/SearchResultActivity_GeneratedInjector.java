/*
 * Declares the injection method that receives a SearchResultActivity instance.
 */
package com.zendaren.rights.home.search;

public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
