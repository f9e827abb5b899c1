/*
 * Supplies CustomerOperationPagingAdaptor instances for Dagger; the adaptor takes no dependencies,
 * so a single shared factory object serves every request.
 */
package info.melvanix.newshop.ui.feature.customer_operation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomerOperationPagingAdaptor_Factory implements Factory<CustomerOperationPagingAdaptor> {
  @Override
  public CustomerOperationPagingAdaptor get() {
    // Each call returns a new adaptor; the factory itself holds no state.
    return newInstance();
  }

  public static CustomerOperationPagingAdaptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerOperationPagingAdaptor newInstance() {
    return new CustomerOperationPagingAdaptor();
  }

  // Holder idiom: INSTANCE is built once, on the first call to create, by JVM class
  // initialisation.
  private static final class InstanceHolder {
    private static final CustomerOperationPagingAdaptor_Factory INSTANCE = new CustomerOperationPagingAdaptor_Factory();
  }
}
