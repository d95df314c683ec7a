/*
 * Wires the app's object graph with Dagger and Hilt: a root component owns one lazily built
 * instance of each of 88 shared services, and child components for activity-retained scope,
 * activities, view models and the playback service borrow those instances instead of building
 * their own. Control runs from builder() to SingletonCImpl, whose four initialize steps only
 * install providers, so no service object exists until some provider's get() runs. Each
 * SwitchingProvider maps an integer id to one constructor call, and the DoubleCheck wrapper around
 * every root provider keeps the first result. MainActivity, the view-model maps and
 * PlaybackService are all filled from those same cached root instances.
 */
package com.dorrevo.app;

import app.dispatch.i1_2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorrevo.app.core.audio.ClipPlayer;
import com.dorrevo.app.core.audio.EngineSnapshot;
import com.dorrevo.app.core.audio.FacadeSignal;
import com.dorrevo.app.core.audio.KickedQueueMark;
import com.dorrevo.app.core.audio.LessonRecorder;
import com.dorrevo.app.core.audio.MediaCache;
import com.dorrevo.app.core.audio.MediaCachePrefetchFetcher;
import com.dorrevo.app.core.audio.PlaybackController;
import com.dorrevo.app.core.audio.PlaybackEvents;
import com.dorrevo.app.core.audio.PlaybackLifecycle;
import com.dorrevo.app.core.audio.PlaybackResumeStore;
import com.dorrevo.app.core.audio.PlaybackService;
import com.dorrevo.app.core.audio.PlaybackService_MembersInjector;
import com.dorrevo.app.core.audio.PlaybackTelemetry;
import com.dorrevo.app.core.audio.PlayedClock;
import com.dorrevo.app.core.audio.SentenceCue;
import com.dorrevo.app.core.audio.SentenceLoopState;
import com.dorrevo.app.core.config.AppConfigApi;
import com.dorrevo.app.core.config.AppConfigRepository;
import com.dorrevo.app.core.content.AndroidPrefetchNetwork;
import com.dorrevo.app.core.content.AppPrefetchTriggers;
import com.dorrevo.app.core.content.ContentSignApi;
import com.dorrevo.app.core.content.ContentSignRepository;
import com.dorrevo.app.core.content.LessonCatalog;
import com.dorrevo.app.core.content.LessonFiles;
import com.dorrevo.app.core.content.LessonPrefetcher;
import com.dorrevo.app.core.content.LessonPreloader;
import com.dorrevo.app.core.content.ManifestRepository;
import com.dorrevo.app.core.content.PrefetchTriggers;
import com.dorrevo.app.core.content.SignedUriResolver;
import com.dorrevo.app.core.di.AudioModule_PlaybackResumeStoreFactory;
import com.dorrevo.app.core.di.ContentModule_ContentSignApiFactory;
import com.dorrevo.app.core.di.ContentModule_ContentSignRepositoryFactory;
import com.dorrevo.app.core.di.ContentModule_LessonPrefetcherFactory;
import com.dorrevo.app.core.di.ContentModule_LessonPreloaderFactory;
import com.dorrevo.app.core.di.ContentModule_PrefetchTriggersFactory;
import com.dorrevo.app.core.di.DictModule_WordDictDatabaseFactory;
import com.dorrevo.app.core.di.NetworkModule_AppConfigApiFactory;
import com.dorrevo.app.core.di.NetworkModule_AuthApiFactory;
import com.dorrevo.app.core.di.NetworkModule_CoursesApiFactory;
import com.dorrevo.app.core.di.NetworkModule_JsonFactory;
import com.dorrevo.app.core.di.NetworkModule_OkHttpFactory;
import com.dorrevo.app.core.di.NetworkModule_RetrofitFactory;
import com.dorrevo.app.core.di.ProgressModule_AlipayApiFactory;
import com.dorrevo.app.core.di.ProgressModule_BillingApiFactory;
import com.dorrevo.app.core.di.ProgressModule_ClockFactory;
import com.dorrevo.app.core.di.ProgressModule_CurrentUserIdFactory;
import com.dorrevo.app.core.di.ProgressModule_EntitlementApiFactory;
import com.dorrevo.app.core.di.ProgressModule_LoggedInFactory;
import com.dorrevo.app.core.di.ProgressModule_PlaylistApiFactory;
import com.dorrevo.app.core.di.ProgressModule_PostAccountDeletedFactory;
import com.dorrevo.app.core.di.ProgressModule_ProgressApiFactory;
import com.dorrevo.app.core.di.ProgressModule_RegisteredOnFactory;
import com.dorrevo.app.core.di.ProgressModule_ReviewAnchorStoreFactory;
import com.dorrevo.app.core.di.ProgressModule_StarsApiFactory;
import com.dorrevo.app.core.di.ProgressModule_StudyTimeFlusherFactory;
import com.dorrevo.app.core.di.ProgressModule_TuProfileApiFactory;
import com.dorrevo.app.core.di.ProgressModule_WechatPayApiFactory;
import com.dorrevo.app.core.di.ProgressModule_WordApiFactory;
import com.dorrevo.app.core.di.RefCodeModule_ReferralCodeApiFactory;
import com.dorrevo.app.core.di.RefCodeModule_ReferralGiftFlowFactory;
import com.dorrevo.app.core.di.ReferralModule_ReferralApiFactory;
import com.dorrevo.app.core.dict.WordDictDatabase;
import com.dorrevo.app.core.dict.WordDictRepository;
import com.dorrevo.app.feature.assess.AssessApi;
import com.dorrevo.app.feature.assess.AssessConsentRepository;
import com.dorrevo.app.feature.assess.AssessRepository;
import com.dorrevo.app.feature.auth.AuthApi;
import com.dorrevo.app.feature.auth.AuthRepository;
import com.dorrevo.app.feature.auth.AuthViewModel;
import com.dorrevo.app.feature.auth.AuthViewModel_HiltModules;
import com.dorrevo.app.feature.auth.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.auth.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.auth.LoggedIn;
import com.dorrevo.app.feature.auth.PostAccountDeleted;
import com.dorrevo.app.feature.auth.WechatAuth;
import com.dorrevo.app.feature.auth.WechatBinder;
import com.dorrevo.app.feature.entitlement.AlipayApi;
import com.dorrevo.app.feature.entitlement.AlipayConfirmer;
import com.dorrevo.app.feature.entitlement.AlipayRepository;
import com.dorrevo.app.feature.entitlement.BillingApi;
import com.dorrevo.app.feature.entitlement.BillingRepository;
import com.dorrevo.app.feature.entitlement.EntitlementApi;
import com.dorrevo.app.feature.entitlement.EntitlementRepository;
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel;
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel_HiltModules;
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.entitlement.MembershipViewModel;
import com.dorrevo.app.feature.entitlement.MembershipViewModel_HiltModules;
import com.dorrevo.app.feature.entitlement.MembershipViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.entitlement.MembershipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.entitlement.WechatPayApi;
import com.dorrevo.app.feature.entitlement.WechatPayRepository;
import com.dorrevo.app.feature.home.HomeViewModel;
import com.dorrevo.app.feature.home.HomeViewModel_HiltModules;
import com.dorrevo.app.feature.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.home.LocalStudyMarks;
import com.dorrevo.app.feature.home.PrefsHomeStateStore;
import com.dorrevo.app.feature.home.QuoteSource;
import com.dorrevo.app.feature.home.RegisteredOn;
import com.dorrevo.app.feature.home.ReviewAnchorStore;
import com.dorrevo.app.feature.intensive.CheckinCardViewModel;
import com.dorrevo.app.feature.intensive.CheckinCardViewModel_HiltModules;
import com.dorrevo.app.feature.intensive.CheckinCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.intensive.CheckinCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.intensive.GuestLessonReplay;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.intensive.IntensiveViewModel_HiltModules;
import com.dorrevo.app.feature.intensive.IntensiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.intensive.IntensiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.lesson.CourseRepository;
import com.dorrevo.app.feature.lesson.CoursesApi;
import com.dorrevo.app.feature.lesson.LessonDetailViewModel;
import com.dorrevo.app.feature.lesson.LessonDetailViewModel_HiltModules;
import com.dorrevo.app.feature.lesson.LessonDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.lesson.LessonDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.lesson.LessonListViewModel;
import com.dorrevo.app.feature.lesson.LessonListViewModel_HiltModules;
import com.dorrevo.app.feature.lesson.LessonListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.lesson.LessonListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.messages.MessagesRepository;
import com.dorrevo.app.feature.messages.MessagesViewModel;
import com.dorrevo.app.feature.messages.MessagesViewModel_HiltModules;
import com.dorrevo.app.feature.messages.MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.messages.MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.playlist.PlaylistApi;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel_HiltModules;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel_HiltModules;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.playlist.PlaylistPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.playlist.PlaylistPoolSource;
import com.dorrevo.app.feature.playlist.PlaylistRepository;
import com.dorrevo.app.feature.playlist.PlaylistViewModel;
import com.dorrevo.app.feature.playlist.PlaylistViewModel_HiltModules;
import com.dorrevo.app.feature.playlist.PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.playlist.PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.playlist.SentenceTimings;
import com.dorrevo.app.feature.profile.TuProfileApi;
import com.dorrevo.app.feature.profile.TuProfileStore;
import com.dorrevo.app.feature.progress.PendingCompleteQueue;
import com.dorrevo.app.feature.progress.PlaybackStudyTimeSource;
import com.dorrevo.app.feature.progress.ProgressApi;
import com.dorrevo.app.feature.progress.ProgressRepository;
import com.dorrevo.app.feature.progress.ProgressViewModel;
import com.dorrevo.app.feature.progress.ProgressViewModel_HiltModules;
import com.dorrevo.app.feature.progress.ProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.progress.ProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.progress.StudyTimeFlusher;
import com.dorrevo.app.feature.progress.StudyTimeTracker;
import com.dorrevo.app.feature.refcode.ReferralCodeApi;
import com.dorrevo.app.feature.refcode.ReferralCouponStore;
import com.dorrevo.app.feature.refcode.ReferralGiftFlow;
import com.dorrevo.app.feature.referral.ReferralApi;
import com.dorrevo.app.feature.referral.ReferralViewModel;
import com.dorrevo.app.feature.referral.ReferralViewModel_HiltModules;
import com.dorrevo.app.feature.referral.ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.referral.ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.stars.StarsApi;
import com.dorrevo.app.feature.stars.StarsRepository;
import com.dorrevo.app.feature.vocabulary.AndroidVocabEnv;
import com.dorrevo.app.feature.vocabulary.CurrentUserId;
import com.dorrevo.app.feature.vocabulary.SharedPrefsWordCache;
import com.dorrevo.app.feature.vocabulary.SystemTts;
import com.dorrevo.app.feature.vocabulary.VocabIndex;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel_HiltModules;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dorrevo.app.feature.vocabulary.WordApi;
import com.dorrevo.app.feature.vocabulary.WordCardStore;
import com.dorrevo.app.feature.vocabulary.WordRepository;
import com.dorrevo.app.feature.vocabulary.WordSpeak;
import com.dorrevo.app.feature.vocabulary.WordSpeaker;
import com.dorrevo.app.ui.AudioDebugViewModel;
import com.dorrevo.app.ui.AudioDebugViewModel_HiltModules;
import com.dorrevo.app.ui.AudioDebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dorrevo.app.ui.AudioDebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import d2.c_2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.time.Clock;
import java.util.Map;
import java.util.Objects;

