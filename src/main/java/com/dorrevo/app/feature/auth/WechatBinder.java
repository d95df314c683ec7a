/*
 * Pairs a WechatAuth with an AuthRepository, rejecting null for either at construction and keeping
 * both in final fields.
 */
package com.dorrevo.app.feature.auth;

import kotlin.jvm.internal.Intrinsics;

public final class WechatBinder {
    private final WechatAuth wechat;
    private final AuthRepository repo;

    public WechatBinder(WechatAuth wechat, AuthRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(wechat, "wechat");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.wechat = wechat;
        this.repo = repo;
    }
}
