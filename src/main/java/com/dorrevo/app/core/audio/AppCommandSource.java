/*
 * Tags this app's own controller connections with a boolean hint and later uses that hint to
 * decide whether the command being handled came from one of them. appConnectionHints builds the
 * hint Bundle for the connecting side. isAppCommandInFlight looks up the in-flight entry through
 * the given record and passes its package, hint and flags to isApp, which makes the final
 * decision.
 */
package com.dorrevo.app.core.audio;

import android.os.Bundle;

import java.util.Objects;

import app.media.session.f2_2;
import app.media.session.h2_2;
import app.media.session.o2;

/**
 * 给本 app 自己的控制器连接附加来源标记（connection hints），并据此判断当前正在处理的命令
 * 是否来自本 app 的控制器；车载媒体与投射来源不算在内。
 */
public final class AppCommandSource {
    public static final AppCommandSource INSTANCE = new AppCommandSource();

    public final Bundle appConnectionHints() {
        Bundle hints = new Bundle();
        hints.putBoolean("com.dorrevo.app.audio.APP_CONTROLLER", true);
        return hints;
    }

    /**
     * All five conditions must hold: the hint tag is set, the package equals ownPackage, and the
     * entry is not muted, car media or projection; a tagged entry from this package still fails
     * when muted.
     */
    public final boolean isApp(String packageName,
                                  String ownPackage,
                                  boolean hasAppTag,
                                  boolean isMuted,
                                  boolean isCarMedia,
                                  boolean isGearhead) {
        return hasAppTag
                && Objects.equals(packageName, ownPackage)
                && !isMuted
                && !isCarMedia
                && !isGearhead;
    }

    /**
     * A null record or a lookup that yields no entry gives false rather than an exception.
     */
    public final boolean isAppCommandInFlight(h2_2 record, String ownPackage) {
        if (record == null) {
            return false;
        } else {
            o2 session = record.a;
            f2_2 current = session.x;
            f2_2 entry = current != null ? session.s(current) : null;
            if (entry == null) {
                return false;
            } else {
                int kind = entry.b;
                String packageName = entry.a();
                Bundle hints = new Bundle(entry.e);
                // The car media and projection exclusions apply only when the entry's kind is 0; a
                // missing hint key reads as false, so an untagged connection never counts as the
                // app.
                boolean result = isApp(packageName,
                        ownPackage,
                        hints.getBoolean("com.dorrevo.app.audio.APP_CONTROLLER",
                                false),
                        session.h(entry),
                        kind == 0
                                && (packageName.equals("com.android.car.media") || packageName.equals("com.android.car.carlauncher")),
                        kind == 0 && packageName.equals("com.google.android.projection.gearhead"));
                return result;
            }
        }
    }

    private AppCommandSource() {
    }
}
