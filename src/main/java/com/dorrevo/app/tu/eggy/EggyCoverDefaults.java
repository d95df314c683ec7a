/*
 * Holds the fixed cover size 258 and returns it from one getter on a shared instance.
 */
package com.dorrevo.app.tu.eggy;

/**
 * 蛋封面的默认尺寸（258）。
 */
public final class EggyCoverDefaults {

    public static final EggyCoverDefaults INSTANCE = new EggyCoverDefaults();

    private EggyCoverDefaults() {
    }

    private static final float SIZE = 258f;

    public float getSIZE_D9Ej5fM() {
        return SIZE;
    }
}
