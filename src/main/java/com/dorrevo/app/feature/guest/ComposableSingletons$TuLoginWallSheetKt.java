/*
 * Holds two cached composable lambdas for the login wall sheet, built once as static fields. The
 * outer lambda renders PadScaleKt.PadScaledWindow and passes the inner sheetContentLambda as its
 * content. The inner lambda calls s_2.a.a with mostly default-looking arguments. Each body runs
 * its work only when composerImpl.N approves and otherwise calls Q.
 */
package com.dorrevo.app.feature.guest;

import app.dispatch.d1_2;

import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import ba.e_2;

import com.dorrevo.app.ui.PadScaleKt;

import i1.d_2;

import n9.d0_2;

import w0.s_2;

public final class ComposableSingletons$TuLoginWallSheetKt {
    public static final ComposableSingletons$TuLoginWallSheetKt INSTANCE = new ComposableSingletons$TuLoginWallSheetKt();
    /**
     * Wraps d1_2(15) in d_2 with a fixed numeric key.
     */
    private static e_2 sheetContentLambda = new d_2(new d1_2(15), false, -1285297264);
    /**
     * Its key 1593967810 is the same number that appears in the getter name at the bottom of the
     * class.
     */
    private static e_2 padScaledWindowLambda = new d_2(new d1_2(16), false, 1593967810);

    public static kotlin.Unit invokePadScaledWindow(o_2 composer, int changed) {
        return padScaledWindowLambda$lambda$0(composer, changed);
    }

    public static kotlin.Unit invokeSheetContent(o_2 composer, int changed) {
        return sheetContentLambda$lambda$0(composer, changed);
    }

    private static final kotlin.Unit padScaledWindowLambda$lambda$0(o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        // Example: changed = 2 passes 0 and false to N; changed = 3 passes 1 and true.
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            // Nests the sheet content inside the padded window, so the two lambdas always render
            // together through this path.
            PadScaleKt.PadScaledWindow(sheetContentLambda, composerImpl, 6);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    private static final kotlin.Unit sheetContentLambda$lambda$0(o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            s_2.a.a(null, 0.0f, 0.0f, null, 0L, composerImpl, 196608);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * The only public accessor; sheetContentLambda is reached only through the window lambda
     * above.
     */
    public final e_2 getLambda$1593967810$app_storeRelease() {
        return padScaledWindowLambda;
    }
}
