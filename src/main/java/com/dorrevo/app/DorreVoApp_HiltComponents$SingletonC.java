package com.dorrevo.app;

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

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * App-wide component. Every app-level entry point, InteractHostDeps included, must be listed here,
 * because lookups cast the component to the interface and fail without it. Hilt_DorreVoApp also
 * casts it to DorreVoApp_GeneratedInjector.
 */
public abstract class DorreVoApp_HiltComponents$SingletonC implements AppBootstrap.PlaybackLifecycleEntryPoint,
        InteractHostDeps, DorreVoApp_GeneratedInjector, AppConfigEntryPoint, TuAccountReset.ResetEntryPoint,
        AlipayWiringEntryPoint, LessonTitles.Deps, ProfileEntryPoint, TuProfileStoreEntryPoint, StudyTimeWiring.Deps,
        RefCodeHostDeps, TuReferralFeature.Deps, TuGamesDeps, TuStarsDeps, TuLeaderboardDeps, TuParentDeps,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
