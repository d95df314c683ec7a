/*
 * Turns an optional manifest into an UpdateDecision. decide runs ordered checks, each returning
 * None on failure, and accepts download links only when they are https URLs on one host or its
 * subdomains.
 */
package com.dorrevo.app.feature.update;

import ca.s_2;

import java.util.Locale;

import ka.o_2;
import ka.v_2;

public abstract class UpdateDecisionKt {

  public static final boolean isTrustedApkUrl(String url) {
    s_2.e(url, "url");
    if (!v_2.X(url, "https://", false)) {
      return false;
    }
    String noScheme=o_2.o0(url, "https://");
    // Host part: drop the path, query and fragment, then the port
    String noPath=o_2.v0(noScheme, '/', noScheme);
    String noQuery=o_2.v0(noPath, '?', noPath);
    String noFragment=o_2.v0(noQuery, '#', noQuery);
    String host=o_2.v0(noFragment, ':', noFragment).toLowerCase(Locale.ROOT);
    s_2.d(host, "toLowerCase(...)");
    // Example: host "cdn.appupdates.example" passes the suffix test and "appupdates.example"
    // passes the equality, while "xappupdates.example" fails both because the suffix starts with a
    // dot.
    return host.equals("appupdates.example") || host.endsWith(".appupdates.example");
  }

  public static final UpdateDecision decide(UpdateManifest manifest, int currentCode, Integer dismissedCode) {
    Integer vc;
    if (manifest==null || (vc=manifest.getVersionCode())==null) {
      return UpdateDecision.None.INSTANCE;
    }
    int remoteCode=vc.intValue();
    String rawUrl=manifest.getUrl();
    if (rawUrl==null || !isTrustedApkUrl(rawUrl)) {
      return UpdateDecision.None.INSTANCE;
    }
    String name=manifest.getVersionName();
    if (name==null || o_2.j0(name) ) {
      return UpdateDecision.None.INSTANCE;
    }
    // Example with currentCode 16: remote 16 gives None here; remote 20 with minVersionCode 18
    // gives Force; with minVersionCode 12 or null it gives Soft unless dismissedCode is 20.
    if (remoteCode<=currentCode) {
      return UpdateDecision.None.INSTANCE;
    }
    Integer minCode=manifest.getMinVersionCode();
    if (minCode != null && currentCode<minCode.intValue()) {
      return new UpdateDecision.Force(name, remoteCode, rawUrl, manifest.getChangelog());
    }
    // A soft update the user already dismissed is not offered again
    if (dismissedCode != null && dismissedCode.intValue()==remoteCode) {
      return UpdateDecision.None.INSTANCE;
    }
    return new UpdateDecision.Soft(name, remoteCode, rawUrl, manifest.getChangelog());
  }
}
