/*
 * Three-state gate result: a Pending value alongside Allowed and Blocked.
 */
package com.dorrevo.app.feature.entitlement;

/**
 * 授权门控态。
 */
public enum GateState {
   Pending,
   Allowed,
   Blocked;
}
