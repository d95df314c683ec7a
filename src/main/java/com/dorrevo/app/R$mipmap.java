/*
 * Resource id of the launcher icon among the mipmap resources.
 */
package com.dorrevo.app;

public abstract class R$mipmap {
    public static int ic_launcher = 2131427328;
}
