package app.lambdas.defaults;

import com.dorrevo.app.feature.profile.ContactScreenKt;

/**
 * A default callback of the contact screen, made once when the caller left the parameter out:
 * kind 10 stands for onNavigateHome, any other kind for onNavigateWeChat.
 */
public final class ActionLambda implements ba.a_2 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10: return ContactScreenKt.access$defaultOnNavigateHome();
            default: return ContactScreenKt.access$defaultOnNavigateWeChat();
        }
    }
}
