/*
 * Makes GroupsAdaptor objects, which need no dependencies: create hands out one shared factory,
 * and get or newInstance build a new adaptor on each call.
 */
package info.melvanix.newshop.ui.feature.groups;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsAdaptor_Factory implements Factory<GroupsAdaptor> {
  @Override
  public GroupsAdaptor get() {
    return newInstance();
  }

  public static GroupsAdaptor_Factory create() {
    // The holder class is initialized on first use, so the single factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static GroupsAdaptor newInstance() {
    return new GroupsAdaptor();
  }

  private static final class InstanceHolder {
    private static final GroupsAdaptor_Factory INSTANCE = new GroupsAdaptor_Factory();
  }
}
