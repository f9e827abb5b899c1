/*
 * Supplies CardsAdaptor objects to Dagger: every get() call builds a fresh adaptor through
 * newInstance(), while create() always hands back the single factory held in InstanceHolder, made
 * on first use.
 */
package info.melvanix.newshop.ui.feature.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsAdaptor_Factory implements Factory<CardsAdaptor> {
  @Override
  public CardsAdaptor get() {
    return newInstance();
  }

  public static CardsAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsAdaptor newInstance() {
    return new CardsAdaptor();
  }

  private static final class InstanceHolder {
    private static final CardsAdaptor_Factory INSTANCE = new CardsAdaptor_Factory();
  }
}
