/*
 * Declares the method that injects dependencies into a FactorDetailsFragment.
 */
package info.melvanix.newshop.ui.feature.factor_details;

public interface FactorDetailsFragment_GeneratedInjector {
    void injectFactorDetailsFragment(FactorDetailsFragment factorDetailsFragment);
}
