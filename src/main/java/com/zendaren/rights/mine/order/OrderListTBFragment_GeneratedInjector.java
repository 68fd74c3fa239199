/*
 * Declares the Hilt entry point that injects dependencies into an OrderListTBFragment.
 */
package com.zendaren.rights.mine.order;

public interface OrderListTBFragment_GeneratedInjector {
  void injectOrderListTBFragment(OrderListTBFragment orderListTBFragment);
}
