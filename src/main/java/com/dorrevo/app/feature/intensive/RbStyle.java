package com.dorrevo.app.feature.intensive;

/** Visual role of a button. */
public enum RbStyle {
    /**
     * Ghost is the style the Rb default-argument constructor picks.
     */
    Ghost,
    Stop,
    Next
}
