/*
 * Wires the app's object graph with Dagger's Android injection. The application gets an activity
 * injector whose map sends each of four activity classes to a provider of a fresh subcomponent
 * builder. Each activity subcomponent, once seeded with its activity, gives that activity a
 * fragment injector: three of them route one fragment class to a nested fragment subcomponent, and
 * the intro one routes none. Fragment subcomponents build controllers, view models and use cases
 * on every injection, taking the repository from the shared DataModule and the OTP clock, counter
 * and provider from the shared OtpModule. Calls run in order: Builder.build,
 * inject(BaseApplication), then per activity or fragment seedInstance, build, inject.
 */
package com.garvovia.authenticator;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.garvovia.authenticator.data.DataModule;
import com.garvovia.authenticator.data.DataModule_ProvideRepositoryFactory;
import com.garvovia.authenticator.intro.view.IntroActivity;
import com.garvovia.authenticator.otp.OtpModule;
import com.garvovia.authenticator.otp.OtpModule_ProvideClockFactory;
import com.garvovia.authenticator.otp.OtpModule_ProvideCounterFactory;
import com.garvovia.authenticator.otp.OtpModule_ProvideProviderFactory;
import com.garvovia.authenticator.setup.control.SetupsController;
import com.garvovia.authenticator.setup.interaction.SetupUseCases;
import com.garvovia.authenticator.setup.manual.control.ManualSetupController;
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity;
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease;
import com.garvovia.authenticator.setup.manual.view.ManualSetupFragment;
import com.garvovia.authenticator.setup.manual.view.ManualSetupFragmentModule;
import com.garvovia.authenticator.setup.manual.view.ManualSetupFragmentModule_ProvideControllerFactory;
import com.garvovia.authenticator.setup.manual.view.ManualSetupFragmentModule_ProvideViewModelFactory;
import com.garvovia.authenticator.setup.manual.view.ManualSetupViewModel;
import com.garvovia.authenticator.setup.qrcode.control.QRCodeSetupController;
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupUseCases;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupFragment;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupFragmentModule;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupFragmentModule_ProvideControllerFactory;
import com.garvovia.authenticator.setup.view.SetupsActivity;
import com.garvovia.authenticator.setup.view.SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease;
import com.garvovia.authenticator.setup.view.SetupsFragment;
import com.garvovia.authenticator.setup.view.SetupsFragmentModule;
import com.garvovia.authenticator.setup.view.SetupsFragmentModule_ProvideControllerFactory;
import com.garvovia.authenticator.setup.view.SetupsFragmentModule_ProvideViewModelFactory;
import com.garvovia.authenticator.setup.view.SetupsFragment_MembersInjector;
import com.garvovia.authenticator.setup.view.SetupsViewModel;
import com.garvovia.authenticator.view.BaseActivity_MembersInjector;
import com.garvovia.authenticator.view.BaseFragment_MembersInjector;
import com.garvovia.authenticator.view.EmptyFragmentModule_ProvideEmptyViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Set once in initialize and read by the nested fragment subcomponents through
   * DaggerApplicationComponent.this to obtain the repository. It is never null after construction,
   * because Builder.build fills in a default first.
   */
  private DataModule dataModule;

  /**
   * Read only by the setups fragment subcomponent, which draws the OTP clock, counter and provider
   * from it. It is shared by every injection made through this component.
   */
  private OtpModule otpModule;

  /**
   * Each provider below hands out a new subcomponent builder on every get(), so every activity
   * injection gets its own subcomponent rather than a shared one.
   */
  private Provider<ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent.Builder>
      introActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent.Builder>
      setupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent.Builder>
      qRCodeSetupActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent.Builder>
      manualSetupActivitySubcomponentBuilderProvider;

  /**
   * Private, so construction always goes through Builder.build, which has already filled in both
   * modules before initialize copies them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with no modules supplied, so both DataModule and OtpModule are
   * created with their no-argument constructors.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new four-entry map keyed by activity class on each call. The raw Provider casts are
   * needed because each field is typed as a provider of a specific builder subclass, and Java
   * generics do not treat that as a provider of AndroidInjector.Factory.
   */
  @SuppressWarnings("rawtypes")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(4)
        .put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider)
        .put(SetupsActivity.class, (Provider) setupsActivitySubcomponentBuilderProvider)
        .put(QRCodeSetupActivity.class, (Provider) qRCodeSetupActivitySubcomponentBuilderProvider)
        .put(ManualSetupActivity.class, (Provider) manualSetupActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The string-keyed map passed second is empty, so every lookup made by this injector depends
   * only on the class-keyed map from the method above.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  /**
   * None of the anonymous providers calls get() here, so no builder exists until an activity is
   * injected. That is why the module fields can be copied after the providers without affecting
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.introActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent.Builder
              get() {
            return new IntroActivitySubcomponentBuilder();
          }
        };
    this.setupsActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent.Builder
              get() {
            return new SetupsActivitySubcomponentBuilder();
          }
        };
    this.qRCodeSetupActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent.Builder
              get() {
            return new QRCodeSetupActivitySubcomponentBuilder();
          }
        };
    this.manualSetupActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent.Builder
              get() {
            return new ManualSetupActivitySubcomponentBuilder();
          }
        };
    // Copied from the builder, which build() has already made non-null, so nested subcomponents
    // can dereference these without checks.
    this.dataModule = builder.dataModule;
    this.otpModule = builder.otpModule;
  }

  /**
   * Entry point for the application object: it receives the activity injector and nothing else
   * from this component.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * A new DispatchingAndroidInjector, with a new map, is built for each call. The instance is
   * returned only so the method can chain, and inject ignores the result.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectSetActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects optional module instances and creates the component. Modules not supplied are
   * defaulted inside build rather than being required.
   */
  public static final class Builder {
    private DataModule dataModule;

    private OtpModule otpModule;

    private Builder() {}

    /**
     * Defaults are written into the builder's own fields. If build is called twice on one builder,
     * the second component reuses the DataModule and OtpModule made by the first call, so both
     * components share them.
     */
    public ApplicationComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * The argument is checked for null and then dropped: no field keeps it, and the component
     * never uses it. Passing null still throws.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Null is rejected here, at the setter, instead of being silently replaced by the default in
     * build.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Same rule as dataModule: a null argument throws, and a supplied instance replaces the
     * default that build would create.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so the subcomponent it builds can reach the outer component. A new
   * one comes from introActivitySubcomponentBuilderProvider for each injection.
   */
  private final class IntroActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent.Builder {
    private IntroActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent
        build() {
      // seedInstance must be called with the activity before build. Without it, build fails with
      // IllegalStateException naming the activity class, e.g.
      // "com.garvovia.authenticator.intro.view.IntroActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntroActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The constructor ignores its builder, and the seeded activity is not kept, because none of this
   * subcomponent's bindings depend on it.
   */
  private final class IntroActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent {
    private IntroActivitySubcomponentImpl(IntroActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(IntroActivity arg0) {
      injectIntroActivity(arg0);
    }

    /**
     * Both maps are empty, so no fragment class has a factory under IntroActivity. Adding a
     * fragment that needs injection here means adding an entry.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    /**
     * The activity's only injected member is its fragment injector, and a new one is made per
     * injection.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseActivity_MembersInjector.injectSetFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the intro builder: a non-null activity must be seeded before build, or build
   * throws IllegalStateException.
   */
  private final class SetupsActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent.Builder {
    private SetupsActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SetupsActivity.class.getCanonicalName() + " must be set");
      }
      return new SetupsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetupsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Owns a provider of fragment subcomponent builders, so SetupsFragment instances hosted by this
   * activity are injected through nested classes that can reach both this subcomponent and the
   * application component.
   */
  private final class SetupsActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent {
    private Provider<SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease.SetupsFragmentSubcomponent.Builder>
        setupsFragmentSubcomponentBuilderProvider;

    private SetupsActivitySubcomponentImpl(SetupsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupsActivitySubcomponentBuilder builder) {
      // As at application level, get() is not called here. Each SetupsFragment injection asks this
      // provider for a fresh builder.
      this.setupsFragmentSubcomponentBuilderProvider =
          new Provider<SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease.SetupsFragmentSubcomponent.Builder>() {
            @Override
            public SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease.SetupsFragmentSubcomponent.Builder
                get() {
              return new SetupsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SetupsActivity arg0) {
      injectSetupsActivity(arg0);
    }

    /**
     * A single-entry map: SetupsFragment is the only fragment class this activity's injector can
     * serve. The raw cast bridges the specific builder type to the factory type the map requires.
     */
    @SuppressWarnings("rawtypes")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(SetupsFragment.class, (Provider) setupsFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new fragment injector and map are created on each call. The empty string-keyed map means
     * lookup is by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private SetupsActivity injectSetupsActivity(SetupsActivity instance) {
      BaseActivity_MembersInjector.injectSetFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Carries the fragment module and the fragment being injected. The module field is only
     * assigned in build, and each injection gets a new builder, so each fragment subcomponent gets
     * its own SetupsFragmentModule.
     */
    private final class SetupsFragmentSubcomponentBuilder
        extends SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease
        .SetupsFragmentSubcomponent.Builder {
      private SetupsFragmentModule setupsFragmentModule;

      private SetupsFragment seedInstance;

      @Override
      public SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease.SetupsFragmentSubcomponent
          build() {
        // The module is defaulted before the seed check, so a failed build still leaves a module
        // in this builder.
        if (setupsFragmentModule == null) {
          this.setupsFragmentModule = new SetupsFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(SetupsFragment.class.getCanonicalName() + " must be set");
        }
        return new SetupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SetupsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Copies the module and the seeded fragment so the controller and view model providers below
     * can be bound to this specific fragment.
     */
    private final class SetupsFragmentSubcomponentImpl
        implements SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease
        .SetupsFragmentSubcomponent {
      private SetupsFragmentModule setupsFragmentModule;

      private SetupsFragment seedInstance;

      private SetupsFragmentSubcomponentImpl(SetupsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SetupsFragmentSubcomponentBuilder builder) {
        this.setupsFragmentModule = builder.setupsFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SetupsFragment arg0) {
        injectSetupsFragment(arg0);
      }

      /**
       * Creates a new SetupUseCases on each call, wrapping a repository obtained from the
       * application-level DataModule.
       */
      private SetupUseCases getSetupUseCases() {
        return new SetupUseCases(
            DataModule_ProvideRepositoryFactory.proxyProvideRepository(
                DaggerApplicationComponent.this.dataModule));
      }

      /**
       * The repository is requested twice for one controller: once passed directly and once inside
       * the use cases from getSetupUseCases. The seeded fragment is passed too, so the controller
       * is tied to this fragment.
       */
      private SetupsController getSetupsController() {
        return SetupsFragmentModule_ProvideControllerFactory.proxyProvideController(
            setupsFragmentModule,
            seedInstance,
            DataModule_ProvideRepositoryFactory.proxyProvideRepository(
                DaggerApplicationComponent.this.dataModule),
            getSetupUseCases());
      }

      /**
       * The view model is produced by the fragment module from the seeded fragment. Nothing caches
       * it, so each injection yields a new one.
       */
      private SetupsViewModel getSetupsViewModel() {
        return SetupsFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(
            setupsFragmentModule, seedInstance);
      }

      /**
       * Injects in a fixed order: controller, view model, then the three OTP members. Each getter
       * creates its object afresh, so injecting the same fragment twice gives it new controllers
       * and view models.
       */
      private SetupsFragment injectSetupsFragment(SetupsFragment instance) {
        BaseFragment_MembersInjector.injectAttachController$mobile_productionRelease(
            instance, getSetupsController());
        BaseFragment_MembersInjector.injectAttachViewModel$mobile_productionRelease(
            instance, getSetupsViewModel());
        // The clock, counter and provider all come from the application's single OtpModule. Only
        // SetupsFragment receives OTP objects in this component.
        SetupsFragment_MembersInjector.injectOtpClock(
            instance,
            OtpModule_ProvideClockFactory.proxyProvideClock(DaggerApplicationComponent.this.otpModule));
        SetupsFragment_MembersInjector.injectOtpCounter(
            instance,
            OtpModule_ProvideCounterFactory.proxyProvideCounter(
                DaggerApplicationComponent.this.otpModule));
        SetupsFragment_MembersInjector.injectOtpProvider(
            instance,
            OtpModule_ProvideProviderFactory.proxyProvideProvider(
                DaggerApplicationComponent.this.otpModule));
        return instance;
      }
    }
  }

  /**
   * Same contract as the other activity builders: the QR code setup activity must be seeded before
   * build, or build throws IllegalStateException.
   */
  private final class QRCodeSetupActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent.Builder {
    private QRCodeSetupActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QRCodeSetupActivity.class.getCanonicalName() + " must be set");
      }
      return new QRCodeSetupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRCodeSetupActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Mirrors the setups activity subcomponent, but routes QRCodeSetupFragment to its own nested
   * fragment subcomponent.
   */
  private final class QRCodeSetupActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeQRCodeSetupActivityInjector.QRCodeSetupActivitySubcomponent {
    private Provider<QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease.QRCodeSetupFragmentSubcomponent.Builder>
        qRCodeSetupFragmentSubcomponentBuilderProvider;

    private QRCodeSetupActivitySubcomponentImpl(QRCodeSetupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QRCodeSetupActivitySubcomponentBuilder builder) {
      // The fragment builder provider is lazy. Each QRCodeSetupFragment injection gets a new
      // builder and therefore a new fragment module.
      this.qRCodeSetupFragmentSubcomponentBuilderProvider =
          new Provider<QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease.QRCodeSetupFragmentSubcomponent.Builder>() {
            @Override
            public QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease.QRCodeSetupFragmentSubcomponent.Builder
                get() {
              return new QRCodeSetupFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(QRCodeSetupActivity arg0) {
      injectQRCodeSetupActivity(arg0);
    }

    /**
     * The singleton map makes QRCodeSetupFragment the only fragment class injectable under this
     * activity.
     */
    @SuppressWarnings("rawtypes")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(QRCodeSetupFragment.class, (Provider) qRCodeSetupFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    /**
     * As with the other activities, the only member injected is a fragment injector, built new for
     * each call.
     */
    private QRCodeSetupActivity injectQRCodeSetupActivity(QRCodeSetupActivity instance) {
      BaseActivity_MembersInjector.injectSetFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * The module is defaulted in build when unset, and the fragment seed is mandatory, failing
     * with IllegalStateException otherwise.
     */
    private final class QRCodeSetupFragmentSubcomponentBuilder
        extends QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease
        .QRCodeSetupFragmentSubcomponent.Builder {
      private QRCodeSetupFragmentModule qRCodeSetupFragmentModule;

      private QRCodeSetupFragment seedInstance;

      @Override
      public QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease.QRCodeSetupFragmentSubcomponent
          build() {
        if (qRCodeSetupFragmentModule == null) {
          this.qRCodeSetupFragmentModule = new QRCodeSetupFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              QRCodeSetupFragment.class.getCanonicalName() + " must be set");
        }
        return new QRCodeSetupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QRCodeSetupFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds the module and seeded fragment that the controller factory needs. Unlike the setups
     * case, there is no fragment-specific view model here.
     */
    private final class QRCodeSetupFragmentSubcomponentImpl
        implements QRCodeSetupActivityModule_ContributeQRCodeSetupFragmentInjector$mobile_productionRelease
        .QRCodeSetupFragmentSubcomponent {
      private QRCodeSetupFragmentModule qRCodeSetupFragmentModule;

      private QRCodeSetupFragment seedInstance;

      private QRCodeSetupFragmentSubcomponentImpl(QRCodeSetupFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QRCodeSetupFragmentSubcomponentBuilder builder) {
        this.qRCodeSetupFragmentModule = builder.qRCodeSetupFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(QRCodeSetupFragment arg0) {
        injectQRCodeSetupFragment(arg0);
      }

      /**
       * Builds new QR-specific use cases around the repository from the application's DataModule
       * on every call.
       */
      private QRCodeSetupUseCases getQRCodeSetupUseCases() {
        return new QRCodeSetupUseCases(
            DataModule_ProvideRepositoryFactory.proxyProvideRepository(
                DaggerApplicationComponent.this.dataModule));
      }

      /**
       * This controller receives the repository only through the use cases, not as a separate
       * argument.
       */
      private QRCodeSetupController getQRCodeSetupController() {
        return QRCodeSetupFragmentModule_ProvideControllerFactory.proxyProvideController(
            qRCodeSetupFragmentModule, seedInstance, getQRCodeSetupUseCases());
      }

      /**
       * The view model comes from a module method that takes no module instance or fragment, so
       * the QR fragment is attached to an empty view model rather than one tied to itself.
       */
      private QRCodeSetupFragment injectQRCodeSetupFragment(QRCodeSetupFragment instance) {
        BaseFragment_MembersInjector.injectAttachController$mobile_productionRelease(
            instance, getQRCodeSetupController());
        BaseFragment_MembersInjector.injectAttachViewModel$mobile_productionRelease(
            instance, EmptyFragmentModule_ProvideEmptyViewModelFactory.proxyProvideEmptyViewModel());
        return instance;
      }
    }
  }

  /**
   * Same contract as the other activity builders: ManualSetupActivity must be seeded before build,
   * or build throws IllegalStateException.
   */
  private final class ManualSetupActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent.Builder {
    private ManualSetupActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ManualSetupActivity.class.getCanonicalName() + " must be set");
      }
      return new ManualSetupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManualSetupActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Routes ManualSetupFragment to a nested subcomponent, following the same provider-and-map
   * pattern as the other two setup activities.
   */
  private final class ManualSetupActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent {
    private Provider<ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease.ManualSetupFragmentSubcomponent.Builder>
        manualSetupFragmentSubcomponentBuilderProvider;

    private ManualSetupActivitySubcomponentImpl(ManualSetupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManualSetupActivitySubcomponentBuilder builder) {
      this.manualSetupFragmentSubcomponentBuilderProvider =
          new Provider<ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease.ManualSetupFragmentSubcomponent.Builder>() {
            @Override
            public ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease.ManualSetupFragmentSubcomponent.Builder
                get() {
              return new ManualSetupFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ManualSetupActivity arg0) {
      injectManualSetupActivity(arg0);
    }

    /**
     * The one-entry map means ManualSetupFragment is the only fragment class the injector built
     * here can serve.
     */
    @SuppressWarnings("rawtypes")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ManualSetupFragment.class, (Provider) manualSetupFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private ManualSetupActivity injectManualSetupActivity(ManualSetupActivity instance) {
      BaseActivity_MembersInjector.injectSetFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Defaults ManualSetupFragmentModule when unset and requires the fragment seed, so a fresh
     * module goes with each injected fragment.
     */
    private final class ManualSetupFragmentSubcomponentBuilder
        extends ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease
        .ManualSetupFragmentSubcomponent.Builder {
      private ManualSetupFragmentModule manualSetupFragmentModule;

      private ManualSetupFragment seedInstance;

      @Override
      public ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease.ManualSetupFragmentSubcomponent
          build() {
        if (manualSetupFragmentModule == null) {
          this.manualSetupFragmentModule = new ManualSetupFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ManualSetupFragment.class.getCanonicalName() + " must be set");
        }
        return new ManualSetupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManualSetupFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the module and fragment for the controller and view model factories below. No OTP
     * members are injected into this fragment.
     */
    private final class ManualSetupFragmentSubcomponentImpl
        implements ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease
        .ManualSetupFragmentSubcomponent {
      private ManualSetupFragmentModule manualSetupFragmentModule;

      private ManualSetupFragment seedInstance;

      private ManualSetupFragmentSubcomponentImpl(
          ManualSetupFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ManualSetupFragmentSubcomponentBuilder builder) {
        this.manualSetupFragmentModule = builder.manualSetupFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ManualSetupFragment arg0) {
        injectManualSetupFragment(arg0);
      }

      /**
       * Builds the same SetupUseCases type used by the setups fragment, from the same application
       * DataModule, but as a separate instance per call.
       */
      private SetupUseCases getSetupUseCases() {
        return new SetupUseCases(
            DataModule_ProvideRepositoryFactory.proxyProvideRepository(
                DaggerApplicationComponent.this.dataModule));
      }

      /**
       * The controller gets the module, the seeded fragment and new use cases. Unlike the setups
       * controller, no repository is passed directly.
       */
      private ManualSetupController getManualSetupController() {
        return ManualSetupFragmentModule_ProvideControllerFactory.proxyProvideController(
            manualSetupFragmentModule, seedInstance, getSetupUseCases());
      }

      /**
       * The view model is derived from the seeded fragment by the fragment module and is not
       * cached between injections.
       */
      private ManualSetupViewModel getManualSetupViewModel() {
        return ManualSetupFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(
            manualSetupFragmentModule, seedInstance);
      }

      /**
       * Attaches the controller before the view model, the same order used for the other two
       * fragments.
       */
      private ManualSetupFragment injectManualSetupFragment(ManualSetupFragment instance) {
        BaseFragment_MembersInjector.injectAttachController$mobile_productionRelease(
            instance, getManualSetupController());
        BaseFragment_MembersInjector.injectAttachViewModel$mobile_productionRelease(
            instance, getManualSetupViewModel());
        return instance;
      }
    }
  }
}
