package info.melvanix.newshop.ui.feature.groups;

/**
 * Hilt uses this to fill the injected fields of GroupsProductFragment.
 */
public interface GroupsProductFragment_GeneratedInjector {
  /**
   * Injects Hilt members into {@link GroupsProductFragment}.
   */
  void injectGroupsProductFragment(GroupsProductFragment fragment);
}
