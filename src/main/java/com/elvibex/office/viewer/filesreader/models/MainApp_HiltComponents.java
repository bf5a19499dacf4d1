/*
 * Defines the app's Dagger component tree for Hilt, with SingletonC at the root. Each nested
 * builder module makes one component the child of another: SingletonC to ActivityRetainedC to
 * ActivityC to FragmentC to ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under
 * ActivityRetainedC and ServiceC under SingletonC. Hilt's component managers reach a child only
 * through an entry point on its parent that returns a generic builder type, and each builder
 * module binds that type to the Builder declared here. A child sees all of its ancestors'
 * bindings, so modules installed in SingletonC are visible everywhere.
 */
package com.elvibex.office.viewer.filesreader.models;

import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.activities.MainActivity_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.activities.RouterScreen_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.HomeFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment_GeneratedInjector;
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel_HiltModules;
import com.elvibex.office.viewer.filesreader.hilt.CoroutinesModule;
import com.elvibex.office.viewer.filesreader.hilt.ProtectedPdfViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Generated class from Hilt collected components.
 */
public final class MainApp_HiltComponents {
  /**
   * Only a namespace for the nested component and module types; the private constructor keeps
   * other code from creating one.
   */
  private MainApp_HiltComponents() {
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.ActivityRetainedComponent.
   */
  @Subcomponent(
      modules = {
          AllFilesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ProtectedPdfViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
       GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder, the
    // type the root's builder entry point returns, so each ActivityRetainedC comes from
    // SingletonC. The ViewModel KeyModules sit in this component rather than in ViewModelC, so the
    // Hilt factory can check whether a class is Hilt-managed before any ViewModelC exists.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.ActivityComponent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements ConvertImage2PdfActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnBoardScreenActivity_GeneratedInjector,
      RouterScreen_GeneratedInjector,
      UnLockPDFActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
       GeneratedComponent {
    // ActivityCBuilderModule binds this builder in ActivityRetainedC, so one ActivityC is built
    // under it for each activity instance. Implementing the five activity injector interfaces lets
    // this component inject those activities. The DefaultViewModelFactories and
    // HiltViewModelFactory entry points give them the ViewModel factory that reads the key set
    // inherited from ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.FragmentComponent.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements AllFilesFragment_GeneratedInjector,
      DocFilesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PdfFilesFragment_GeneratedInjector,
      PptFilesFragment_GeneratedInjector,
      ToolsFragment_GeneratedInjector,
      TxtFilesFragment_GeneratedInjector,
      XlsFilesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
       GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this builder in ActivityC, so fragment injection can use the
     * host activity's bindings. The eight fragment injector interfaces make this component the
     * injector for those fragments. ViewWithFragmentCBuilderModule lets views inside them build a
     * ViewWithFragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.ViewComponent.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewC declares no modules, so a view injected from it gets only bindings inherited from
     * ActivityC and the components above it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.ViewModelComponent.
   */
  @Subcomponent(
      modules = {
          AllFilesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ProtectedPdfViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
       GeneratedComponent {
    // HiltViewModelFactory builds a ViewModelC through ViewModelComponentBuilder when it creates a
    // Hilt ViewModel. The BindsModules fill the map from ViewModel class key to provider, which
    // the factory reads through ViewModelFactoriesEntryPoint. Each ViewModel needs both its
    // KeyModule in ActivityRetainedC and its BindsModule here, keyed by the same class, or the
    // factory cannot find it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.ViewWithFragmentComponent.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A child of FragmentC rather than ActivityC, so a view tied to a fragment can also use
     * fragment-level bindings; like ViewC, it adds no modules.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.components.SingletonComponent.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          CoroutinesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MainApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
       GeneratedComponent {
  }

  /**
   * Generated class from Hilt component definition for installation target dagger.hilt.android.components.ServiceComponent.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder in SingletonC, so services skip the activity levels
     * and see only the singleton bindings. ServiceC lists no service injector interfaces.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Generated class from Hilt module definition for module ActivityCBuilderModule in component ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Generated class from Hilt module definition for module ActivityRetainedCBuilderModule in component SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Generated class from Hilt module definition for module FragmentCBuilderModule in component ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager build a FragmentC from the host activity's ActivityC using
     * only the generic FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Generated class from Hilt module definition for module ServiceCBuilderModule in component SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC, so ServiceComponentManager gets ServiceComponentBuilder from the
     * root through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Generated class from Hilt module definition for module ViewCBuilderModule in component ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Installed in ActivityC; ViewComponentManager uses this binding for views attached directly
     * to an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Generated class from Hilt module definition for module ViewModelCBuilderModule in component ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed in ActivityRetainedC, so ViewModelC shares the retained bindings and outlives
     * activity recreation with them.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Generated class from Hilt module definition for module ViewWithFragmentCBuilderModule in component FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Installed in FragmentC; ViewComponentManager picks this builder instead of
     * ViewComponentBuilder when the view belongs to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
