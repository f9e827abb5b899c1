/*
 * Declares the one method that fills a ProfileFragment's injected members.
 */
package info.melvanix.newshop.ui.feature.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
