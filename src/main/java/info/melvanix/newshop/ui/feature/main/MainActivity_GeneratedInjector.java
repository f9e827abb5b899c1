/*
 * Declares the single hook through which MainActivity receives its injected members.
 */
package info.melvanix.newshop.ui.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
