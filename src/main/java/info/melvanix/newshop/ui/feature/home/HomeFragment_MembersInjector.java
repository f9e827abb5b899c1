/*
 * Fills in the dependency fields of a HomeFragment. Five providers are captured at construction.
 * injectMembers asks each provider for a value and writes it into the fragment: first the
 * NetworkChecker, through BaseFragment_MembersInjector, then the four adaptors, through this
 * class's static inject methods. Those methods assign the fields directly, so HomeFragment's
 * fields must be visible within this package.
 */
package info.melvanix.newshop.ui.feature.home;

import dagger.MembersInjector;

import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Each provider is asked again on every injectMembers call; whether that yields a new or a
  // shared object depends on how the provider was bound.
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<BannersAdaptor> bannersAdaptorProvider;

  private final Provider<CardsAdaptor> cardsAdaptorProvider;

  private final Provider<ProductGroupsAdaptor> productGroupsAdaptorProvider;

  private final Provider<ProductCategoryAdaptor> productCategoryAdaptorProvider;

  public HomeFragment_MembersInjector(Provider<NetworkChecker> networkCheckerProvider,
      Provider<BannersAdaptor> bannersAdaptorProvider,
      Provider<CardsAdaptor> cardsAdaptorProvider,
      Provider<ProductGroupsAdaptor> productGroupsAdaptorProvider,
      Provider<ProductCategoryAdaptor> productCategoryAdaptorProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
    this.bannersAdaptorProvider = bannersAdaptorProvider;
    this.cardsAdaptorProvider = cardsAdaptorProvider;
    this.productGroupsAdaptorProvider = productGroupsAdaptorProvider;
    this.productCategoryAdaptorProvider = productCategoryAdaptorProvider;
  }

  // Static entry point that does the same as the constructor but returns the MembersInjector
  // interface type.
  public static MembersInjector<HomeFragment> create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<BannersAdaptor> bannersAdaptorProvider,
      Provider<CardsAdaptor> cardsAdaptorProvider,
      Provider<ProductGroupsAdaptor> productGroupsAdaptorProvider,
      Provider<ProductCategoryAdaptor> productCategoryAdaptorProvider) {
    return new HomeFragment_MembersInjector(networkCheckerProvider, bannersAdaptorProvider, cardsAdaptorProvider, productGroupsAdaptorProvider, productCategoryAdaptorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class NetworkChecker field is set before the four adaptor fields, and each
    // provider's get() runs once per injection, in this order.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, networkCheckerProvider.get());
    injectBannersAdaptor(instance, bannersAdaptorProvider.get());
    injectCardsAdaptor(instance, cardsAdaptorProvider.get());
    injectProductGroupsAdaptor(instance, productGroupsAdaptorProvider.get());
    injectProductCategoryAdaptor(instance, productCategoryAdaptorProvider.get());
  }

  // Plain field assignment; a null argument is stored as null.
  public static void injectBannersAdaptor(HomeFragment instance, BannersAdaptor bannersAdaptor) {
    instance.bannersAdaptor = bannersAdaptor;
  }

  public static void injectCardsAdaptor(HomeFragment instance, CardsAdaptor cardsAdaptor) {
    instance.cardsAdaptor = cardsAdaptor;
  }

  public static void injectProductGroupsAdaptor(HomeFragment instance,
      ProductGroupsAdaptor productGroupsAdaptor) {
    instance.productGroupsAdaptor = productGroupsAdaptor;
  }

  public static void injectProductCategoryAdaptor(HomeFragment instance,
      ProductCategoryAdaptor productCategoryAdaptor) {
    instance.productCategoryAdaptor = productCategoryAdaptor;
  }
}
