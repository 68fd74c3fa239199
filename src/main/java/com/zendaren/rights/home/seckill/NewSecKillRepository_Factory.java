/*
 * Provides NewSecKillRepository to dependency injection, making a new repository on every get
 * while sharing one factory instance.
 */
package com.zendaren.rights.home.seckill;

import dagger.internal.Factory;

public final class NewSecKillRepository_Factory implements Factory<NewSecKillRepository> {
  @Override
  public NewSecKillRepository get() {
    return newInstance();
  }

  public static NewSecKillRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewSecKillRepository newInstance() {
    return new NewSecKillRepository();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, giving one lazily built
   * factory.
   */
  private static final class InstanceHolder {
    private static final NewSecKillRepository_Factory INSTANCE = new NewSecKillRepository_Factory();
  }
}
