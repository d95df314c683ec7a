package com.dorrevo.app.tu.dictation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor

/**
 * Input interceptor that listens for backspace key presses when the input text is empty.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun rememberEmptyBackspaceInterceptor(
    isEmpty: () -> Boolean,
    onBackspaceOnEmpty: () -> Unit,
): PlatformTextInputInterceptor {
    // Always read the latest callbacks without recreating the interceptor.
    val currentIsEmpty = rememberUpdatedState(isEmpty)
    val currentOnBackspaceOnEmpty = rememberUpdatedState(onBackspaceOnEmpty)
    // Keyless remember builds the interceptor once; because it holds State objects rather than the
    // lambdas, later recompositions still reach the newest callbacks.
    return remember {
        EmptyBackspaceInterceptor(currentIsEmpty, currentOnBackspaceOnEmpty)
    }
}
