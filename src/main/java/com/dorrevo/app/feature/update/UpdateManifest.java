/*
 * Carries the raw update values read from the "androidNative" config; every field is nullable
 * because each key is parsed on its own and may be missing or unreadable. decide requires
 * versionCode, url and versionName and treats minVersionCode and changelog as optional, while
 * equality and hashing cover all five fields.
 */
package com.dorrevo.app.feature.update;

import ca.s_2;

public final class UpdateManifest {

  private final Integer versionCode;
  private final String versionName;
  private final String url;
  private final Integer minVersionCode;
  private final String changelog;
  /**
   * Nothing is validated here, so an all-null instance is allowed; decide returns None for it.
   */
  public UpdateManifest(Integer versionCode, String versionName, String url, Integer minVersionCode, String changelog) {
    super();
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.url = url;
    this.minVersionCode = minVersionCode;
    this.changelog = changelog;
  }

  public final Integer getVersionCode() {
    return this.versionCode;
  }

  public final String getVersionName() {
    return this.versionName;
  }

  public final String getUrl() {
    return this.url;
  }

  public final Integer getMinVersionCode() {
    return this.minVersionCode;
  }

  public final String getChangelog() {
    return this.changelog;
  }

  public String toString() {
    return "UpdateManifest(versionCode="+this.versionCode+", versionName="+this.versionName+", url="+this.url+", minVersionCode="+this.minVersionCode+", changelog="+this.changelog+")";
  }

  public int hashCode() {
    // Example: with only versionCode 5 set, each null field adds 0 and four multiplications by 31
    // give 5 * 923521 = 4617605; an all-null manifest hashes to 0.
    int result= this.versionCode==null ? 0 : this.versionCode.hashCode();
    return ((((result * 31+(this.versionName==null ? 0 : this.versionName.hashCode())) * 31+(this.url==null ? 0 : this.url.hashCode())) * 31+(this.minVersionCode==null ? 0 : this.minVersionCode.hashCode())) * 31) + (this.changelog==null ? 0 : this.changelog.hashCode());
  }

  public boolean equals(Object other) {
    if (this==other) {
      return true;
    }
    if (!(other instanceof UpdateManifest)) {
      return false;
    }
    UpdateManifest other2=(UpdateManifest)other;
    if (!s_2.a(this.versionCode, other2.versionCode)) {
      return false;
    }
    if (!s_2.a(this.versionName, other2.versionName)) {
      return false;
    }
    if (!s_2.a(this.url, other2.url)) {
      return false;
    }
    if (!s_2.a(this.minVersionCode, other2.minVersionCode)) {
      return false;
    }
    if (!s_2.a(this.changelog, other2.changelog)) {
      return false;
    }
    return true;
  }
}
