package com.dorrevo.app.feature.assess;

/**
 * 评测请求 HTTP 已 2xx，但响应 JSON 解码失败；携带 HTTP 状态码。
 */
public final class AssessDecodeException extends Exception {
    private final int code;
    public AssessDecodeException(int code, Throwable cause) {
        // The message embeds the status, e.g. "assess decode failed (http 200)". The parse error
        // is kept as the cause.
        super("assess decode failed (http " + code + ")", cause);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
