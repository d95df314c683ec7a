/*
 * Models the three outcomes of decide: the None singleton when no prompt is due, Soft for an
 * optional newer version, and Force when the current code is below the manifest's minimum. Soft
 * and Force carry the same four fields and hash alike, but equality never crosses types, so
 * callers branch on the runtime type.
 */
package com.dorrevo.app.feature.update;

import ca.s_2;

public interface UpdateDecision {

  /**
   * The private constructor leaves INSTANCE as the only None, so comparing against it by identity
   * matches equals.
   */
  final class None implements UpdateDecision {

    public static final None INSTANCE = new None();

    private None() {
    }

    public String toString() {
      return "None";
    }

    public int hashCode() {
      // A constant is enough because every None equals every other.
      return -1196396305;
    }

    public boolean equals(Object other) {
      if (this==other) {
        return true;
      }
      if (!(other instanceof None)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Returned by decide when the remote code is newer, no minimum forces the update and that code
   * was not dismissed.
   */
  final class Soft implements UpdateDecision {

    private final String versionName;
    private final int versionCode;
    private final String url;
    private final String changelog;
    public Soft(String versionName, int versionCode, String url, String changelog) {
      s_2.e(versionName, "versionName");
      s_2.e(url, "url");
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.url = url;
      this.changelog = changelog;
    }

    public final String getVersionName() {
      return this.versionName;
    }

    public final int getVersionCode() {
      return this.versionCode;
    }

    public final String getUrl() {
      return this.url;
    }

    public final String getChangelog() {
      return this.changelog;
    }

    public String toString() {
      return "Soft(versionName="+this.versionName+", versionCode="+this.versionCode+", url="+this.url+", changelog="+this.changelog+")";
    }

    public int hashCode() {
      // Example: versionName "a" (97), versionCode 2, url "b" (98) and a null changelog give
      // ((97*31+2)*31+98)*31+0 = 2894687.
      return ((this.versionName.hashCode() * 31+this.versionCode) * 31+this.url.hashCode()) * 31+(this.changelog==null ? 0 : this.changelog.hashCode());
    }

    public boolean equals(Object other) {
      if (this==other) {
        return true;
      }
      // A Force holding identical values fails this check, so Soft and Force never compare equal.
      if (!(other instanceof Soft)) {
        return false;
      }
      Soft other2=(Soft)other;
      if (!s_2.a(this.versionName, other2.versionName)) {
        return false;
      }
      if (this.versionCode!=other2.versionCode) {
        return false;
      }
      if (!s_2.a(this.url, other2.url)) {
        return false;
      }
      if (!s_2.a(this.changelog, other2.changelog)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Returned by decide when the current code is below minVersionCode; unlike Soft, it is not
   * suppressed by a stored dismissal.
   */
  final class Force implements UpdateDecision {

    private final String versionName;
    private final int versionCode;
    private final String url;
    private final String changelog;
    public Force(String versionName, int versionCode, String url, String changelog) {
      s_2.e(versionName, "versionName");
      s_2.e(url, "url");
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.url = url;
      this.changelog = changelog;
    }

    public final String getVersionName() {
      return this.versionName;
    }

    public final int getVersionCode() {
      return this.versionCode;
    }

    public final String getUrl() {
      return this.url;
    }

    public final String getChangelog() {
      return this.changelog;
    }

    public String toString() {
      return "Force(versionName="+this.versionName+", versionCode="+this.versionCode+", url="+this.url+", changelog="+this.changelog+")";
    }

    public int hashCode() {
      // Same formula as Soft, so equal values in a Soft and a Force give equal hashes while the
      // two stay unequal.
      return ((this.versionName.hashCode() * 31+this.versionCode) * 31+this.url.hashCode()) * 31+(this.changelog==null ? 0 : this.changelog.hashCode());
    }

    public boolean equals(Object other) {
      if (this==other) {
        return true;
      }
      if (!(other instanceof Force)) {
        return false;
      }
      Force other2=(Force)other;
      if (!s_2.a(this.versionName, other2.versionName)) {
        return false;
      }
      if (this.versionCode!=other2.versionCode) {
        return false;
      }
      if (!s_2.a(this.url, other2.url)) {
        return false;
      }
      if (!s_2.a(this.changelog, other2.changelog)) {
        return false;
      }
      return true;
    }
  }
}
