/*
 * Callback whose invoke takes a Continuation of Unit and returns Object, the form of a Kotlin
 * suspending call.
 */
package com.dorrevo.app.feature.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PostAccountDeleted {
    Object invoke(Continuation<? super Unit> continuation);
}
