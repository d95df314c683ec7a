/*
 * Lists the Hilt components of the app as abstract classes, each naming every interface its built
 * component must implement. The singleton component sits at the top and builds the
 * activity-retained and service components through its builder entry points. The activity-retained
 * component builds the activity component, and view-model components come from the factory entry
 * points. Any entry point or injector looked up by casting a component only works if it is listed
 * on that component's class here.
 */
package com.dorrevo.app;

import com.dorrevo.app.core.audio.PlaybackService_GeneratedInjector;
import com.dorrevo.app.core.config.AppConfigEntryPoint;
import com.dorrevo.app.feature.auth.TuAccountReset;
import com.dorrevo.app.feature.entitlement.AlipayWiringEntryPoint;
import com.dorrevo.app.feature.lesson.LessonTitles;
import com.dorrevo.app.feature.profile.ProfileEntryPoint;
import com.dorrevo.app.feature.profile.TuProfileStoreEntryPoint;
import com.dorrevo.app.feature.progress.StudyTimeWiring;
import com.dorrevo.app.feature.refcode.RefCodeHostDeps;
import com.dorrevo.app.feature.refcode.TuReferralFeature;
import com.dorrevo.app.tu.games.TuGamesDeps;
import com.dorrevo.app.tu.games.TuStarsDeps;
import com.dorrevo.app.tu.leaderboard.TuLeaderboardDeps;
import com.dorrevo.app.tu.parent.TuParentDeps;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** Hilt's component hierarchy: the classes that DaggerDorreVoApp_HiltComponents_SingletonC implements. */
public final class DorreVoApp_HiltComponents {
    /**
     * The outer class only groups the nested component classes and is never instantiated.
     */
    private DorreVoApp_HiltComponents() {
    }

    /**
     * App-wide component. Every app-level entry point, InteractHostDeps included, must be listed here,
     * because lookups cast the component to the interface and fail without it. Hilt_DorreVoApp also
     * casts it to DorreVoApp_GeneratedInjector.
     */
    public abstract static class SingletonC implements AppBootstrap.PlaybackLifecycleEntryPoint,
            InteractHostDeps, DorreVoApp_GeneratedInjector, AppConfigEntryPoint, TuAccountReset.ResetEntryPoint,
            AlipayWiringEntryPoint, LessonTitles.Deps, ProfileEntryPoint, TuProfileStoreEntryPoint, StudyTimeWiring.Deps,
            RefCodeHostDeps, TuReferralFeature.Deps, TuGamesDeps, TuStarsDeps, TuLeaderboardDeps, TuParentDeps,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}

    /**
     * Outlives configuration changes. Its activity-component builder entry point is how
     * ActivityComponentManager creates an ActivityC for each activity. Its lifecycle entry point
     * exposes the retained lifecycle.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}

    /**
     * MainActivity_GeneratedInjector lets Hilt_MainActivity inject the three lateinit fields of
     * MainActivity. The DefaultViewModelFactories entry point supplies the activity's default
     * view-model factory, which hiltViewModel calls rely on.
     */
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            GeneratedComponent {}

    /**
     * ViewModel scope; its factories entry point gives the map of view-model providers used when a
     * Hilt view model is created.
     */
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint, GeneratedComponent {}

    /**
     * PlaybackService_GeneratedInjector injects the playback service from this component, which
     * SingletonC builds through ServiceComponentManager's builder entry point.
     */
    public abstract static class ServiceC implements PlaybackService_GeneratedInjector, ServiceComponent,
            GeneratedComponent {}
}
