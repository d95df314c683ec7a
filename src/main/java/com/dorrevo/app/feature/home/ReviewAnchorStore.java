/*
 * Contract to read the current review anchor, given two flags, and to replace it.
 */
package com.dorrevo.app.feature.home;

/**
 * 复习锚点的读写。
 */
public interface ReviewAnchorStore {
    String current(boolean refresh, boolean allowStart);

    void set(String anchor);
}
