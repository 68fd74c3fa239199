/*
 * Declares the Hilt entry point that injects dependencies into a NewOrderListActivity.
 */
package com.zendaren.rights.mine.order;

public interface NewOrderListActivity_GeneratedInjector {
  void injectNewOrderListActivity(NewOrderListActivity newOrderListActivity);
}
