/*
 * Fills the adaptor field of a ProductDetailsFragment with an ImageViewPagerAdapter. injectMembers
 * asks the provider for an adapter on each call, while the static injectAdaptor performs the same
 * assignment with an adapter the caller supplies.
 */
package info.melvanix.newshop.ui.feature.details;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<ImageViewPagerAdapter> adaptorProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<ImageViewPagerAdapter> adaptorProvider) {
    this.adaptorProvider = adaptorProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<ImageViewPagerAdapter> adaptorProvider) {
    return new ProductDetailsFragment_MembersInjector(adaptorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectAdaptor(instance, adaptorProvider.get());
  }

  public static void injectAdaptor(ProductDetailsFragment instance,
      ImageViewPagerAdapter adaptor) {
    // Assigns the field directly, so adaptor has to stay non-private and visible to this package.
    instance.adaptor = adaptor;
  }
}
