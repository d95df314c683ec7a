/*
 * Builds the objects the dependency graph binds here, through one stateless INSTANCE that each
 * matching ProgressModule_*Factory calls. Most methods turn the shared Retrofit into a service
 * proxy with create and a null check. The clock uses the ServerDay zone. The user-id and login
 * bindings are lambdas that read UserCache or AuthRepository again on every call rather than once.
 * No field holds state, so call order does not matter. The instance methods reject a null argument
 * at once.
 */
package com.dorrevo.app.core.di;

import dispatch.FirstLaunchRegisteredOn;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.core.util.ServerDay;
import com.dorrevo.app.feature.auth.AuthRepository;
import com.dorrevo.app.feature.auth.LoggedIn;
import com.dorrevo.app.feature.auth.PostAccountDeleted;
import com.dorrevo.app.feature.auth.UserCache;
import com.dorrevo.app.feature.entitlement.AlipayApi;
import com.dorrevo.app.feature.entitlement.BillingApi;
import com.dorrevo.app.feature.entitlement.EntitlementApi;
import com.dorrevo.app.feature.entitlement.WechatPayApi;
import com.dorrevo.app.feature.home.PrefsReviewAnchorStore;
import com.dorrevo.app.feature.home.RegisteredOn;
import com.dorrevo.app.feature.home.ReviewAnchorStore;
import com.dorrevo.app.feature.playlist.PlaylistApi;
import com.dorrevo.app.feature.profile.TuProfileApi;
import com.dorrevo.app.feature.progress.ProgressApi;
import com.dorrevo.app.feature.progress.StudyTimeFlusher;
import com.dorrevo.app.feature.progress.StudyTimeTracker;
import com.dorrevo.app.feature.stars.StarsApi;
import com.dorrevo.app.feature.vocabulary.CurrentUserId;
import com.dorrevo.app.feature.vocabulary.WordApi;

import java.time.Clock;

import retrofit2.Retrofit;

public final class ProgressModule {
    public static final ProgressModule INSTANCE = new ProgressModule();

    private ProgressModule() {
    }

    /**
     * Retrofit's create builds a proxy whose methods make the HTTP calls declared on ProgressApi.
     * The check after it turns a null from create into an immediate failure rather than a later
     * crash.
     */
    public final ProgressApi progressApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ProgressApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ProgressApi) create;
    }

    /**
     * Uses the system's current instant, with dates and times read in ServerDay's CN_TZ zone. The
     * zone changes how an instant maps to a local date, not the instant itself, so day boundaries
     * follow that zone and not the device's.
     */
    public final Clock clock() {
        Clock system = Clock.system(ServerDay.INSTANCE.getCN_TZ());
        Intrinsics.checkNotNullExpressionValue(system, "system(...)");
        return system;
    }

    /**
     * Returns a lambda, not a value. Each call to the result reads UserCache again through the
     * captured context, so a sign-in or sign-out after the binding is built is still seen.
     */
    public final CurrentUserId currentUserId(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return () -> currentUserId$lambda$0(context);
    }

    private static final Long currentUserId$lambda$0(Context context) {
        return UserCache.INSTANCE.userId(context);
    }

    /**
     * Always the same shared instance; it holds no state.
     */
    public final PostAccountDeleted postAccountDeleted() {
        return ProgressModule$postAccountDeleted$1.INSTANCE;
    }

    /**
     * The check is deferred as in currentUserId: each call to the returned LoggedIn asks
     * AuthRepository.isLoggedIn again.
     */
    public final LoggedIn loggedIn(final AuthRepository auth) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        return () -> loggedIn$lambda$0(auth);
    }

    private static final boolean loggedIn$lambda$0(AuthRepository auth) {
        return auth.isLoggedIn();
    }

    /**
     * Returns the tracker itself, so code that holds the flusher and code that holds the tracker
     * act on one object and its state.
     */
    public final StudyTimeFlusher studyTimeFlusher(StudyTimeTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }

    /**
     * Same create-and-check pattern as progressApi, here for EntitlementApi.
     */
    public final EntitlementApi entitlementApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(EntitlementApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (EntitlementApi) create;
    }

    public final AlipayApi alipayApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AlipayApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (AlipayApi) create;
    }

    public final WechatPayApi wechatPayApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(WechatPayApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (WechatPayApi) create;
    }

    public final StarsApi starsApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(StarsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (StarsApi) create;
    }

    public final PlaylistApi playlistApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PlaylistApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (PlaylistApi) create;
    }

    /**
     * Makes a new PrefsReviewAnchorStore from the given context on each call.
     */
    public final ReviewAnchorStore reviewAnchorStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PrefsReviewAnchorStore(context);
    }

    public final WordApi wordApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(WordApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (WordApi) create;
    }

    public final BillingApi billingApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(BillingApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (BillingApi) create;
    }

    /**
     * Makes a new FirstLaunchRegisteredOn on each call. It does not go through firstLaunchDate
     * below.
     */
    public final RegisteredOn registeredOn(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new FirstLaunchRegisteredOn(context);
    }

    // Reads the cached first launch date.
    public static String firstLaunchDate(Context context) {
        return registeredOn$lambda$0(context);
    }

    private static final String registeredOn$lambda$0(Context context) {
        UserCache.CachedUser user = UserCache.INSTANCE.read(context);
        // With no cached user there is no date, so null is returned rather than a default.
        if (user != null) {
            return user.getFirstLaunchDate();
        }
        return null;
    }

    /**
     * Same create-and-check pattern, for TuProfileApi.
     */
    public final TuProfileApi tuProfileApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(TuProfileApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (TuProfileApi) create;
    }
}
