/*
 * Produces a value on demand. The int given to the constructor is kept, and each invoke() call
 * branches on it to one of 29 numbered cases or the default. Some branches run a screen callback
 * and return kotlin.Unit.INSTANCE, others build or fetch an object, two always throw, and two look
 * up SQLiteDatabase methods by reflection. Nothing is cached, so every call repeats the work of
 * its branch.
 */
package app.ui.bridge;

import app.runtime.internal.i0_2;
import app.runtime.internal.m3_2;

import ba.a_2;

import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.entitlement.PaywallScreenKt;
import com.dorrevo.app.feature.guest.TuLoginWallSheetKt;
import com.dorrevo.app.feature.home.CachedHome;
import com.dorrevo.app.feature.home.HomeScreenKt;
import com.dorrevo.app.feature.home.QuoteBundle;
import com.dorrevo.app.feature.home.QuoteSource;
import com.dorrevo.app.feature.lesson.CourseState;
import com.dorrevo.app.feature.lesson.CoursesResponse;
import com.dorrevo.app.feature.messages.MessagesRepository;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;

import i7.b_2;

import j1.e_2;


import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * Shared no-argument lambda; {@code kind} selects the value that is produced.
 */
public final class LazyValueProvider implements a_2 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 to 28, negative ones included, fall to the default branch and return
        // PlaylistHomeScreenKt.initialTabState().
        switch (kind) {
            case 0: {
                MembershipScreenKt.noLogin();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MembershipScreenKt.noTermsClick();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MembershipScreenKt.noContactSupport();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                PaywallScreenKt.onBackToHome();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                PaywallScreenKt.onSwitchedToWall();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // This branch always throws, so selecting kind 5 yields this exception, which
                // names a missing LocalLifecycleOwner, rather than a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 6: {
                return TuLoginWallSheetKt.newLoginWallState();
            }
            case 7: {
                return TuLoginWallSheetKt.loginWallInitCodePage();
            }
            case 8: {
                return TuLoginWallSheetKt.loginWallInitLegalDoc();
            }
            case 9: {
                try {
                    // getThreadSession is found by name as a declared method and made accessible.
                    // Any Throwable on the way, for example NoSuchMethodException where the
                    // platform lacks it or a failure in setAccessible, becomes a null result that
                    // callers must handle.
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    getThreadSession.setAccessible(true);
                    return getThreadSession;
                } catch (Throwable e) {
                    return null;
                }
            }
            case 10: {
                try {
                    // Reads the Method held by the lazy b_2.c. If that is null, null is returned
                    // at once; otherwise the return type of that method is searched for
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal).
                    // Any Throwable, including a ClassCastException from the casts, yields null.
                    Method method = (Method) ((kotlin.Lazy) b_2.c).getValue();
                    return method != null ? method.getReturnType().getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
                } catch (Throwable e2) {
                    return null;
                }
            }
            case 11: {
                return CachedHome.checkedInDatesSerializer();
            }
            case 12: {
                HomeScreenKt.homeNoMembership();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                HomeScreenKt.screenNoCourses();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                HomeScreenKt.screenNoMembership();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                return QuoteBundle.childSerializers4();
            }
            case 16: {
                return QuoteSource.buildClient();
            }
            case 17: {
                // A new empty LinkedHashMap is made on every call, so two results never share a
                // map.
                return new e_2(new LinkedHashMap<>());
            }
            case 18: {
                // Only the field read happens here; the value is not used.
                m3_2 ignored = j1.i_2.a;
                return null;
            }
            case 19: {
                // Kinds 19, 24, 25 and 26 follow the kind 18 pattern with other static fields, so
                // each of them returns null to its caller.
                i0_2 ignored = k4.a_2.a;
                return null;
            }
            case 20: {
                // The serialization plugin's own child-serializer lambda for CourseState.days (no
                // source function): the list serializer of CourseDay.
                return new ya.c_2(com.dorrevo.app.feature.lesson.CourseDay.$serializer.INSTANCE, 0);
            }
            case 21: {
                return CoursesResponse.packsSerializer();
            }
            case 22: {
                return CoursesResponse.Pack.daysSerializer();
            }
            case 23: {
                // This branch always throws kotlinx.serialization.f_2, so a caller choosing kind
                // 23 gets this exception instead of a result.
                throw new kotlinx.serialization.f_2("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            }
            case 24: {
                i0_2 ignored = l0.g_2.a;
                return null;
            }
            case 25: {
                m3_2 ignored = l1.c_2.a;
                return null;
            }
            case 26: {
                m3_2 ignored = l1.e_2.a;
                return null;
            }
            case 27: {
                return MessagesRepository.defaultClientOf();
            }
            case 28: {
                return MessagesRepository.elapsedNow();
            }
            default: {
                return PlaylistHomeScreenKt.initialTabState();
            }
        }
    }
}
