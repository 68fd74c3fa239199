package com.zendaren.rights.mine.order;

public interface OrderListJDFragment_GeneratedInjector {
  /**
   * Hilt uses this to inject the fragment's members.
   */
  void injectOrderListJDFragment(OrderListJDFragment orderListJDFragment);
}
