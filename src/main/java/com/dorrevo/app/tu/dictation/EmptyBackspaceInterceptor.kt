/*
 * Starts the normal platform input session but wraps each input connection the text field creates
 * in an EmptyBackspaceInputConnection, passing it two lambdas that read the current emptiness
 * check and backspace-on-empty callback from State holders, so callback changes apply without
 * restarting the session.
 */
package com.dorrevo.app.tu.dictation

import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

/**
 * Stores State wrappers instead of plain lambdas so one remembered instance keeps seeing the
 * latest callbacks.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class EmptyBackspaceInterceptor(
    private val isEmpty: State<() -> Boolean>,
    private val onBackspaceOnEmpty: State<() -> Unit>,
) : PlatformTextInputInterceptor {

    /**
     * Delegates to nextHandler so the platform session still starts, and only wraps the connection
     * built from the same EditorInfo.
     */
    override suspend fun interceptStartInputMethod(
        request: PlatformTextInputMethodRequest,
        nextHandler: PlatformTextInputSession
    ): Nothing = nextHandler.startInputMethod { editorInfo: EditorInfo ->
        EmptyBackspaceInputConnection(
            request.createInputConnection(editorInfo),
            { readIsEmpty(isEmpty) },
            { backspaceOnEmpty(onBackspaceOnEmpty) },
        )
    }
}

/** The connection's isEmpty check: the latest callback's answer (named for EmptyBackspaceInvoker kind 0). */
internal fun readIsEmpty(isEmpty: State<() -> Boolean>): Boolean = isEmpty.value()

/** The connection's backspace-on-empty action: runs the latest callback (EmptyBackspaceInvoker kind 1). */
internal fun backspaceOnEmpty(onBackspaceOnEmpty: State<() -> Unit>) = onBackspaceOnEmpty.value()
