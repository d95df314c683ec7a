/*
 * Resource id for a boolean resource, read by field name.
 */
package com.dorrevo.app;

public abstract class R$bool {
    public static int tu_rotation_allowed = 2130968576;
}