import app.collections.f1_2;
import app.collections.k0_2;
import app.collections.q_2;

import okhttp3.OkHttpClient;

import rb.v0_2;
import retrofit2.Retrofit;

/**
 * Outer holder with no instance state: builder() is its only method, and the nested classes form
 * the component tree, with SingletonCImpl as the root, ActivityRetainedCImpl and ServiceCImpl as
 * its children, and ActivityCImpl and ViewModelCImpl below a retained component. Every child keeps
 * references to its parents, so a dependency requested anywhere in the tree resolves to the root's
 * single cached instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DaggerDorreVoApp_HiltComponents_SingletonC {
  // Returns a new Builder on every call; the Builder constructor is private, so this is the only
  // way to start the component tree from outside.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root needs; every case below that takes a Context gets the
  // application context out of this module.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull makes a null argument fail here with NullPointerException rather than
     * later inside a provider; a second call replaces the stored module, and returning this lets
     * calls chain.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Hands the stored module to SingletonCImpl, whose constructor installs all 88 provider fields
     * but builds no service, so this call stays cheap; each call yields a separate root whose
     * singletons are not shared with any other root.
     */
    public DorreVoApp_HiltComponents.SingletonC build() {
      c_2.g(ApplicationContextModule.class, applicationContextModule);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Carries both parent components so that a view-model component it builds reads every dependency
  // from the same singleton and retained instances; callers receive a fresh builder for each
  // request.
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DorreVoApp_HiltComponents.ViewModelC build() {
      c_2.g(SavedStateHandle.class, savedStateHandle);
      c_2.g(ViewModelLifecycle.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds activity components under one retained component;
  // ActivityRetainedCImpl.activityComponentBuilder is the place that hands it out.
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public DorreVoApp_HiltComponents.ActivityC build() {
      c_2.g(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Service components hang directly off the root; unlike activity components they have no
  // retained parent, so a service can reach only singleton-scoped objects.
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public DorreVoApp_HiltComponents.ServiceC build() {
      c_2.g(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the activity-retained scope; it takes the SavedStateHandleHolder plus the root,
  // and each build produces a component with its own retained lifecycle object.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DorreVoApp_HiltComponents.ActivityRetainedC build() {
      c_2.g(SavedStateHandleHolder.class, savedStateHandleHolder);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Activity-level component: it injects MainActivity and hands out view-model factories and
  // builders, drawing every object from its singleton and retained parents rather than owning
  // providers of its own.
  public static final class ActivityCImpl extends DorreVoApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The 16 here equals the number of entries added below; adding or removing a view model
      // means changing this count, this list, the provider map, the provider fields and the switch
      // cases together.
      q_2.c(16, "expectedSize");
      i1_2 builder = new i1_2(16);
      builder.l(AudioDebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AudioDebugViewModel_HiltModules.KeyModule.provide());
      builder.l(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide());
      builder.l(CheckinCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckinCardViewModel_HiltModules.KeyModule.provide());
      builder.l(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide());
      builder.l(IntensiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IntensiveViewModel_HiltModules.KeyModule.provide());
      builder.l(LessonDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LessonDetailViewModel_HiltModules.KeyModule.provide());
      builder.l(LessonListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LessonListViewModel_HiltModules.KeyModule.provide());
      builder.l(MembershipBadgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MembershipBadgeViewModel_HiltModules.KeyModule.provide());
      builder.l(MembershipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MembershipViewModel_HiltModules.KeyModule.provide());
      builder.l(MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MessagesViewModel_HiltModules.KeyModule.provide());
      builder.l(PlaylistHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaylistHomeViewModel_HiltModules.KeyModule.provide());
      builder.l(PlaylistPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaylistPlayerViewModel_HiltModules.KeyModule.provide());
      builder.l(PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaylistViewModel_HiltModules.KeyModule.provide());
      builder.l(ProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProgressViewModel_HiltModules.KeyModule.provide());
      builder.l(ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReferralViewModel_HiltModules.KeyModule.provide());
      builder.l(VocabularyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VocabularyViewModel_HiltModules.KeyModule.provide());
      k0_2 map = builder.b();
      // LazyClassKeyMap wraps the name-keyed map so it can be looked up by Class without loading
      // every view-model class up front.
      return LazyClassKeyMap.of(map);
    }

    /**
     * Sets three members from root providers; since all three are cached, every MainActivity built
     * from this tree, including one recreated later, receives the same AuthRepository,
     * EntitlementRepository and GuestLessonReplay objects.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.authRepositoryProvider.get());
      MainActivity_MembersInjector.injectEntitlementRepository(instance, singletonCImpl.entitlementRepositoryProvider.get());
      MainActivity_MembersInjector.injectGuestLessonReplay(instance, singletonCImpl.guestLessonReplayProvider.get());
      return instance;
    }
  }

  // View-model component: it owns 16 providers, one per view model, and keeps no other state than
  // links to its parent components.
  public static final class ViewModelCImpl extends DorreVoApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A plain SwitchingProvider, not wrapped in DoubleCheck, so each get() constructs a new view
     * model; the 15 fields below follow the same rule.
     */
    Provider<AudioDebugViewModel> audioDebugViewModelProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<CheckinCardViewModel> checkinCardViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<IntensiveViewModel> intensiveViewModelProvider;

    Provider<LessonDetailViewModel> lessonDetailViewModelProvider;

    Provider<LessonListViewModel> lessonListViewModelProvider;

    Provider<MembershipBadgeViewModel> membershipBadgeViewModelProvider;

    Provider<MembershipViewModel> membershipViewModelProvider;

    Provider<MessagesViewModel> messagesViewModelProvider;

    Provider<PlaylistHomeViewModel> playlistHomeViewModelProvider;

    Provider<PlaylistPlayerViewModel> playlistPlayerViewModelProvider;

    Provider<PlaylistViewModel> playlistViewModelProvider;

    Provider<ProgressViewModel> progressViewModelProvider;

    Provider<ReferralViewModel> referralViewModelProvider;

    Provider<VocabularyViewModel> vocabularyViewModelProvider;

    /**
     * The parent fields are assigned before initialize() runs because each SwitchingProvider
     * created there copies them at construction; reversing the order would leave every provider
     * holding null parents and fail on its first get().
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 through 15 follow the alphabetical order of the view-model names, and each id must
     * match its case in SwitchingProvider.get; pairing a field with the wrong id would build a
     * different view model behind that field's type, failing only when the unchecked cast result
     * is used.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.audioDebugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.checkinCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.intensiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.lessonDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.lessonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.membershipBadgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.membershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.playlistHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.playlistPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.progressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.vocabularyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);


    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return f1_2.g;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      q_2.c(16, "expectedSize");
      i1_2 builder = new i1_2(16);
      builder.l(AudioDebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, audioDebugViewModelProvider);
      builder.l(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authViewModelProvider);
      builder.l(CheckinCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, checkinCardViewModelProvider);
      builder.l(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
      builder.l(IntensiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, intensiveViewModelProvider);
      builder.l(LessonDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonDetailViewModelProvider);
      builder.l(LessonListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lessonListViewModelProvider);
      builder.l(MembershipBadgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, membershipBadgeViewModelProvider);
      builder.l(MembershipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, membershipViewModelProvider);
      builder.l(MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messagesViewModelProvider);
      builder.l(PlaylistHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playlistHomeViewModelProvider);
      builder.l(PlaylistPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playlistPlayerViewModelProvider);
      builder.l(PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playlistViewModelProvider);
      builder.l(ProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, progressViewModelProvider);
      builder.l(ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, referralViewModelProvider);
      builder.l(VocabularyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vocabularyViewModelProvider);
      k0_2 map = builder.b();
      return LazyClassKeyMap.of(map);
    }

    /**
     * Dispatches on id so that one class can serve 16 provider types; T is fixed by the field it
     * is assigned to, and the cast in get() is unchecked.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // AudioDebugViewModel
          // Receives the same PlaybackController, PlaybackEvents and ContentSignRepository
          // instances that PlaybackService is injected with, so this view model and the service
          // act on shared objects.
          return (T) new AudioDebugViewModel(singletonCImpl.playbackControllerProvider.get(), singletonCImpl.playbackEventsProvider.get(), singletonCImpl.contentSignRepositoryProvider.get());

          // Dependencies are fetched in order, AuthRepository first; on a cold start this one call
          // also builds AuthApi, Retrofit, OkHttpClient, the JSON object, EntitlementRepository,
          // EntitlementApi, CurrentUserId, PlaybackResumeStore and PostAccountDeleted.
          case 1: { // AuthViewModel
            AuthRepository repository = singletonCImpl.authRepositoryProvider.get();
            WechatAuth auth = singletonCImpl.wechatAuthProvider.get();
            ReferralGiftFlow flow = singletonCImpl.referralGiftFlowProvider.get();
            // The context comes from the application context module, so view models built here are
            // given the application context and never an Activity.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AuthViewModel(repository, auth, flow, context);
          }

          // Gets the same ProgressRepository, CourseRepository and QuoteSource as HomeViewModel
          // and IntensiveViewModel, so all three screens hold one instance of each.
          case 2: { // CheckinCardViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new CheckinCardViewModel(context, singletonCImpl.progressRepositoryProvider.get(), singletonCImpl.courseRepositoryProvider.get(), singletonCImpl.quoteSourceProvider.get());
          }

          case 3: // HomeViewModel
          // Ten root dependencies; on first use lessonPreloaderProvider builds LessonPrefetcher,
          // LessonFiles and the media-cache chain, and prefetchTriggersProvider builds
          // AppPrefetchTriggers and AndroidPrefetchNetwork, so this is a costly first creation.
          return (T) new HomeViewModel(singletonCImpl.courseRepositoryProvider.get(), singletonCImpl.progressRepositoryProvider.get(), singletonCImpl.reviewAnchorStoreProvider.get(), singletonCImpl.prefsHomeStateStoreProvider.get(), singletonCImpl.quoteSourceProvider.get(), singletonCImpl.entitlementRepositoryProvider.get(), singletonCImpl.lessonPreloaderProvider.get(), singletonCImpl.prefetchTriggersProvider.get(), singletonCImpl.localStudyMarksProvider.get(), singletonCImpl.registeredOnProvider.get());

          // The widest constructor in this component, with 27 arguments; a first
          // IntensiveViewModel can therefore trigger construction of most playback, vocabulary,
          // progress, assessment and auth singletons in one call, and that is where the cost of a
          // cold graph shows up.
          case 4: { // IntensiveViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new IntensiveViewModel(context, singletonCImpl.manifestRepositoryProvider.get(), singletonCImpl.sentenceTimingsProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.sentenceCueProvider.get(), singletonCImpl.sentenceLoopStateProvider.get(), singletonCImpl.lessonRecorderProvider.get(), singletonCImpl.clipPlayerProvider.get(), singletonCImpl.wordSpeakerProvider.get(), singletonCImpl.studyTimeTrackerProvider.get(), singletonCImpl.wordCardStoreProvider.get(), singletonCImpl.assessRepositoryProvider.get(), singletonCImpl.assessConsentRepositoryProvider.get(), singletonCImpl.vocabIndexProvider.get(), singletonCImpl.currentUserIdProvider.get(), singletonCImpl.lessonPreloaderProvider.get(), singletonCImpl.loggedInProvider.get(), singletonCImpl.progressRepositoryProvider.get(), singletonCImpl.reviewAnchorStoreProvider.get(), singletonCImpl.studyTimeFlusherProvider.get(), singletonCImpl.starsRepositoryProvider.get(), singletonCImpl.courseRepositoryProvider.get(), singletonCImpl.tuProfileStoreProvider.get(), singletonCImpl.pendingCompleteQueueProvider.get(), singletonCImpl.localStudyMarksProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.guestLessonReplayProvider.get());
          }

          case 5: // LessonDetailViewModel
          // Reads the same ManifestRepository, PlaybackController, SentenceTimings and
          // SentenceLoopState as IntensiveViewModel and PlaylistViewModel, so loop state changed
          // through one screen is the state the others hold.
          return (T) new LessonDetailViewModel(singletonCImpl.manifestRepositoryProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.sentenceTimingsProvider.get(), singletonCImpl.sentenceLoopStateProvider.get());

          case 6: // LessonListViewModel
          // Needs AppConfigRepository and EntitlementRepository besides CourseRepository;
          // AppConfigRepository in turn is built from AppConfigApi over the shared Retrofit.
          return (T) new LessonListViewModel(singletonCImpl.courseRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.entitlementRepositoryProvider.get());

          case 7: // MembershipBadgeViewModel
          // Single dependency; this badge and MembershipViewModel read one EntitlementRepository
          // instance.
          return (T) new MembershipBadgeViewModel(singletonCImpl.entitlementRepositoryProvider.get());

          case 8: // MembershipViewModel
          // Payment wiring: AlipayConfirmer (root id 43) is built from the same AlipayRepository,
          // EntitlementRepository, CurrentUserId, ReferralCouponStore and WechatPayRepository
          // passed here, so this view model and the confirmer act on shared objects.
          return (T) new MembershipViewModel(singletonCImpl.entitlementRepositoryProvider.get(), singletonCImpl.billingRepositoryProvider.get(), singletonCImpl.alipayRepositoryProvider.get(), singletonCImpl.alipayConfirmerProvider.get(), singletonCImpl.currentUserIdProvider.get(), singletonCImpl.loggedInProvider.get(), singletonCImpl.referralCouponStoreProvider.get(), singletonCImpl.wechatPayRepositoryProvider.get());

          case 9: // MessagesViewModel
          // MessagesRepository needs only the context, so this view model pulls in no network or
          // playback objects.
          return (T) new MessagesViewModel(singletonCImpl.messagesRepositoryProvider.get());

          // PlaylistPoolSource brings in CourseRepository, LessonCatalog and
          // EntitlementRepository; PlaybackResumeStore is the same one AuthRepository and
          // PlaybackService hold.
          case 10: { // PlaylistHomeViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PlaylistHomeViewModel(context, singletonCImpl.playlistPoolSourceProvider.get(), singletonCImpl.playlistRepositoryProvider.get(), singletonCImpl.playbackResumeStoreProvider.get());
          }

          case 11: // PlaylistPlayerViewModel
          // Takes FacadeSignal, which PlaybackController, ClipPlayer, AndroidVocabEnv and
          // PlaybackService also receive; it has a no-argument constructor, so caching is the only
          // thing making them share it.
          return (T) new PlaylistPlayerViewModel(singletonCImpl.manifestRepositoryProvider.get(), singletonCImpl.sentenceTimingsProvider.get(), singletonCImpl.wordCardStoreProvider.get(), singletonCImpl.vocabIndexProvider.get(), singletonCImpl.wordSpeakerProvider.get(), singletonCImpl.currentUserIdProvider.get(), singletonCImpl.facadeSignalProvider.get());

          // Nine arguments, including KickedQueueMark and PlaybackEvents, both also injected into
          // PlaybackService and, for KickedQueueMark, into PlaybackLifecycle.
          case 12: { // PlaylistViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PlaylistViewModel(context, singletonCImpl.playlistPoolSourceProvider.get(), singletonCImpl.sentenceTimingsProvider.get(), singletonCImpl.manifestRepositoryProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.sentenceLoopStateProvider.get(), singletonCImpl.playbackResumeStoreProvider.get(), singletonCImpl.playbackEventsProvider.get(), singletonCImpl.kickedQueueMarkProvider.get());
          }

          // Clock comes from ProgressModule's factory and is cached like the other root objects,
          // so every ProgressViewModel shares one Clock instance.
          case 13: { // ProgressViewModel
            ProgressRepository repository = singletonCImpl.progressRepositoryProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new ProgressViewModel(repository, context, singletonCImpl.clockProvider.get());
          }

          case 14: // ReferralViewModel
          // ReferralApi is built straight from the shared Retrofit; no repository sits between it
          // and this view model.
          return (T) new ReferralViewModel(singletonCImpl.referralApiProvider.get(), singletonCImpl.currentUserIdProvider.get());

          case 15: // VocabularyViewModel
          // AndroidVocabEnv itself holds PlaybackController, PlaybackResumeStore,
          // ManifestRepository and TuProfileStore, so the first VocabularyViewModel can build the
          // playback chain even though the view model names no playback type.
          return (T) new VocabularyViewModel(singletonCImpl.wordRepositoryProvider.get(), singletonCImpl.currentUserIdProvider.get(), singletonCImpl.wordSpeakerProvider.get(), singletonCImpl.sharedPrefsWordCacheProvider.get(), singletonCImpl.androidVocabEnvProvider.get());

          // Reached only for an id outside 0 to 15; the AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component: it owns one provider, for its lifecycle object, and creates
  // activity components that keep it as their parent.
  public static final class ActivityRetainedCImpl extends DorreVoApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The root reference is stored before initialize() so the SwitchingProvider created there
     * copies a non-null parent.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps the first RetainedLifecycleImpl, so every getActivityRetainedLifecycle
      // call on this component returns one object, while separate retained components each get
      // their own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch: id 0 builds a RetainedLifecycleImpl, and any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component whose only job is to fill PlaybackService's members from root providers; it
  // owns no providers of its own.
  public static final class ServiceCImpl extends DorreVoApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectPlaybackService(PlaybackService playbackService) {
      injectPlaybackService2(playbackService);
    }

    /**
     * Sets 13 members, each from a cached root provider, so the service works on the very
     * PlaybackController, SentenceLoopState, SentenceCue, ClipPlayer and other objects the view
     * models receive. The controller is set last, but since every provider caches, the order
     * affects only which object is built first, not which instance arrives.
     */
    private PlaybackService injectPlaybackService2(PlaybackService instance) {
      PlaybackService_MembersInjector.injectMediaCache(instance, singletonCImpl.mediaCacheProvider.get());
      PlaybackService_MembersInjector.injectSignRepo(instance, singletonCImpl.contentSignRepositoryProvider.get());
      PlaybackService_MembersInjector.injectPlayedClock(instance, singletonCImpl.playedClockProvider.get());
      PlaybackService_MembersInjector.injectEvents(instance, singletonCImpl.playbackEventsProvider.get());
      PlaybackService_MembersInjector.injectSnapshot(instance, singletonCImpl.engineSnapshotProvider.get());
      PlaybackService_MembersInjector.injectSentenceLoop(instance, singletonCImpl.sentenceLoopStateProvider.get());
      PlaybackService_MembersInjector.injectSentenceCue(instance, singletonCImpl.sentenceCueProvider.get());
      PlaybackService_MembersInjector.injectResumeStore(instance, singletonCImpl.playbackResumeStoreProvider.get());
      PlaybackService_MembersInjector.injectTelemetry(instance, singletonCImpl.playbackTelemetryProvider.get());
      PlaybackService_MembersInjector.injectFacadeSignal(instance, singletonCImpl.facadeSignalProvider.get());
      PlaybackService_MembersInjector.injectClips(instance, singletonCImpl.clipPlayerProvider.get());
      PlaybackService_MembersInjector.injectKickedMark(instance, singletonCImpl.kickedQueueMarkProvider.get());
      PlaybackService_MembersInjector.injectPlaybackController(instance, singletonCImpl.playbackControllerProvider.get());
      return instance;
    }
  }

  // Root component: it owns 88 provider fields, each a DoubleCheck around a SwitchingProvider with
  // a distinct id from 0 to 87, and exposes accessors for selected services plus builders for the
  // retained and service scopes.
  public static final class SingletonCImpl extends DorreVoApp_HiltComponents.SingletonC {
    /**
     * The only module state the root keeps; every Context-taking case in SwitchingProvider.get
     * reads the application context from it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field below follows one rule: it is assigned once during construction, it
     * wraps a SwitchingProvider in DoubleCheck, and its object is built on the first get() and
     * returned unchanged afterwards.
     */
    Provider<AppConfigRepository> appConfigRepositoryProvider;

    Provider<AssessRepository> assessRepositoryProvider;

    Provider<AlipayConfirmer> alipayConfirmerProvider;

    Provider<AndroidPrefetchNetwork> androidPrefetchNetworkProvider;

    Provider<AlipayApi> alipayApiProvider;

    Provider<AlipayRepository> alipayRepositoryProvider;

    Provider<AppConfigApi> appConfigApiProvider;

    Provider<AppPrefetchTriggers> appPrefetchTriggersProvider;

    Provider<AssessApi> assessApiProvider;

    Provider<AssessConsentRepository> assessConsentRepositoryProvider;

    Provider<AuthApi> authApiProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<BillingApi> billingApiProvider;

    Provider<BillingRepository> billingRepositoryProvider;

    Provider<ClipPlayer> clipPlayerProvider;

    Provider<Clock> clockProvider;

    Provider<ContentSignApi> contentSignApiProvider;

    Provider<ContentSignRepository> contentSignRepositoryProvider;

    Provider<CourseRepository> courseRepositoryProvider;

    Provider<CoursesApi> coursesApiProvider;

    Provider<CurrentUserId> currentUserIdProvider;

    Provider<EngineSnapshot> engineSnapshotProvider;

    Provider<EntitlementApi> entitlementApiProvider;

    Provider<EntitlementRepository> entitlementRepositoryProvider;

    Provider<FacadeSignal> facadeSignalProvider;

    Provider<GuestLessonReplay> guestLessonReplayProvider;

    Provider<za.c_2> jsonProvider;

    Provider<KickedQueueMark> kickedQueueMarkProvider;

    Provider<LessonCatalog> lessonCatalogProvider;

    Provider<LessonFiles> lessonFilesProvider;

    Provider<LessonPrefetcher> lessonPrefetcherProvider;

    Provider<LessonPreloader> lessonPreloaderProvider;

    Provider<LessonRecorder> lessonRecorderProvider;

    Provider<LocalStudyMarks> localStudyMarksProvider;

    Provider<LoggedIn> loggedInProvider;

    Provider<ManifestRepository> manifestRepositoryProvider;

    Provider<MediaCachePrefetchFetcher> mediaCachePrefetchFetcherProvider;

    Provider<MediaCache> mediaCacheProvider;

    Provider<MessagesRepository> messagesRepositoryProvider;

    Provider<OkHttpClient> okHttpProvider;

    Provider<PendingCompleteQueue> pendingCompleteQueueProvider;

    Provider<PlaybackController> playbackControllerProvider;

    Provider<PlaybackEvents> playbackEventsProvider;

    Provider<PlaybackLifecycle> playbackLifecycleProvider;

    Provider<PlaybackResumeStore> playbackResumeStoreProvider;

    Provider<PlaybackStudyTimeSource> playbackStudyTimeSourceProvider;

    Provider<PlaybackTelemetry> playbackTelemetryProvider;

    Provider<PlayedClock> playedClockProvider;

    Provider<PlaylistApi> playlistApiProvider;

    Provider<PlaylistPoolSource> playlistPoolSourceProvider;

    Provider<PlaylistRepository> playlistRepositoryProvider;

    Provider<PostAccountDeleted> postAccountDeletedProvider;

    Provider<PrefetchTriggers> prefetchTriggersProvider;

    Provider<PrefsHomeStateStore> prefsHomeStateStoreProvider;

    Provider<ProgressApi> progressApiProvider;

    Provider<ProgressRepository> progressRepositoryProvider;

    Provider<QuoteSource> quoteSourceProvider;

    Provider<ReferralApi> referralApiProvider;

    Provider<ReferralCodeApi> referralCodeApiProvider;

    Provider<ReferralCouponStore> referralCouponStoreProvider;

    Provider<ReferralGiftFlow> referralGiftFlowProvider;

    Provider<RegisteredOn> registeredOnProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<ReviewAnchorStore> reviewAnchorStoreProvider;

    Provider<SentenceCue> sentenceCueProvider;

    Provider<SentenceLoopState> sentenceLoopStateProvider;

    Provider<SentenceTimings> sentenceTimingsProvider;

    Provider<SharedPrefsWordCache> sharedPrefsWordCacheProvider;

    Provider<SignedUriResolver> signedUriResolverProvider;

    Provider<StarsApi> starsApiProvider;

    Provider<StarsRepository> starsRepositoryProvider;

    Provider<StudyTimeFlusher> studyTimeFlusherProvider;

    Provider<StudyTimeTracker> studyTimeTrackerProvider;

    Provider<SystemTts> systemTtsProvider;

    Provider<TuProfileApi> tuProfileApiProvider;

    Provider<TuProfileStore> tuProfileStoreProvider;

    Provider<VocabIndex> vocabIndexProvider;

    Provider<WechatAuth> wechatAuthProvider;

    Provider<WechatBinder> wechatBinderProvider;

    Provider<WechatPayApi> wechatPayApiProvider;

    Provider<WechatPayRepository> wechatPayRepositoryProvider;

    Provider<WordApi> wordApiProvider;

    Provider<WordCardStore> wordCardStoreProvider;

    Provider<WordDictDatabase> wordDictDatabaseProvider;

    Provider<WordDictRepository> wordDictRepositoryProvider;

    Provider<WordRepository> wordRepositoryProvider;

    Provider<WordSpeaker> wordSpeakerProvider;

    Provider<AndroidVocabEnv> androidVocabEnvProvider;

    /**
     * Setup is split into four steps that together assign all 88 fields; no get() may run before
     * the last one returns, because a SwitchingProvider reads sibling provider fields at call time
     * and an unassigned one would still be null.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);
      initialize4(applicationContextModuleParam);

    }

    /**
     * Fields are assigned in an order that does not follow the dependency graph, for example
     * playbackControllerProvider (id 1) after the objects it needs and lessonPrefetcherProvider in
     * the next step; this works because dependencies are fetched only inside get(), so only the
     * pairing of each field with its id matters.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.playedClockProvider = DoubleCheck.provider(new SwitchingProvider<PlayedClock>(singletonCImpl, 2));
      this.okHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.jsonProvider = DoubleCheck.provider(new SwitchingProvider<za.c_2>(singletonCImpl, 7));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      // Trace of a first contentSignApiProvider.get(): case 4 calls retrofitProvider.get(), which
      // runs case 5, which calls okHttpProvider.get() (case 6) and jsonProvider.get() (case 7); a
      // later call returns the cached API without touching any of them.
      this.contentSignApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentSignApi>(singletonCImpl, 4));
      this.contentSignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentSignRepository>(singletonCImpl, 3));
      this.manifestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ManifestRepository>(singletonCImpl, 8));
      this.engineSnapshotProvider = DoubleCheck.provider(new SwitchingProvider<EngineSnapshot>(singletonCImpl, 9));
      this.facadeSignalProvider = DoubleCheck.provider(new SwitchingProvider<FacadeSignal>(singletonCImpl, 10));
      this.playbackControllerProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackController>(singletonCImpl, 1));
      this.lessonRecorderProvider = DoubleCheck.provider(new SwitchingProvider<LessonRecorder>(singletonCImpl, 11));
      this.kickedQueueMarkProvider = DoubleCheck.provider(new SwitchingProvider<KickedQueueMark>(singletonCImpl, 12));
      this.playbackLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackLifecycle>(singletonCImpl, 0));
      this.playbackTelemetryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackTelemetry>(singletonCImpl, 13));
      this.appConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigApi>(singletonCImpl, 15));
      this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 14));
      this.coursesApiProvider = DoubleCheck.provider(new SwitchingProvider<CoursesApi>(singletonCImpl, 17));
      this.lessonCatalogProvider = DoubleCheck.provider(new SwitchingProvider<LessonCatalog>(singletonCImpl, 18));
      this.courseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseRepository>(singletonCImpl, 16));
      this.lessonFilesProvider = DoubleCheck.provider(new SwitchingProvider<LessonFiles>(singletonCImpl, 20));
      this.signedUriResolverProvider = DoubleCheck.provider(new SwitchingProvider<SignedUriResolver>(singletonCImpl, 23));
      this.mediaCacheProvider = DoubleCheck.provider(new SwitchingProvider<MediaCache>(singletonCImpl, 22));
      this.mediaCachePrefetchFetcherProvider = DoubleCheck.provider(new SwitchingProvider<MediaCachePrefetchFetcher>(singletonCImpl, 21));
      this.androidPrefetchNetworkProvider = DoubleCheck.provider(new SwitchingProvider<AndroidPrefetchNetwork>(singletonCImpl, 24));
      this.clipPlayerProvider = DoubleCheck.provider(new SwitchingProvider<ClipPlayer>(singletonCImpl, 25));
    }

    /**
     * Second batch; wordCardStoreProvider uses id 26 while its dependencies use ids 27 to 34,
     * showing again that ids only label switch cases and impose no build order.
     */
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.lessonPrefetcherProvider = DoubleCheck.provider(new SwitchingProvider<LessonPrefetcher>(singletonCImpl, 19));
      this.systemTtsProvider = DoubleCheck.provider(new SwitchingProvider<SystemTts>(singletonCImpl, 28));
      this.wordSpeakerProvider = DoubleCheck.provider(new SwitchingProvider<WordSpeaker>(singletonCImpl, 27));
      this.wordDictDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WordDictDatabase>(singletonCImpl, 30));
      this.wordDictRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WordDictRepository>(singletonCImpl, 29));
      this.wordApiProvider = DoubleCheck.provider(new SwitchingProvider<WordApi>(singletonCImpl, 32));
      this.wordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WordRepository>(singletonCImpl, 31));
      this.sharedPrefsWordCacheProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefsWordCache>(singletonCImpl, 33));
      this.currentUserIdProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserId>(singletonCImpl, 34));
      this.wordCardStoreProvider = DoubleCheck.provider(new SwitchingProvider<WordCardStore>(singletonCImpl, 26));
      this.entitlementApiProvider = DoubleCheck.provider(new SwitchingProvider<EntitlementApi>(singletonCImpl, 36));
      this.entitlementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EntitlementRepository>(singletonCImpl, 35));
      this.assessConsentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AssessConsentRepository>(singletonCImpl, 37));
      this.vocabIndexProvider = DoubleCheck.provider(new SwitchingProvider<VocabIndex>(singletonCImpl, 38));
      this.tuProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<TuProfileApi>(singletonCImpl, 40));
      this.tuProfileStoreProvider = DoubleCheck.provider(new SwitchingProvider<TuProfileStore>(singletonCImpl, 39));
      this.pendingCompleteQueueProvider = DoubleCheck.provider(new SwitchingProvider<PendingCompleteQueue>(singletonCImpl, 41));
      this.playbackResumeStoreProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackResumeStore>(singletonCImpl, 42));
      this.alipayApiProvider = DoubleCheck.provider(new SwitchingProvider<AlipayApi>(singletonCImpl, 45));
      this.alipayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlipayRepository>(singletonCImpl, 44));
      this.referralCodeApiProvider = DoubleCheck.provider(new SwitchingProvider<ReferralCodeApi>(singletonCImpl, 47));
      this.referralCouponStoreProvider = DoubleCheck.provider(new SwitchingProvider<ReferralCouponStore>(singletonCImpl, 46));
      this.wechatPayApiProvider = DoubleCheck.provider(new SwitchingProvider<WechatPayApi>(singletonCImpl, 49));
      this.wechatPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WechatPayRepository>(singletonCImpl, 48));
      this.alipayConfirmerProvider = DoubleCheck.provider(new SwitchingProvider<AlipayConfirmer>(singletonCImpl, 43));
    }

    /**
     * Third batch, covering the auth chain: loggedInProvider (id 63) depends on
     * authRepositoryProvider (id 50), and starsRepositoryProvider and guestLessonReplayProvider
     * both depend on loggedInProvider.
     */
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 51));
      this.postAccountDeletedProvider = DoubleCheck.provider(new SwitchingProvider<PostAccountDeleted>(singletonCImpl, 52));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 50));
      this.wechatAuthProvider = DoubleCheck.provider(new SwitchingProvider<WechatAuth>(singletonCImpl, 54));
      this.wechatBinderProvider = DoubleCheck.provider(new SwitchingProvider<WechatBinder>(singletonCImpl, 53));
      this.progressApiProvider = DoubleCheck.provider(new SwitchingProvider<ProgressApi>(singletonCImpl, 56));
      this.studyTimeTrackerProvider = DoubleCheck.provider(new SwitchingProvider<StudyTimeTracker>(singletonCImpl, 55));
      this.playbackStudyTimeSourceProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackStudyTimeSource>(singletonCImpl, 57));
      this.referralGiftFlowProvider = DoubleCheck.provider(new SwitchingProvider<ReferralGiftFlow>(singletonCImpl, 58));
      this.assessApiProvider = DoubleCheck.provider(new SwitchingProvider<AssessApi>(singletonCImpl, 60));
      this.assessRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AssessRepository>(singletonCImpl, 59));
      this.starsApiProvider = DoubleCheck.provider(new SwitchingProvider<StarsApi>(singletonCImpl, 62));
      this.loggedInProvider = DoubleCheck.provider(new SwitchingProvider<LoggedIn>(singletonCImpl, 63));
      this.starsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StarsRepository>(singletonCImpl, 61));
      this.guestLessonReplayProvider = DoubleCheck.provider(new SwitchingProvider<GuestLessonReplay>(singletonCImpl, 64));
      this.playbackEventsProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackEvents>(singletonCImpl, 65));
      this.studyTimeFlusherProvider = DoubleCheck.provider(new SwitchingProvider<StudyTimeFlusher>(singletonCImpl, 67));
      this.progressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProgressRepository>(singletonCImpl, 66));
      this.quoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<QuoteSource>(singletonCImpl, 68));
      this.reviewAnchorStoreProvider = DoubleCheck.provider(new SwitchingProvider<ReviewAnchorStore>(singletonCImpl, 69));
      this.prefsHomeStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefsHomeStateStore>(singletonCImpl, 70));
      this.lessonPreloaderProvider = DoubleCheck.provider(new SwitchingProvider<LessonPreloader>(singletonCImpl, 71));
      this.appPrefetchTriggersProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefetchTriggers>(singletonCImpl, 73));
      this.prefetchTriggersProvider = DoubleCheck.provider(new SwitchingProvider<PrefetchTriggers>(singletonCImpl, 72));
      this.localStudyMarksProvider = DoubleCheck.provider(new SwitchingProvider<LocalStudyMarks>(singletonCImpl, 74));
    }

    /**
     * Last batch, ids 75 to 87; once it returns every provider field is non-null and any accessor
     * or child component may be used.
     */
    private void initialize4(final ApplicationContextModule applicationContextModuleParam) {
      this.registeredOnProvider = DoubleCheck.provider(new SwitchingProvider<RegisteredOn>(singletonCImpl, 75));
      this.sentenceTimingsProvider = DoubleCheck.provider(new SwitchingProvider<SentenceTimings>(singletonCImpl, 76));
      this.sentenceCueProvider = DoubleCheck.provider(new SwitchingProvider<SentenceCue>(singletonCImpl, 77));
      this.sentenceLoopStateProvider = DoubleCheck.provider(new SwitchingProvider<SentenceLoopState>(singletonCImpl, 78));
      this.billingApiProvider = DoubleCheck.provider(new SwitchingProvider<BillingApi>(singletonCImpl, 80));
      this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, 79));
      this.messagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessagesRepository>(singletonCImpl, 81));
      this.playlistPoolSourceProvider = DoubleCheck.provider(new SwitchingProvider<PlaylistPoolSource>(singletonCImpl, 82));
      this.playlistApiProvider = DoubleCheck.provider(new SwitchingProvider<PlaylistApi>(singletonCImpl, 84));
      this.playlistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaylistRepository>(singletonCImpl, 83));
      this.clockProvider = DoubleCheck.provider(new SwitchingProvider<Clock>(singletonCImpl, 85));
      this.referralApiProvider = DoubleCheck.provider(new SwitchingProvider<ReferralApi>(singletonCImpl, 86));
      this.androidVocabEnvProvider = DoubleCheck.provider(new SwitchingProvider<AndroidVocabEnv>(singletonCImpl, 87));
    }

    /**
     * Empty: no field of DorreVoApp is set here.
     */
    @Override
    public void injectDorreVoApp(DorreVoApp dorreVoApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public AlipayConfirmer alipayConfirmer() {
      return alipayConfirmerProvider.get();
    }

    @Override
    public AppConfigRepository appConfig() {
      return appConfigRepositoryProvider.get();
    }

    @Override
    public AssessConsentRepository assessConsent() {
      return assessConsentRepositoryProvider.get();
    }

    @Override
    public AssessRepository assessRepository() {
      return assessRepositoryProvider.get();
    }

    @Override
    public AuthRepository authRepository() {
      return authRepositoryProvider.get();
    }

    @Override
    public ReferralCouponStore couponStore() {
      return referralCouponStoreProvider.get();
    }

    @Override
    public CourseRepository courseRepository() {
      return courseRepositoryProvider.get();
    }

    @Override
    public CourseRepository courses() {
      return courseRepositoryProvider.get();
    }

    @Override
    public CurrentUserId currentUserId() {
      return currentUserIdProvider.get();
    }

    @Override
    public EntitlementRepository entitlementRepository() {
      return entitlementRepositoryProvider.get();
    }

    @Override
    public ReferralGiftFlow giftFlow() {
      return referralGiftFlowProvider.get();
    }

    @Override
    public LessonCatalog lessonCatalog() {
      return lessonCatalogProvider.get();
    }

    @Override
    public LessonPrefetcher lessonPrefetcher() {
      return lessonPrefetcherProvider.get();
    }

    @Override
    public LessonRecorder lessonRecorder() {
      return lessonRecorderProvider.get();
    }

    @Override
    public LoggedIn loggedIn() {
      return loggedInProvider.get();
    }

    @Override
    public ManifestRepository manifestRepository() {
      return manifestRepositoryProvider.get();
    }

    @Override
    public PendingCompleteQueue pendingComplete() {
      return pendingCompleteQueueProvider.get();
    }

    @Override
    public PlaybackLifecycle playbackLifecycle() {
      return playbackLifecycleProvider.get();
    }

    @Override
    public PlaybackTelemetry playbackTelemetry() {
      return playbackTelemetryProvider.get();
    }

    @Override
    public PlayedClock playedClock() {
      return playedClockProvider.get();
    }

    @Override
    public TuProfileStore profileStore() {
      return tuProfileStoreProvider.get();
    }

    @Override
    public ReferralCodeApi referralCodeApi() {
      return referralCodeApiProvider.get();
    }

    @Override
    public PlaybackResumeStore resumeStore() {
      return playbackResumeStoreProvider.get();
    }

    @Override
    public v0_2 retrofit() {
      return new v0_2(retrofitProvider.get());
    }

    @Override
    public PlaybackStudyTimeSource source() {
      return playbackStudyTimeSourceProvider.get();
    }

    @Override
    public StarsRepository starsRepository() {
      return starsRepositoryProvider.get();
    }

    @Override
    public StudyTimeTracker tracker() {
      return studyTimeTrackerProvider.get();
    }

    @Override
    public VocabIndex vocabIndex() {
      return vocabIndexProvider.get();
    }

    @Override
    public WordCardStore wordCardStore() {
      return wordCardStoreProvider.get();
    }

    @Override
    public WordCardStore wordCards() {
      return wordCardStoreProvider.get();
    }

    @Override
    public WordSpeak wordSpeak() {
      return wordSpeakerProvider.get();
    }

    /**
     * Dispatches on an id from 0 to 87 to a single construction; since every instance is wrapped
     * in DoubleCheck and no id is used twice, each case runs at most once per root component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // PlaybackLifecycle
          // Bundles PlaybackController, LessonRecorder, EngineSnapshot and KickedQueueMark; all
          // four are the same instances PlaybackService and the view models receive.
          return (T) new PlaybackLifecycle(singletonCImpl.playbackControllerProvider.get(), singletonCImpl.lessonRecorderProvider.get(), singletonCImpl.engineSnapshotProvider.get(), singletonCImpl.kickedQueueMarkProvider.get());

          // Built from the application context and five root objects; PlayedClock, EngineSnapshot
          // and FacadeSignal have no-argument constructors, while ContentSignRepository and
          // ManifestRepository bring in the network chain and manifest storage on first use.
          case 1: { // PlaybackController
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PlaybackController(context, singletonCImpl.playedClockProvider.get(), singletonCImpl.contentSignRepositoryProvider.get(), singletonCImpl.manifestRepositoryProvider.get(), singletonCImpl.engineSnapshotProvider.get(), singletonCImpl.facadeSignalProvider.get());
          }

          case 2: // PlayedClock
          // No dependencies; caching alone makes PlaybackController, PlaybackService and
          // PlaybackStudyTimeSource share this one clock.
          return (T) new PlayedClock();

          // Made by ContentModule's factory from ContentSignApi and the context; MediaCache,
          // SignedUriResolver, SentenceTimings, PlaybackController and PlaybackService all receive
          // this one repository.
          case 3: { // ContentSignRepository
            ContentSignApi api = singletonCImpl.contentSignApiProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) ContentModule_ContentSignRepositoryFactory.contentSignRepository(api, context);
          }

          case 4: // ContentSignApi
          // This API and every other Retrofit-based API in this switch come from the single cached
          // Retrofit, so they all share one OkHttpClient.
          return (T) ContentModule_ContentSignApiFactory.contentSignApi(singletonCImpl.retrofitProvider.get());

          case 5: // Retrofit
          // Retrofit needs the OkHttpClient from id 6 and the JSON object from id 7; both are
          // cached, so this case runs once and its result is reused by every API.
          return (T) NetworkModule_RetrofitFactory.retrofit(singletonCImpl.okHttpProvider.get(), singletonCImpl.jsonProvider.get());

          // The HTTP client is built from the application context and, being cached, is the one
          // client behind all Retrofit-based APIs.
          case 6: { // OkHttpClient
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) NetworkModule_OkHttpFactory.okHttp(context);
          }

          // This case has no label; it backs jsonProvider, typed za.c_2, and the Retrofit case is
          // its only consumer in this switch.
          case 7:
          return (T) NetworkModule_JsonFactory.json();

          // Context is its only input; PlaybackController, LessonFiles, SentenceTimings,
          // AndroidVocabEnv and several view models read this one instance.
          case 8: { // ManifestRepository
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new ManifestRepository(context);
          }

          case 9: // EngineSnapshot
          // EngineSnapshot here, and FacadeSignal and KickedQueueMark in ids 10 and 12, take no
          // arguments, so the only link between their many holders is that each is cached once in
          // the root.
          return (T) new EngineSnapshot();

          case 10: // FacadeSignal
          return (T) new FacadeSignal();

          // Context only; PlaybackLifecycle, ClipPlayer and IntensiveViewModel share this
          // LessonRecorder, and lessonRecorder() returns it as well.
          case 11: { // LessonRecorder
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new LessonRecorder(context);
          }

          case 12: // KickedQueueMark
          return (T) new KickedQueueMark();

          // Also handed to AssessRepository (id 59), so playback code and assessment code hold one
          // PlaybackTelemetry instance.
          case 13: { // PlaybackTelemetry
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PlaybackTelemetry(context);
          }

          // Pairs the context with AppConfigApi from id 15, which needs only Retrofit, so building
          // this never reaches back into other repositories.
          case 14: { // AppConfigRepository
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AppConfigRepository(context, singletonCImpl.appConfigApiProvider.get());
          }

          case 15: // AppConfigApi
          return (T) NetworkModule_AppConfigApiFactory.appConfigApi(singletonCImpl.retrofitProvider.get());

          // Combines CoursesApi, LessonCatalog and the context; PlaylistPoolSource,
          // LessonPreloader and several view models depend on this same instance.
          case 16: { // CourseRepository
            CoursesApi api = singletonCImpl.coursesApiProvider.get();
            LessonCatalog catalog = singletonCImpl.lessonCatalogProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new CourseRepository(api, catalog, context);
          }

          case 17: // CoursesApi
          return (T) NetworkModule_CoursesApiFactory.coursesApi(singletonCImpl.retrofitProvider.get());

          // Context only; CourseRepository and PlaylistPoolSource both read this single catalog,
          // and lessonCatalog() returns it too.
          case 18: { // LessonCatalog
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new LessonCatalog(context);
          }

          // Made by ContentModule's factory from the context and five root objects; building it
          // pulls in ClipPlayer and therefore PlaybackController, even when only prefetching is
          // wanted.
          case 19: { // LessonPrefetcher
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) ContentModule_LessonPrefetcherFactory.lessonPrefetcher(context, singletonCImpl.lessonFilesProvider.get(), singletonCImpl.mediaCachePrefetchFetcherProvider.get(), singletonCImpl.androidPrefetchNetworkProvider.get(), singletonCImpl.engineSnapshotProvider.get(), singletonCImpl.clipPlayerProvider.get());
          }

          // Takes the context and ManifestRepository; LessonPrefetcher and LessonPreloader both
          // hold this one instance.
          case 20: { // LessonFiles
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new LessonFiles(context, singletonCImpl.manifestRepositoryProvider.get());
          }

          // Wraps the shared MediaCache, so this fetcher and the MediaCache given to ClipPlayer
          // and PlaybackService are the same object.
          case 21: // MediaCachePrefetchFetcher
          return (T) new MediaCachePrefetchFetcher(singletonCImpl.mediaCacheProvider.get());

          // Takes SignedUriResolver and ContentSignRepository; the resolver (id 23) wraps that
          // same repository, so both inputs lead to one ContentSignRepository.
          case 22: { // MediaCache
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new MediaCache(context, singletonCImpl.signedUriResolverProvider.get(), singletonCImpl.contentSignRepositoryProvider.get());
          }

          case 23: // SignedUriResolver
          return (T) new SignedUriResolver(singletonCImpl.contentSignRepositoryProvider.get());

          case 24: { // AndroidPrefetchNetwork
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AndroidPrefetchNetwork(context);
          }

          // Depends on PlaybackController, LessonRecorder, FacadeSignal and MediaCache;
          // WordSpeaker and LessonPrefetcher depend on it, so its construction cost falls on
          // whichever of them is built first.
          case 25: { // ClipPlayer
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new ClipPlayer(context, singletonCImpl.playbackControllerProvider.get(), singletonCImpl.lessonRecorderProvider.get(), singletonCImpl.facadeSignalProvider.get(), singletonCImpl.mediaCacheProvider.get());
          }

          // Takes WordSpeaker, WordDictRepository, WordRepository, SharedPrefsWordCache and
          // CurrentUserId besides the context; its first build can open the dictionary database
          // through id 30.
          case 26: { // WordCardStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new WordCardStore(context, singletonCImpl.wordSpeakerProvider.get(), singletonCImpl.wordDictRepositoryProvider.get(), singletonCImpl.wordRepositoryProvider.get(), singletonCImpl.sharedPrefsWordCacheProvider.get(), singletonCImpl.currentUserIdProvider.get());
          }

          // Combines ClipPlayer with SystemTts; the same object is exposed as WordSpeak by
          // wordSpeak().
          case 27: // WordSpeaker
          return (T) new WordSpeaker(singletonCImpl.clipPlayerProvider.get(), singletonCImpl.systemTtsProvider.get());

          case 28: { // SystemTts
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new SystemTts(context);
          }

          case 29: { // WordDictRepository
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new WordDictRepository(context, singletonCImpl.wordDictDatabaseProvider.get());
          }

          // Built by DictModule's factory from the context and cached, so WordDictRepository and
          // any later user share one database object.
          case 30: { // WordDictDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) DictModule_WordDictDatabaseFactory.wordDictDatabase(context);
          }

          // Wraps WordApi only; VocabIndex, WordCardStore and VocabularyViewModel all receive this
          // one repository.
          case 31: // WordRepository
          return (T) new WordRepository(singletonCImpl.wordApiProvider.get());

          case 32: // WordApi
          return (T) ProgressModule_WordApiFactory.wordApi(singletonCImpl.retrofitProvider.get());

          case 33: { // SharedPrefsWordCache
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new SharedPrefsWordCache(context);
          }

          // Made from the context by ProgressModule's factory; it is passed to entitlements,
          // payments, referrals, stars, words and several view models, all of which hold this one
          // object.
          case 34: { // CurrentUserId
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) ProgressModule_CurrentUserIdFactory.currentUserId(context);
          }

          // Needs EntitlementApi and CurrentUserId; AuthRepository, AlipayConfirmer,
          // LessonPreloader, PlaylistPoolSource and MainActivity share it.
          case 35: // EntitlementRepository
          return (T) new EntitlementRepository(singletonCImpl.entitlementApiProvider.get(), singletonCImpl.currentUserIdProvider.get());

          case 36: // EntitlementApi
          return (T) ProgressModule_EntitlementApiFactory.entitlementApi(singletonCImpl.retrofitProvider.get());

          case 37: { // AssessConsentRepository
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AssessConsentRepository(context);
          }

          // Built from WordRepository and SharedPrefsWordCache, the same two instances
          // WordCardStore receives.
          case 38: // VocabIndex
          return (T) new VocabIndex(singletonCImpl.wordRepositoryProvider.get(), singletonCImpl.sharedPrefsWordCacheProvider.get());

          // Pairs TuProfileApi with the context; StarsRepository, AndroidVocabEnv and
          // IntensiveViewModel hold this one store, and profileStore() returns it.
          case 39: { // TuProfileStore
            TuProfileApi api = singletonCImpl.tuProfileApiProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new TuProfileStore(api, context);
          }

          case 40: // TuProfileApi
          return (T) ProgressModule_TuProfileApiFactory.tuProfileApi(singletonCImpl.retrofitProvider.get());

          case 41: { // PendingCompleteQueue
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PendingCompleteQueue(context);
          }

          // Made by AudioModule's factory from the context; AuthRepository, PlaybackService, the
          // playlist view models and AndroidVocabEnv all hold this single store.
          case 42: { // PlaybackResumeStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) AudioModule_PlaybackResumeStoreFactory.playbackResumeStore(context);
          }

          // Arguments are fetched left to right, so on a cold graph AlipayRepository is built
          // first and WechatPayRepository last; WechatPayRepository then finds AlipayRepository
          // already cached.
          case 43: // AlipayConfirmer
          return (T) new AlipayConfirmer(singletonCImpl.alipayRepositoryProvider.get(), singletonCImpl.entitlementRepositoryProvider.get(), singletonCImpl.currentUserIdProvider.get(), singletonCImpl.referralCouponStoreProvider.get(), singletonCImpl.wechatPayRepositoryProvider.get());

          case 44: { // AlipayRepository
            AlipayApi api = singletonCImpl.alipayApiProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AlipayRepository(api, context);
          }

          case 45: // AlipayApi
          return (T) ProgressModule_AlipayApiFactory.alipayApi(singletonCImpl.retrofitProvider.get());

          case 46: // ReferralCouponStore
          return (T) new ReferralCouponStore(singletonCImpl.referralCodeApiProvider.get(), singletonCImpl.currentUserIdProvider.get());

          case 47: // ReferralCodeApi
          return (T) RefCodeModule_ReferralCodeApiFactory.referralCodeApi(singletonCImpl.retrofitProvider.get());

          // Reuses AlipayRepository, so building it alone also builds AlipayApi and the Alipay
          // repository.
          case 48: // WechatPayRepository
          return (T) new WechatPayRepository(singletonCImpl.wechatPayApiProvider.get(), singletonCImpl.alipayRepositoryProvider.get());

          case 49: // WechatPayApi
          return (T) ProgressModule_WechatPayApiFactory.wechatPayApi(singletonCImpl.retrofitProvider.get());

          // AuthRepository does not take LoggedIn, while LoggedIn (id 63) takes AuthRepository;
          // keeping that dependency one-way is what lets both be built and cached without a
          // construction loop.
          case 50: { // AuthRepository
            AuthApi api = singletonCImpl.authApiProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AuthRepository(api, context, singletonCImpl.entitlementRepositoryProvider.get(), singletonCImpl.playbackResumeStoreProvider.get(), singletonCImpl.postAccountDeletedProvider.get());
          }

          case 51: // AuthApi
          return (T) NetworkModule_AuthApiFactory.authApi(singletonCImpl.retrofitProvider.get());

          case 52: // PostAccountDeleted
          return (T) ProgressModule_PostAccountDeletedFactory.postAccountDeleted();

          // Combines WechatAuth with AuthRepository, both the same instances AuthViewModel and
          // MainActivity receive.
          case 53: // WechatBinder
          return (T) new WechatBinder(singletonCImpl.wechatAuthProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 54: { // WechatAuth
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new WechatAuth(context);
          }

          // Built from the context and ProgressApi; StudyTimeFlusher (id 67) wraps this tracker,
          // and ProgressRepository takes that flusher, so all three share one ProgressApi.
          case 55: { // StudyTimeTracker
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new StudyTimeTracker(context, singletonCImpl.progressApiProvider.get());
          }

          case 56: // ProgressApi
          return (T) ProgressModule_ProgressApiFactory.progressApi(singletonCImpl.retrofitProvider.get());

          // Takes the shared PlayedClock and EngineSnapshot, so study time read here follows the
          // same objects PlaybackController and PlaybackService use.
          case 57: // PlaybackStudyTimeSource
          return (T) new PlaybackStudyTimeSource(singletonCImpl.playedClockProvider.get(), singletonCImpl.engineSnapshotProvider.get());

          // Made by RefCodeModule's factory from ReferralCouponStore and CurrentUserId;
          // AuthViewModel receives this flow.
          case 58: // ReferralGiftFlow
          return (T) RefCodeModule_ReferralGiftFlowFactory.referralGiftFlow(singletonCImpl.referralCouponStoreProvider.get(), singletonCImpl.currentUserIdProvider.get());

          // Dependencies are fetched into locals in order, so on a cold graph AssessApi is built
          // before the shared PlaybackTelemetry and AssessConsentRepository.
          case 59: { // AssessRepository
            AssessApi api = singletonCImpl.assessApiProvider.get();
            PlaybackTelemetry telemetry = singletonCImpl.playbackTelemetryProvider.get();
            AssessConsentRepository consent = singletonCImpl.assessConsentRepositoryProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AssessRepository(api, telemetry, consent, context);
          }

          // Unlike most APIs in this switch, this one is constructed from the context directly
          // rather than from the shared Retrofit.
          case 60: { // AssessApi
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AssessApi(context);
          }

          // Needs StarsApi, LoggedIn, CurrentUserId and TuProfileStore; building LoggedIn here
          // also builds AuthRepository if it does not exist yet.
          case 61: // StarsRepository
          return (T) new StarsRepository(singletonCImpl.starsApiProvider.get(), singletonCImpl.loggedInProvider.get(), singletonCImpl.currentUserIdProvider.get(), singletonCImpl.tuProfileStoreProvider.get());

          case 62: // StarsApi
          return (T) ProgressModule_StarsApiFactory.starsApi(singletonCImpl.retrofitProvider.get());

          // Made by ProgressModule's factory from AuthRepository; StarsRepository,
          // GuestLessonReplay, MembershipViewModel and IntensiveViewModel all hold this single
          // instance.
          case 63: // LoggedIn
          return (T) ProgressModule_LoggedInFactory.loggedIn(singletonCImpl.authRepositoryProvider.get());

          // Takes only LoggedIn; MainActivity and IntensiveViewModel share this instance.
          case 64: // GuestLessonReplay
          return (T) new GuestLessonReplay(singletonCImpl.loggedInProvider.get());

          case 65: // PlaybackEvents
          return (T) new PlaybackEvents();

          // Built from ProgressApi and StudyTimeFlusher; since the flusher wraps StudyTimeTracker,
          // building this repository also builds the tracker.
          case 66: // ProgressRepository
          return (T) new ProgressRepository(singletonCImpl.progressApiProvider.get(), singletonCImpl.studyTimeFlusherProvider.get());

          case 67: // StudyTimeFlusher
          return (T) ProgressModule_StudyTimeFlusherFactory.studyTimeFlusher(singletonCImpl.studyTimeTrackerProvider.get());

          case 68: // QuoteSource
          return (T) new QuoteSource();

          case 69: { // ReviewAnchorStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) ProgressModule_ReviewAnchorStoreFactory.reviewAnchorStore(context);
          }

          case 70: { // PrefsHomeStateStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PrefsHomeStateStore(context);
          }

          // Made by ContentModule's factory from LessonPrefetcher, LessonFiles, CourseRepository
          // and EntitlementRepository, all shared with other objects in this graph.
          case 71: // LessonPreloader
          return (T) ContentModule_LessonPreloaderFactory.lessonPreloader(singletonCImpl.lessonPrefetcherProvider.get(), singletonCImpl.lessonFilesProvider.get(), singletonCImpl.courseRepositoryProvider.get(), singletonCImpl.entitlementRepositoryProvider.get());

          // Made by ContentModule's factory from AppPrefetchTriggers (id 73), which itself needs
          // AndroidPrefetchNetwork, the same network object LessonPrefetcher receives.
          case 72: // PrefetchTriggers
          return (T) ContentModule_PrefetchTriggersFactory.prefetchTriggers(singletonCImpl.appPrefetchTriggersProvider.get());

          case 73: // AppPrefetchTriggers
          return (T) new AppPrefetchTriggers(singletonCImpl.androidPrefetchNetworkProvider.get());

          case 74: // LocalStudyMarks
          return (T) new LocalStudyMarks();

          // Made from the context by ProgressModule's factory; HomeViewModel is its only consumer
          // in this file.
          case 75: { // RegisteredOn
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) ProgressModule_RegisteredOnFactory.registeredOn(context);
          }

          // Needs ManifestRepository and ContentSignRepository; IntensiveViewModel,
          // LessonDetailViewModel and the playlist view models share this one SentenceTimings.
          case 76: // SentenceTimings
          return (T) new SentenceTimings(singletonCImpl.manifestRepositoryProvider.get(), singletonCImpl.contentSignRepositoryProvider.get());

          case 77: // SentenceCue
          return (T) new SentenceCue();

          // No arguments, like SentenceCue in id 77; caching alone makes PlaybackService and the
          // lesson and playlist view models hold the same loop state.
          case 78: // SentenceLoopState
          return (T) new SentenceLoopState();

          // Wraps BillingApi only; MembershipViewModel is its sole consumer here.
          case 79: // BillingRepository
          return (T) new BillingRepository(singletonCImpl.billingApiProvider.get());

          case 80: // BillingApi
          return (T) ProgressModule_BillingApiFactory.billingApi(singletonCImpl.retrofitProvider.get());

          case 81: { // MessagesRepository
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new MessagesRepository(context);
          }

          // Locals are fetched in order, so on a cold graph CourseRepository, and with it
          // CoursesApi and LessonCatalog, is built before EntitlementRepository.
          case 82: { // PlaylistPoolSource
            CourseRepository courses = singletonCImpl.courseRepositoryProvider.get();
            LessonCatalog catalog = singletonCImpl.lessonCatalogProvider.get();
            EntitlementRepository entitlements = singletonCImpl.entitlementRepositoryProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new PlaylistPoolSource(courses, catalog, entitlements, context);
          }

          case 83: // PlaylistRepository
          return (T) new PlaylistRepository(singletonCImpl.playlistApiProvider.get());

          case 84: // PlaylistApi
          return (T) ProgressModule_PlaylistApiFactory.playlistApi(singletonCImpl.retrofitProvider.get());

          // Made by ProgressModule's factory with no arguments; ProgressViewModel is its only
          // consumer.
          case 85: // java.time.Clock
          return (T) ProgressModule_ClockFactory.clock();

          case 86: // ReferralApi
          return (T) ReferralModule_ReferralApiFactory.referralApi(singletonCImpl.retrofitProvider.get());

          // Takes the context plus TuProfileStore, PlaybackController, FacadeSignal,
          // PlaybackResumeStore and ManifestRepository, so its first build can construct the whole
          // playback chain.
          case 87: { // AndroidVocabEnv
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            c_2.i(context);
            return (T) new AndroidVocabEnv(context, singletonCImpl.tuProfileStoreProvider.get(), singletonCImpl.playbackControllerProvider.get(), singletonCImpl.facadeSignalProvider.get(), singletonCImpl.playbackResumeStoreProvider.get(), singletonCImpl.manifestRepositoryProvider.get());
          }

          // Reached only for an id outside 0 to 87; the AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
