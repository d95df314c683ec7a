package app.dispatch2;

import android.content.Context;

import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.feature.profile.WechatServiceScreenKt;

/**
 * A no-argument action on a Context, kind picking it: 7 to 9 open the contact screen's links
 * (Douyin, website, e-mail), 13 and 15 open WeChat from the official account and service screens,
 * 14 saves the service QR code and any other kind the official account QR code.
 */
public final class ContextActionLambda implements ba.a_2 {
    public final Context context;
    public final int kind;

    public ContextActionLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7: return ContactScreenKt.access$openDouyinAction(context);
            case 8: return ContactScreenKt.access$openWebsiteAction(context);
            case 9: return ContactScreenKt.access$openEmailAction(context);
            // The button scope receiver of the two WeChat openers is not used by their bodies.
            case 13: return WechatServiceScreenKt.openWechatApp(null, context);
            case 14: return WechatServiceScreenKt.saveWechatServiceQrAction(context);
            case 15: return WechatServiceScreenKt.openWechatAppFromService(null, context);
            default: return WechatServiceScreenKt.saveOfficialAccountQrAction(context);
        }
    }
}
