/*
 * Declares the one method that fills a SearchProductFragment's injected members.
 */
package info.melvanix.newshop.ui.feature.search;

public interface SearchProductFragment_GeneratedInjector {
  void injectSearchProductFragment(SearchProductFragment searchProductFragment);
}
