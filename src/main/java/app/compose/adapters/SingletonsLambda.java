/*
 * Dispatches a three-argument call to one of thirty fixed composable content functions selected by
 * kind, from status-screen buttons to dialog, login, paywall, home, lesson, messages and
 * account-bind content. Nothing is captured besides kind, so two instances with the same kind
 * behave the same. Every branch casts the first argument to a scope type, the second to a1.o_2 and
 * unboxes the third, then returns whatever the target returns.
 */
package app.compose.adapters;

import com.dorrevo.app.feature.auth.ComposableSingletons$LoginScreenKt;
import com.dorrevo.app.feature.auth.ComposableSingletons$PhoneEmailLoginPageKt;
import com.dorrevo.app.feature.entitlement.ComposableSingletons$PaywallScreenKt;
import com.dorrevo.app.feature.home.ComposableSingletons$HomeScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.lesson.ComposableSingletons$LessonDetailScreenKt;
import com.dorrevo.app.feature.messages.ComposableSingletons$MessagesBadgeKt;
import com.dorrevo.app.feature.profile.ComposableSingletons$AccountBindScreenKt;
import com.dorrevo.app.ui.ComposableSingletons$M0StatusScreenKt;
import com.dorrevo.app.ui.ComposableSingletons$NotificationPrimeDialogKt;
import com.dorrevo.app.ui.ComposableSingletons$PrivacyConsentDialogKt;
import com.dorrevo.app.ui.ComposableSingletons$TmComponentsKt;

public final class SingletonsLambda implements ba.f_2 {
    public final int kind;

    /**
     * kind is not range-checked; values outside 0 to 28 all reach the last AccountBindScreen
     * branch.
     */
    public SingletonsLambda(int kind) { this.kind = kind; }

    @Override public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            // Kinds 0 to 6 map to the status-screen buttons in M0StatusScreenKt, each with a
            // w.o1_2 scope.
            case 0: return com.dorrevo.app.ui.M0StatusScreenKt.loginButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 1: return com.dorrevo.app.ui.M0StatusScreenKt.courseListButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 2: return com.dorrevo.app.ui.M0StatusScreenKt.playlistButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 3: return com.dorrevo.app.ui.M0StatusScreenKt.studyCalendarButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 4: return com.dorrevo.app.ui.M0StatusScreenKt.profileButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 5: return com.dorrevo.app.ui.M0StatusScreenKt.vocabularyButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 6: return com.dorrevo.app.ui.M0StatusScreenKt.crashTestButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kinds 7 and 8 are the two notification prime dialog button texts, and 9 and 10 the
            // two privacy consent texts, all called through ComposableSingletons classes.
            case 7: return ComposableSingletons$NotificationPrimeDialogKt.okButtonText((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 8: return ComposableSingletons$NotificationPrimeDialogKt.laterButtonText((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 9: return ComposableSingletons$PrivacyConsentDialogKt.agreeButtonText((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 10: return ComposableSingletons$PrivacyConsentDialogKt.refuseButtonText((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kind 11 is the only TmComponents entry here.
            case 11: return ComposableSingletons$TmComponentsKt.retryButtonText((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kinds 12 to 18 go to login button content, called on LoginScreenKt and
            // PhoneEmailLoginPageKt directly.
            case 12: return com.dorrevo.app.feature.auth.LoginScreenKt.outlinedButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 13: return com.dorrevo.app.feature.auth.LoginScreenKt.otherWaysButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 14: return com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt.gotItButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 15: return com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt.confirmLoginButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 16: return com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt.backButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 17: return com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt.secondaryBackButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 18: return com.dorrevo.app.feature.auth.PhoneEmailLoginPageKt.noCodeButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kinds 19 and 20 cover the paywall text button and the home button.
            case 19: return com.dorrevo.app.feature.entitlement.PaywallScreenKt.paywallTextButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 20: return com.dorrevo.app.feature.home.HomeScreenKt.homeButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kind 21 is the one branch whose first argument must be a w.v_2 instead of a w.o1_2;
            // a w.o1_2 passed here throws at the cast.
            case 21: return IntensiveScreenKt.lessonPaneContent((w.v_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kind 22 goes back to the w.o1_2 scope for the intensive screen's text button.
            case 22: return IntensiveScreenKt.textButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kinds 23 and 24 are the lesson detail primary and secondary buttons.
            case 23: return com.dorrevo.app.feature.lesson.LessonDetailScreenKt.lessonPrimaryButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 24: return com.dorrevo.app.feature.lesson.LessonDetailScreenKt.lessonSecondaryButtonContent((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kind 25 goes to the messages badge outlined button.
            case 25: return ComposableSingletons$MessagesBadgeKt.invokeOutlinedButton((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // Kinds 26 to 28 and the default branch call the four account bind lambdas.
            case 26: return ComposableSingletons$AccountBindScreenKt.invokeLambda_1199926237((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 27: return ComposableSingletons$AccountBindScreenKt.invokeLambda_1057259282((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            case 28: return ComposableSingletons$AccountBindScreenKt.invokeLambda__1838754412((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
            // The third argument must be a non-null Integer here as in every branch, or unboxing
            // throws.
            default: return ComposableSingletons$AccountBindScreenKt.invokeLambda_1574643044((w.o1_2) arg1, (a1.o_2) arg2, ((Integer) arg3).intValue());
        }
    }
}
