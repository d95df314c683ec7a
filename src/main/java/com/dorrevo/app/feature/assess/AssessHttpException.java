/*
 * Carries the non-2xx status code and raw response body of an assess upload, so callers can branch
 * on either.
 */
package com.dorrevo.app.feature.assess;

import app.dispatch.StringBuilders;

/** 评测上传的非 2xx HTTP 响应。 */
public final class AssessHttpException extends Exception {
    private final int code;
    private final String body;
    public AssessHttpException(int code, String body) {
        super(StringBuilders.concat(code, "assess http "));
        this.code = code;
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final int getCode() {
        return code;
    }
}
