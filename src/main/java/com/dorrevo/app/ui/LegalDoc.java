/*
 * Pairs each of three legal documents with a fixed asset path under legal/ and a display title,
 * set once per constant and read only through getters.
 */
package com.dorrevo.app.ui;

/** 三份法律文档：资源路径与标题 */
public enum LegalDoc {
    TERMS("legal/terms.html", "用户协议"),
    PRIVACY("legal/privacy.html", "隐私政策"),
    MEMBER_TERMS("legal/member-terms.html", "会员服务协议");

    private final String assetPath;
    private final String title;

    LegalDoc(String assetPath, String title) {
        this.assetPath = assetPath;
        this.title = title;
    }

    public final String getAssetPath() {
        return assetPath;
    }

    public final String getTitle() {
        return title;
    }
}
