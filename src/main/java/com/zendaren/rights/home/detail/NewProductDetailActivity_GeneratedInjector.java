package com.zendaren.rights.home.detail;

/**
 * The Hilt component implements this to inject members into NewProductDetailActivity.
 */
public interface NewProductDetailActivity_GeneratedInjector {
  void injectNewProductDetailActivity(NewProductDetailActivity newProductDetailActivity);
}
