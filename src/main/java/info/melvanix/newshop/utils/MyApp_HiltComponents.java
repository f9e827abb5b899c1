/*
 * Declares the Dagger component tree. SingletonC is the only root @Component, and every other
 * component is a @Subcomponent reached through the builder modules at the bottom. Each parent
 * installs a builder module whose subcomponents attribute names its child: SingletonC has
 * ActivityRetainedC and ServiceC, ActivityRetainedC has ActivityC and ViewModelC, ActivityC has
 * FragmentC and ViewC, and FragmentC has ViewWithFragmentC. Each component implements entry-point
 * and GeneratedInjector interfaces that fix the methods it exposes, so FragmentC gains
 * injectBaseFragment and SingletonC gains injectMyApp. Dagger generates the concrete classes from
 * these declarations.
 */
package info.melvanix.newshop.utils;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import info.melvanix.newshop.core.network.di.CheckConnection;
import info.melvanix.newshop.core.network.di.NetworkProviders;
import info.melvanix.newshop.ui.feature.customer_operation.CustomerOperationFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.customer_operation.CustomerOperationViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.details.ProductDetailsFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.details.ProductDetailsViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.factor_details.FactorDetailsFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.groups.GroupProductViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.groups.GroupsProductFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.home.HomeFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.home.HomeViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.login.LoginFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.login.LoginViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.main.MainActivity_GeneratedInjector;
import info.melvanix.newshop.ui.feature.orders.OrderDetailsFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.orders.OrdersFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.orders.OrdersViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.profile.ProfileFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.profile.ProfileViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.register.RegisterFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.register.RegisterViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.search.SearchProductFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.search.SearchProductViewModel_HiltModules;
import info.melvanix.newshop.ui.feature.shopping.ShoppingCartFragment_GeneratedInjector;
import info.melvanix.newshop.ui.feature.shopping.ShoppingCartViewModel_HiltModules;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * The private constructor means this class serves only as a namespace for its nested types and
   * cannot be instantiated from outside.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * A component for a view attached to a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder for a {@link ViewWithFragmentComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as a fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, CustomerOperationFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector, FactorDetailsFragment_GeneratedInjector,
      GroupsProductFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector, SearchProductFragment_GeneratedInjector,
      ShoppingCartFragment_GeneratedInjector, BaseFragment_GeneratedInjector {
    /**
     * The builder for a {@link FragmentComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as a view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder for a {@link ViewComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as a {@link androidx.lifecycle.ViewModel}.
   */
  @Subcomponent(
      modules = {
          CustomerOperationViewModel_HiltModules.BindsModule.class,
          GroupProductViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SearchProductViewModel_HiltModules.BindsModule.class,
          ShoppingCartViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The builder for a {@link ViewModelComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as a activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector {
    /**
     * The builder for a {@link ActivityComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          CheckConnection.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkProviders.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, MyApp_GeneratedInjector {
  }

  /**
   * A component that is retained across configuration changes of an activity.
   */
  @Subcomponent(
      modules = {
          CustomerOperationViewModel_HiltModules.KeyModule.class,
          GroupProductViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SearchProductViewModel_HiltModules.KeyModule.class,
          ShoppingCartViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder for a {@link ActivityRetainedComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the same as a service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The builder for a {@link ServiceComponent}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A module to bind dependencies installed in {@link ViewWithFragmentComponent} to builders.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A module to bind dependencies installed in {@link FragmentComponent} to builders.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A module to bind dependencies installed in {@link ViewComponent} to builders.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A module to bind dependencies installed in {@link ViewModelComponent} to builders.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelComponentBuilder an alias for ViewModelC.Builder. This module is installed in
     * ActivityRetainedC, not in ActivityC, so ViewModelC is a sibling of ActivityC under
     * ActivityRetainedC. The view model BindsModules in ViewModelC can therefore use retained and
     * singleton bindings, but not anything bound only in ActivityC or FragmentC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A module to bind dependencies installed in {@link ActivityComponent} to builders.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A module to bind dependencies installed in {@link ActivityRetainedComponent} to builders.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Makes ActivityRetainedComponentBuilder an alias for ActivityRetainedC.Builder, installed in
     * the root SingletonC. SingletonC implements the ActivityRetainedComponentBuilderEntryPoint
     * wrapper, which resolves here. This is the only link from the root to the activity, view
     * model, fragment and view components, since all of them descend from ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A module to bind dependencies installed in {@link ServiceComponent} to builders.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Makes ServiceComponentBuilder an alias for ServiceC.Builder, installed in SingletonC, which
     * implements ServiceComponentManager.ServiceComponentBuilderEntryPoint. ServiceC installs no
     * modules and implements no GeneratedInjector interface here. Apart from what ServiceComponent
     * and GeneratedComponent declare, it only offers bindings inherited from SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
