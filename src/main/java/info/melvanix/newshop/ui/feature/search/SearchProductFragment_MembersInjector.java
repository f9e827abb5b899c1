/*
 * Fills the injected fields of a SearchProductFragment from three providers. injectMembers takes
 * one value from each provider in turn. The first NetworkChecker goes through
 * BaseFragment_MembersInjector, and the second is set on this fragment's own networkChecker field.
 * After that the product page adaptor is set. Whether the two checkers are the same object depends
 * on what the supplied providers return.
 */
package info.melvanix.newshop.ui.feature.search;

import dagger.MembersInjector;

import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

public final class SearchProductFragment_MembersInjector implements MembersInjector<SearchProductFragment> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Kept apart from networkCheckerProvider because it feeds the field this class assigns, not the
   * one the base-class injector assigns.
   */
  private final Provider<NetworkChecker> networkCheckerProvider2;

  private final Provider<ProductPageAdaptor> productPageAdaptorProvider;

  public SearchProductFragment_MembersInjector(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkChecker> networkCheckerProvider2,
      Provider<ProductPageAdaptor> productPageAdaptorProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkCheckerProvider2 = networkCheckerProvider2;
    this.productPageAdaptorProvider = productPageAdaptorProvider;
  }

  public static MembersInjector<SearchProductFragment> create(
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkChecker> networkCheckerProvider2,
      Provider<ProductPageAdaptor> productPageAdaptorProvider) {
    return new SearchProductFragment_MembersInjector(networkCheckerProvider, networkCheckerProvider2, productPageAdaptorProvider);
  }

  @Override
  public void injectMembers(SearchProductFragment instance) {
    // Order: the base-class field first, then the fields declared for this fragment.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, networkCheckerProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider2.get());
    injectProductPageAdaptor(instance, productPageAdaptorProvider.get());
  }

  /**
   * Static, so a caller with a ready NetworkChecker can set the field without any provider. It
   * writes the field directly, so the field must be visible from this package.
   */
  public static void injectNetworkChecker(SearchProductFragment instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  /**
   * Same direct field write as injectNetworkChecker, here for the adaptor.
   */
  public static void injectProductPageAdaptor(SearchProductFragment instance,
      ProductPageAdaptor productPageAdaptor) {
    instance.productPageAdaptor = productPageAdaptor;
  }
}
