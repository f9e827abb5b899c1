/*
 * Declares the method the root component implements to inject MyApp.
 */
package info.melvanix.newshop.utils;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
