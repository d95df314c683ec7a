/*
 * Lists the eleven situations that can trigger the login wall. Each constant carries a fixed title
 * and subtitle pair.
 */
package com.dorrevo.app.feature.guest;

import android.support.v4.media.session.b_2;

import u9.a_2;

public enum TuLoginWallReason {
    INTERACT("登录后就能玩啦", "游戏和对话练习需要登录后使用"),
    LESSON("登录后继续学", "没登录只能体验第一课"),
    BINDING("登录后才能绑定账号", "登录后可以绑定手机号或邮箱"),
    ASSESS("登录后就能测评啦", "发音测评需要登录后使用"),
    RANK("登录就能看到自己排第几啦", "和同级小伙伴比一比"),
    VOCAB("登录后就能用单词本", "收藏的单词会存在你的账号里"),
    SAVE("登录后，学习记录会存进账号", "换手机也不会丢"),
    PROFILE("登录后可以改昵称", "登录后可以设置自己的名字"),
    RECORD("登录后可以看学习时长", "每天学了多久都会记下来"),
    ACCOUNT("登录后就有自己的 ID", "反馈问题时附上 ID，我们才能找到你的账号"),
    SHARE("登录后就有自己的推荐码", "好友注册时填你的推荐码，你就能得积分");

    /**
     * Built once from values() in declaration order; getEntries returns this same object on every
     * call.
     */
    private static final a_2 ENTRIES = b_2.w(values());
    private final String subtitle;
    private final String title;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * The first literal of each constant is the title and the second is the subtitle.
     */
    private TuLoginWallReason(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
