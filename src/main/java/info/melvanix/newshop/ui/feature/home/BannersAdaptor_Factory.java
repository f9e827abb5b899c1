/*
 * Supplies BannersAdaptor objects to Dagger: get() builds a new adaptor on each call through
 * newInstance(), and create() returns one factory object made when InstanceHolder is first used.
 */
package info.melvanix.newshop.ui.feature.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersAdaptor_Factory implements Factory<BannersAdaptor> {
  @Override
  public BannersAdaptor get() {
    return newInstance();
  }

  public static BannersAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersAdaptor newInstance() {
    return new BannersAdaptor();
  }

  private static final class InstanceHolder {
    private static final BannersAdaptor_Factory INSTANCE = new BannersAdaptor_Factory();
  }
}
