/*
 * Immutable holder for five update values: a name, an integer code, a url, an optional changelog
 * and a blocking flag. It has componentN accessors, value equality, hashing and a toString that
 * lists every field.
 */
package com.dorrevo.app.feature.update;

import ca.s_2;

final class Quint {

  private final String name;
  private final int code;
  private final String url;
  private final String changelog;
  private final boolean blocking;
  /**
   * hashCode dereferences name and url, so both must be non-null; changelog is the only reference
   * field that hashCode accepts as null.
   */
  public Quint(String name, int code, String url, String changelog, boolean isBlocking) {
    s_2.e(name, "name");
    s_2.e(url, "url");
    this.name = name;
    this.code = code;
    this.url = url;
    this.changelog = changelog;
    this.blocking = isBlocking;
  }

  public final String component1() {
    return this.name;
  }

  public final int component2() {
    return this.code;
  }

  public final String component3() {
    return this.url;
  }

  public final String component4() {
    return this.changelog;
  }

  public final boolean component5() {
    return this.blocking;
  }

  public String toString() {
    return "Quint(name="+this.name+", code="+this.code+", url="+this.url+", changelog="+this.changelog+", blocking="+this.blocking+")";
  }

  public int hashCode() {
    // Example: name "a" (97), code 2, url "b" (98), a null changelog and blocking false give
    // (2894687 * 31) + 1237 = 89736534.
    return ((((this.name.hashCode() * 31+this.code) * 31+this.url.hashCode()) * 31+(this.changelog==null ? 0 : this.changelog.hashCode())) * 31) + Boolean.hashCode(this.blocking);
  }

  public boolean equals(Object other) {
    if (this==other) {
      return true;
    }
    if (!(other instanceof Quint)) {
      return false;
    }
    Quint other2=(Quint)other;
    if (!s_2.a(this.name, other2.name)) {
      return false;
    }
    if (this.code!=other2.code) {
      return false;
    }
    if (!s_2.a(this.url, other2.url)) {
      return false;
    }
    if (!s_2.a(this.changelog, other2.changelog)) {
      return false;
    }
    if (this.blocking!=other2.blocking) {
      return false;
    }
    return true;
  }
}
