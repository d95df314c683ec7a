/*
 * Gates entry into the app after a login, using four supplied callbacks. Two of them are boolean
 * queries: isLoggedIn and hasSession. Only when the first is false and the second is true does it
 * run the onEnterLoginState hook and then enter. The companion's bootLoggedIn applies the same
 * hook at startup from a login state the caller already knows. Apart from the four callbacks, the
 * instance keeps no state, so repeated calls re-query both callbacks each time.
 */
package com.dorrevo.app.feature.auth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 原生登录入口：登录成功后的衔接点。
 *
 * 未登录且凭证已存（hasSession）时，先触发进入登录态钩子，再进 App。
 */
public final class LoginEntry {
    public static final Companion Companion = new Companion(null);
    /**
     * Action that moves into the app; runs only after onEnterLoginState has returned.
     */
    private final Function0 enter;
    /**
     * Must return a Boolean; it is queried only when isLoggedIn reports false.
     */
    private final Function0 hasSession;
    private final Function0 isLoggedIn;

    /**
     * 进入登录态时触发的钩子，在 enter 之前调用。
     */
    private final Function0 onEnterLoginState;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * 启动时已登录则触发进入登录态钩子。
         * @return 原样返回传入的登录状态。
         */
        public final boolean bootLoggedIn(boolean loggedIn, Function0 onEnterLoginState) {
            Intrinsics.checkNotNullParameter(onEnterLoginState, "onEnterLoginState");
            if (loggedIn) {
                onEnterLoginState.invoke();
            }
            return loggedIn;
        }
    }

    public LoginEntry(Function0 isLoggedIn, Function0 hasSession, Function0 onEnterLoginState, Function0 enter) {
        Intrinsics.checkNotNullParameter(isLoggedIn, "isLoggedIn");
        Intrinsics.checkNotNullParameter(hasSession, "hasSession");
        Intrinsics.checkNotNullParameter(onEnterLoginState, "onEnterLoginState");
        Intrinsics.checkNotNullParameter(enter, "enter");
        this.isLoggedIn = isLoggedIn;
        this.hasSession = hasSession;
        this.onEnterLoginState = onEnterLoginState;
        this.enter = enter;
    }

    /**
     * 任一登录路径成功后调用：已登录或尚无会话时什么也不做并返回 false；
     * 否则触发进入登录态钩子、进 App 并返回 true。
     */
    public final boolean onLoginCompleted() {
        // isLoggedIn is evaluated first and short-circuits, so hasSession is not called when the
        // user is already logged in. Each result is cast to Boolean and unboxed: a non-Boolean
        // result throws ClassCastException, and a null result throws NullPointerException.
        if (((Boolean) this.isLoggedIn.invoke()).booleanValue() || !((Boolean) this.hasSession.invoke()).booleanValue()) {
            return false;
        }
        this.onEnterLoginState.invoke();
        this.enter.invoke();
        return true;
    }
}
