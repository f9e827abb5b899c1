/*
 * Makes ImageViewPagerAdapter objects, which need no dependencies: create hands out one shared
 * factory, while get and newInstance build a new adapter on each call.
 */
package info.melvanix.newshop.ui.feature.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageViewPagerAdapter_Factory implements Factory<ImageViewPagerAdapter> {
  @Override
  public ImageViewPagerAdapter get() {
    return newInstance();
  }

  public static ImageViewPagerAdapter_Factory create() {
    // The holder class is initialized on first access, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewPagerAdapter newInstance() {
    return new ImageViewPagerAdapter();
  }

  private static final class InstanceHolder {
    private static final ImageViewPagerAdapter_Factory INSTANCE = new ImageViewPagerAdapter_Factory();
  }
}
