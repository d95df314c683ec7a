/*
 * Turns bind errors and precheck answers into either a rebind confirmation prompt or a plain
 * outcome, with defaultRebindPrompt supplying the prompt text when the server gives none.
 */
package com.dorrevo.app.feature.profile;

import ca.s_2;

import com.dorrevo.app.core.net.ApiErrorBody;
import com.dorrevo.app.core.net.ApiFailure;
import com.dorrevo.app.feature.auth.BindPrecheckResponse;

import ka.o_2;

public abstract class BindRebindLogicKt {
    /**
     * Only a server failure carrying one of the two confirmable codes yields AskRebind. Every
     * other failure yields Show with the text from AccountBindScreenKt.bindMessage, including
     * non-server ones, where code stays null.
     */
    public static final BindFailure classifyBindFailure(Throwable t, boolean isPhone) {
        ApiErrorBody body;
        s_2.e(t, "t");
        ApiFailure failure = ApiFailure.Companion.from(t);
        ApiFailure.Server server = failure instanceof ApiFailure.Server ? (ApiFailure.Server) failure : null;
        String code = server != null ? server.getErrorCode() : null;
        // The phone or e-mail belongs to another account that the user may take over.
        if (s_2.a(code, "BIND_PHONE_TAKEN_CONFIRMABLE") || s_2.a(code, "BIND_EMAIL_TAKEN_CONFIRMABLE")) {
            String message = (server == null || (body = server.getBody()) == null) ? null : body.getMessage();
            // A null message, or one that o_2.j0 flags, falls back to the local prompt for the
            // phone or e-mail case.
            if (message == null || o_2.j0(message)) {
                message = defaultRebindPrompt(isPhone);
            }
            return new BindFailure.AskRebind(message);
        }
        return new BindFailure.Show(AccountBindScreenKt.bindMessage(t));
    }

    public static final String defaultRebindPrompt(boolean isPhone) {
        String emailPhrase = isPhone ? "该手机号" : "该邮箱";
        return emailPhrase + "已绑定另一个账号。确认绑定即视为注销那个账号——其原有会员与学习记录将一并注销。";
    }

    public static final PrecheckOutcome precheckOutcome(boolean isRebind, BindPrecheckResponse precheck, boolean isPhone) {
        // Sending goes ahead when isRebind is set, no precheck is available, the target is not
        // occupied, or canAutoMerge is exactly TRUE; a null canAutoMerge counts as no.
        if (isRebind || precheck == null || !precheck.getOccupied() || s_2.a(precheck.getCanAutoMerge(), Boolean.TRUE)) {
            return PrecheckOutcome.Send.INSTANCE;
        }
        String message = precheck.getMessage();
        if (message == null || o_2.j0(message)) {
            message = defaultRebindPrompt(isPhone);
        }
        return new PrecheckOutcome.AskRebind(message);
    }
}
