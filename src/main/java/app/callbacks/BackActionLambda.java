package app.callbacks;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.feature.profile.WechatServiceScreenKt;

/**
 * Header content of a profile sub-page (the PadContentColumn body holding its back row): kind 1 is
 * the contact screen's, 3 the official account screen's, and any other kind the WeChat service
 * screen's. invoke gets the column scope, the composer and the boxed changed flags.
 */
public final class BackActionLambda implements ba.f_2 {
    public final int kind;
    public final ba.a_2 onBack;

    public BackActionLambda(int kind, ba.a_2 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        w.v_2 column = (w.v_2) scope;
        o_2 c = (o_2) composer;
        int flags = ((Integer) changed).intValue();
        switch (kind) {
            case 1: return ContactScreenKt.access$headerContent(onBack, column, c, flags);
            case 3: return WechatServiceScreenKt.officialAccountHeader(onBack, column, c, flags);
            default: return WechatServiceScreenKt.wechatServiceHeader(onBack, column, c, flags);
        }
    }
}
