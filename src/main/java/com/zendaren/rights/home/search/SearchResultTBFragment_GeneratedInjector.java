/*
 * Lets Hilt inject dependencies into a SearchResultTBFragment instance.
 */
package com.zendaren.rights.home.search;

public interface SearchResultTBFragment_GeneratedInjector {
  void injectSearchResultTBFragment(SearchResultTBFragment searchResultTBFragment);
}
