/*
 * Dagger factory for the repository: get and newInstance each build a new repository, while create
 * always returns one shared factory instance.
 */
package com.zendaren.rights.mine.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScrapeCardRepository_Factory implements Factory<ScrapeCardRepository> {
  @Override
  public ScrapeCardRepository get() {
    return newInstance();
  }

  public static ScrapeCardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapeCardRepository newInstance() {
    return new ScrapeCardRepository();
  }

  // Holder class delays building the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final ScrapeCardRepository_Factory INSTANCE = new ScrapeCardRepository_Factory();
  }
}
