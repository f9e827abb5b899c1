/*
 * Fills the dependency fields of a GroupsProductFragment from five Dagger providers. injectMembers
 * first sets the NetworkChecker the fragment inherits from its base class, through
 * BaseFragment_MembersInjector. It then sets the fragment's own NetworkChecker and its three
 * adapters, taking one value from each provider. The static inject methods assign the fields
 * directly, so they can also be called one at a time.
 */
package info.melvanix.newshop.ui.feature.groups;

import dagger.MembersInjector;

import info.melvanix.newshop.ui.feature.home.ProductGroupsAdaptor;
import info.melvanix.newshop.ui.feature.search.ProductPageAdaptor;
import info.melvanix.newshop.utils.BaseFragment_MembersInjector;

import javax.inject.Provider;

import reza.myapprecipe.utils.NetworkChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsProductFragment_MembersInjector implements MembersInjector<GroupsProductFragment> {
  // Feeds the base class's NetworkChecker field. networkCheckerProvider feeds the fragment's own
  // field, and each get is a separate call, so the two fields get the same object only if the
  // provider is scoped to return one.
  private final Provider<NetworkChecker> baseNetworkCheckerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<GroupsAdaptor> groupsAdaptorProvider;

  private final Provider<ProductGroupsAdaptor> productGroupsAdaptorProvider;

  private final Provider<ProductPageAdaptor> productPageAdaptorProvider;

  public GroupsProductFragment_MembersInjector(
      Provider<NetworkChecker> baseNetworkCheckerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<GroupsAdaptor> groupsAdaptorProvider,
      Provider<ProductGroupsAdaptor> productGroupsAdaptorProvider,
      Provider<ProductPageAdaptor> productPageAdaptorProvider) {
    this.baseNetworkCheckerProvider = baseNetworkCheckerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.groupsAdaptorProvider = groupsAdaptorProvider;
    this.productGroupsAdaptorProvider = productGroupsAdaptorProvider;
    this.productPageAdaptorProvider = productPageAdaptorProvider;
  }

  // A static factory that takes the same five providers, in the same order, as the constructor.
  public static MembersInjector<GroupsProductFragment> create(
      Provider<NetworkChecker> baseNetworkCheckerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<GroupsAdaptor> groupsAdaptorProvider,
      Provider<ProductGroupsAdaptor> productGroupsAdaptorProvider,
      Provider<ProductPageAdaptor> productPageAdaptorProvider) {
    return new GroupsProductFragment_MembersInjector(baseNetworkCheckerProvider, networkCheckerProvider, groupsAdaptorProvider, productGroupsAdaptorProvider, productPageAdaptorProvider);
  }

  // The base class field is set first, then the fragment's own fields. Each provider's get is
  // called once per injection, so a provider that is not scoped gives each injected fragment new
  // adapter instances.
  @Override
  public void injectMembers(GroupsProductFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, baseNetworkCheckerProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider.get());
    injectGroupsAdaptor(instance, groupsAdaptorProvider.get());
    injectProductGroupsAdaptor(instance, productGroupsAdaptorProvider.get());
    injectProductPageAdaptor(instance, productPageAdaptorProvider.get());
  }

  // Assigns the field directly, so the fragment's networkChecker field must be visible from this
  // package and cannot be private.
  public static void injectNetworkChecker(GroupsProductFragment instance,
      NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectGroupsAdaptor(GroupsProductFragment instance,
      GroupsAdaptor groupsAdaptor) {
    instance.groupsAdaptor = groupsAdaptor;
  }

  public static void injectProductGroupsAdaptor(GroupsProductFragment instance,
      ProductGroupsAdaptor productGroupsAdaptor) {
    instance.productGroupsAdaptor = productGroupsAdaptor;
  }

  public static void injectProductPageAdaptor(GroupsProductFragment instance,
      ProductPageAdaptor productPageAdaptor) {
    instance.productPageAdaptor = productPageAdaptor;
  }
}
