/*
 * Integer ids for string resources in two groups by prefix. The notif_prime group holds title,
 * body, hint, ok, later and reminder texts. The privacy group holds title, body prefix and suffix,
 * policy, terms, agree, refuse and the joining word. Callers pass a field to getString.
 */
package com.dorrevo.app;

public abstract class R$string {
    public static int notif_prime_body = 2131492973;
    public static int notif_prime_hint = 2131492974;
    public static int notif_prime_later = 2131492975;
    public static int notif_prime_ok = 2131492976;
    public static int notif_prime_reminder_body = 2131492977;
    public static int notif_prime_reminder_hint = 2131492978;
    public static int notif_prime_reminder_title = 2131492979;
    public static int notif_prime_title = 2131492980;
    public static int privacy_agree = 2131492981;
    public static int privacy_and = 2131492982;
    public static int privacy_body_prefix = 2131492983;
    public static int privacy_body_suffix = 2131492984;
    public static int privacy_policy = 2131492985;
    public static int privacy_refuse = 2131492986;
    public static int privacy_terms = 2131492988;
    public static int privacy_title = 2131492989;
}
