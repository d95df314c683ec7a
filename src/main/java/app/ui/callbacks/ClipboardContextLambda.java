package app.ui.callbacks;

import android.content.Context;

import com.dorrevo.app.feature.profile.WechatServiceScreenKt;

/**
 * A no-argument action on a clipboard manager and a Context; its one kind (13) copies the WeChat
 * service ID and confirms with a toast.
 */
public final class ClipboardContextLambda implements ba.a_2 {
    public final int kind;
    public final m2.o1_2 clipboard;
    public final Context context;

    public ClipboardContextLambda(int kind, m2.o1_2 clipboard, Context context) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return WechatServiceScreenKt.copyWechatId(clipboard, context);
    }
}
