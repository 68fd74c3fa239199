/*
 * Lets Hilt inject dependencies into a SearchResultJDFragment instance.
 */
package com.zendaren.rights.home.search;

public interface SearchResultJDFragment_GeneratedInjector {
  void injectSearchResultJDFragment(SearchResultJDFragment searchResultJDFragment);
}
