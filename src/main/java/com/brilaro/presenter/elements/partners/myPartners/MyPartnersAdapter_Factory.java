/*
 * Supplies MyPartnersAdapter objects through one shared factory, because the adapter takes no
 * dependencies; create always returns that INSTANCE, while get builds a new adapter on each call.
 */
package com.brilaro.presenter.elements.partners.myPartners;

import dagger.internal.Factory;

public final class MyPartnersAdapter_Factory implements Factory<MyPartnersAdapter> {
  private static final MyPartnersAdapter_Factory INSTANCE = new MyPartnersAdapter_Factory();

  @Override
  public MyPartnersAdapter get() {
    return newInstance();
  }

  public static MyPartnersAdapter_Factory create() {
    return INSTANCE;
  }

  public static MyPartnersAdapter newInstance() {
    return new MyPartnersAdapter();
  }
}
