/*
 * Declares the Dagger component tree that Hilt uses for this application. ApplicationC is the
 * singleton root; ActivityRetainedC and ServiceC sit under it, ActivityC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each parent reaches
 * its child through a small builder module whose @Binds maps the child's Builder to Hilt's generic
 * builder type, so Hilt's component managers can request a child without knowing the concrete
 * class. The per-screen injector interfaces mixed into ActivityC and FragmentC give those screens
 * their inject methods, and the ViewModel modules are installed in ActivityRetainedC.
 */
package com.bridario.rightscard.mian;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.zendaren.rights.ThirdMainActivity_GeneratedInjector;
import com.zendaren.rights.cash.ThirdCashFragment_GeneratedInjector;
import com.zendaren.rights.cash.ThirdCashViewModel_HiltModule;
import com.zendaren.rights.home.detail.NewProductDetailActivity_GeneratedInjector;
import com.zendaren.rights.home.detail.NewProductViewModel_HiltModule;
import com.zendaren.rights.home.fragment.HomeAllFragment_GeneratedInjector;
import com.zendaren.rights.home.fragment.HomeChildFragment_GeneratedInjector;
import com.zendaren.rights.home.fragment.HomeViewModel_HiltModule;
import com.zendaren.rights.home.fragment.ThirdHomeFragment_GeneratedInjector;
import com.zendaren.rights.home.search.NewSearchActivity_GeneratedInjector;
import com.zendaren.rights.home.search.NewSearchViewModel_HiltModule;
import com.zendaren.rights.home.search.SearchResultActivity_GeneratedInjector;
import com.zendaren.rights.home.search.SearchResultJDFragment_GeneratedInjector;
import com.zendaren.rights.home.search.SearchResultTBFragment_GeneratedInjector;
import com.zendaren.rights.home.search.SearchResultViewModel_HiltModule;
import com.zendaren.rights.home.seckill.NewSecKillActivity_GeneratedInjector;
import com.zendaren.rights.home.seckill.NewSecKillViewModel_HiltModule;
import com.zendaren.rights.mine.activity.AboutUsActivity_GeneratedInjector;
import com.zendaren.rights.mine.activity.NewScrapeCardActivity_GeneratedInjector;
import com.zendaren.rights.mine.fragment.MineViewModel_HiltModule;
import com.zendaren.rights.mine.fragment.ThirdMineFragment_GeneratedInjector;
import com.zendaren.rights.mine.order.NewOrderListActivity_GeneratedInjector;
import com.zendaren.rights.mine.order.NewOrderListViewModel_HiltModule;
import com.zendaren.rights.mine.order.OrderListJDFragment_GeneratedInjector;
import com.zendaren.rights.mine.order.OrderListTBFragment_GeneratedInjector;
import com.zendaren.rights.mine.vm.ScrapeCardViewModel_HiltModule;
import com.zendaren.rights.shop.ThirdShopFragment_GeneratedInjector;
import com.zendaren.rights.shop.ThirdShopViewModel_HiltModule;
import com.bridario.lib_common.kotlin.ui.activity.CommonSecKillActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.SecKillActionActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.SecKillDetailActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.fragment.CommonSecKillFragment_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder: Dagger reads the nested types, and the private constructor keeps the class itself
 * from being instantiated.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views built with ViewWithFragmentC can reach fragment-level
   * bindings as well as activity and application ones.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC sees activity bindings but nothing bound in any fragment
   * component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes each fragment component a child of its host activity's
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is a child of the retained component and can
   * read its bindings, including the ViewModel ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root ApplicationC; the retained component is reached through the lifecycle
   * builder entry point that the root implements.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector interface adds an inject method for one fragment.
   * DefaultViewModelFactories.FragmentEntryPoint lets the fragment obtain its ViewModel factory,
   * and ViewWithFragmentComponentBuilderEntryPoint lets views inside it build ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class,
          DefaultViewModelFactories.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ThirdCashFragment_GeneratedInjector,
      HomeAllFragment_GeneratedInjector,
      HomeChildFragment_GeneratedInjector,
      ThirdHomeFragment_GeneratedInjector,
      SearchResultJDFragment_GeneratedInjector,
      SearchResultTBFragment_GeneratedInjector,
      ThirdMineFragment_GeneratedInjector,
      OrderListJDFragment_GeneratedInjector,
      OrderListTBFragment_GeneratedInjector,
      ThirdShopFragment_GeneratedInjector,
      CommonSecKillFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The @Binds in FragmentCBuilderModule depends on this Builder extending
    // FragmentComponentBuilder, so the two types must stay in step.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * HiltWrapper_ActivityModule supplies activity-level bindings.
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint are how
   * FragmentComponentManager and ViewComponentManager obtain builders for the child components.
   */
  @Subcomponent(
      modules = {
          ViewModelFactoryModules.ActivityModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ThirdMainActivity_GeneratedInjector,
      NewProductDetailActivity_GeneratedInjector,
      NewSearchActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      NewSecKillActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      NewScrapeCardActivity_GeneratedInjector,
      NewOrderListActivity_GeneratedInjector,
      CommonSecKillActivity_GeneratedInjector,
      NewSecKillActionActivity_GeneratedInjector,
      SecKillActionActivity_GeneratedInjector,
      SecKillDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The ViewModel modules are installed here rather than in ActivityC because the
   * activity-retained component outlives configuration changes such as rotation. The ViewModel
   * bindings therefore belong to a component that survives a recreated activity.
   */
  @Subcomponent(
      modules = {
          CommonSecKillViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          MineViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          NewOrderListViewModel_HiltModule.class,
          NewProductViewModel_HiltModule.class,
          NewSearchViewModel_HiltModule.class,
          NewSecKillViewModel_HiltModule.class,
          ScrapeCardViewModel_HiltModule.class,
          SearchResultViewModel_HiltModule.class,
          ThirdCashViewModel_HiltModule.class,
          ThirdShopViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A leaf component with no modules of its own, so it adds nothing beyond what its parents bind;
   * its builder exists only so views can obtain it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Also a leaf; because its builder module sits in ActivityC, it has no access to fragment
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A direct child of the root, so services see application bindings but none from any activity.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
