/*
 * Dagger factory for CommonRepository: get() and newInstance() each construct a new
 * CommonRepository, while create() always returns one shared factory.
 */
package com.zendaren.rights.repository;

import dagger.internal.Factory;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  @Override
  public CommonRepository get() {
    return newInstance();
  }

  public static CommonRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonRepository newInstance() {
    return new CommonRepository();
  }

  /**
   * The holder class creates the single factory lazily and thread-safely, on first use of
   * create().
   */
  private static final class InstanceHolder {
    private static final CommonRepository_Factory INSTANCE = new CommonRepository_Factory();
  }
}
