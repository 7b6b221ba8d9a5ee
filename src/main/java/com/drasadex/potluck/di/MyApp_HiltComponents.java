/*
 * Declares the Dagger component tree Hilt uses for this app: a singleton root with nested
 * subcomponents for retained activity state, services, activities, view models, fragments and
 * views. Each builder module names one child subcomponent and binds that child's Builder to Hilt's
 * matching builder type, which is how a parent hands out children. The chain runs SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees its ancestors' bindings
 * but not its siblings', and each scope annotation keeps scoped objects to one per component
 * instance.
 */
package com.drasadex.potluck.di;

import com.drasadex.potluck.ui.activities.AddDish_GeneratedInjector;
import com.drasadex.potluck.ui.activities.AddMenu_GeneratedInjector;
import com.drasadex.potluck.ui.activities.AddRestaurantDetails_GeneratedInjector;
import com.drasadex.potluck.ui.activities.EditDishActivity_GeneratedInjector;
import com.drasadex.potluck.ui.activities.EditMenu_GeneratedInjector;
import com.drasadex.potluck.ui.activities.FoodDetail_GeneratedInjector;
import com.drasadex.potluck.ui.activities.ForgotPass_GeneratedInjector;
import com.drasadex.potluck.ui.activities.HomeActivity_GeneratedInjector;
import com.drasadex.potluck.ui.activities.Login_GeneratedInjector;
import com.drasadex.potluck.ui.activities.MapsActivity_GeneratedInjector;
import com.drasadex.potluck.ui.activities.MenuActivity_GeneratedInjector;
import com.drasadex.potluck.ui.activities.MyCart_GeneratedInjector;
import com.drasadex.potluck.ui.activities.MyOrders_GeneratedInjector;
import com.drasadex.potluck.ui.activities.MyRestaurantOrders_GeneratedInjector;
import com.drasadex.potluck.ui.activities.OrderDetails_GeneratedInjector;
import com.drasadex.potluck.ui.activities.Profile_GeneratedInjector;
import com.drasadex.potluck.ui.activities.RestaurantHome_GeneratedInjector;
import com.drasadex.potluck.ui.activities.RestaurantProfile_GeneratedInjector;
import com.drasadex.potluck.ui.activities.SearchDishes_GeneratedInjector;
import com.drasadex.potluck.ui.activities.SignUp_GeneratedInjector;
import com.drasadex.potluck.ui.activities.SplashScreen_GeneratedInjector;
import com.drasadex.potluck.ui.fragments.CompletedOrders_GeneratedInjector;
import com.drasadex.potluck.ui.fragments.PendingOrders_GeneratedInjector;
import com.drasadex.potluck.viewmodels.AuthViewModel_HiltModules;
import com.drasadex.potluck.viewmodels.CartViewModel_HiltModules;
import com.drasadex.potluck.viewmodels.DishViewModel_HiltModules;
import com.drasadex.potluck.viewmodels.MenuViewModel_HiltModules;
import com.drasadex.potluck.viewmodels.OrdersViewModel_HiltModules;
import com.drasadex.potluck.viewmodels.SearchViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A class containing all top level generated components for use in a Hilt application.
 */
public final class MyApp_HiltComponents {
  /**
   * The private constructor keeps this class a holder for the nested types, so code outside it
   * cannot instantiate it.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Root component with one instance per app; its modules supply the application context and,
   * through the two builder modules, register ActivityRetainedC and ServiceC as its children.
   * Implementing MyApp_GeneratedInjector lets it inject MyApp, and the entry-point interfaces let
   * Hilt fetch the child builders from it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Module whose only job is to make ServiceC a child of whichever component installs it, which
   * here is SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, so a request for the Hilt builder type
     * through ServiceComponentBuilderEntryPoint resolves to this builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-scoped child of SingletonC with no modules and no injector interfaces of its own, so
   * it carries only inherited bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and its methods come from ServiceComponentBuilder;
     * ServiceCBuilderModule binds it under that type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of SingletonC whose instance is held across activity recreation. Its six KeyModule
   * entries pair with the six BindsModule entries in ViewModelC: Auth, Cart, Dish, Menu, Orders
   * and Search in each. The two builder modules make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          DishViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that Dagger implements; ActivityRetainedCBuilderModule exposes it to SingletonC as
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityRetainedC as a subcomponent of SingletonC, the only component that installs
   * this module.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binding the concrete builder to the Hilt interface lets callers depend on
     * ActivityRetainedComponentBuilder without naming this class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ViewModelC under ActivityRetainedC, so each view-model component can read bindings
   * from the retained component above it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the builder type Hilt asks for.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Registers ActivityC under ActivityRetainedC, so activity-scoped objects can depend on
   * retained-scoped ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentBuilderEntryPoint on ActivityRetainedC return this builder as
     * ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * One component per activity instance. Implementing all 21 activity injector interfaces gives
   * each activity its inject method here, and the entry points let Hilt get view-model factories
   * and the fragment and view builders from it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements AddDish_GeneratedInjector,AddMenu_GeneratedInjector,
      AddRestaurantDetails_GeneratedInjector,EditDishActivity_GeneratedInjector,
      EditMenu_GeneratedInjector,FoodDetail_GeneratedInjector,ForgotPass_GeneratedInjector,
      HomeActivity_GeneratedInjector,Login_GeneratedInjector,MapsActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,MyCart_GeneratedInjector,MyOrders_GeneratedInjector,
      MyRestaurantOrders_GeneratedInjector,OrderDetails_GeneratedInjector,Profile_GeneratedInjector,
      RestaurantHome_GeneratedInjector,RestaurantProfile_GeneratedInjector,
      SearchDishes_GeneratedInjector,SignUp_GeneratedInjector,SplashScreen_GeneratedInjector,
      ActivityComponent,DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder for ActivityC, bound as ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per fragment, as a child of ActivityC. Only CompletedOrders and PendingOrders
   * are injected from it, and its single module makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements CompletedOrders_GeneratedInjector,PendingOrders_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound as FragmentComponentBuilder, so FragmentComponentBuilderEntryPoint on ActivityC can
     * hand it out.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers FragmentC as a child of ActivityC, the component that installs this module.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder for lookups by the Hilt type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * View-scoped child of ActivityC for views not tied to a fragment; it has no modules.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Registers ViewC as a subcomponent of ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, which is reached through
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * One component per view model, as a child of ActivityRetainedC. Each BindsModule here matches a
   * KeyModule there, and HiltViewModelFactory reads the bound view models through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          DishViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder exposed as ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Shares the ViewScoped scope with ViewC but sits under FragmentC, so its views can also see
   * fragment bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder exposed as ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC as a child of FragmentC, the only component that installs this
   * module.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewWithFragmentComponentBuilderEntryPoint on FragmentC return this builder under the
     * Hilt builder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
