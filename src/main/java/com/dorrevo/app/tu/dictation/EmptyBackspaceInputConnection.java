/*
 * Sits between the keyboard and a dictation blank's editor and turns a backspace that finds
 * nothing to delete into a call to onBackspaceOnEmpty. Every deletion path (deleteSurroundingText,
 * its code-point form, and a DEL key event) checks emptyNow before passing the call on. Meanwhile,
 * commitText, setComposingText and non-DEL keys mark text as written while a batch edit is open.
 * After that, emptyNow reports false for the rest of the batch, whatever isEmpty returns.
 */
package com.dorrevo.app.tu.dictation;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.jvm.functions.Function0;

import ca.Intrinsics;

/**
 * Wraps an input connection so that a backspace in an empty 听写 blank calls
 * [onBackspaceOnEmpty] instead of reaching the editor. The field counts as empty only
 * if [isEmpty] says so, nothing is before the cursor, nothing is selected and nothing
 * was written in the current batch edit.
 */
public final class EmptyBackspaceInputConnection extends InputConnectionWrapper {
    /**
     * Counts nested beginBatchEdit calls. endBatchEdit never lets it drop below zero, and
     * wroteInBatch is cleared only when it gets back to zero.
     */
    private int batchDepth;
    private boolean wroteInBatch;
    private final Function0 isEmpty;
    private final Function0 onBackspaceOnEmpty;

    public EmptyBackspaceInputConnection(InputConnection target, Function0 isEmpty, Function0 onBackspaceOnEmpty) {
        super(target, false);
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(isEmpty, "isEmpty");
        Intrinsics.checkNotNullParameter(onBackspaceOnEmpty, "onBackspaceOnEmpty");
        this.isEmpty = isEmpty;
        this.onBackspaceOnEmpty = onBackspaceOnEmpty;
    }

    private final boolean emptyNow() {
        if (!this.wroteInBatch && ((Boolean) this.isEmpty.invoke()).booleanValue()) {
            // Asks for one character before the cursor with no flags. A null or empty result means
            // the cursor sits at the start.
            CharSequence beforeCursor = getTextBeforeCursor(1, 0);
            if (beforeCursor == null || beforeCursor.length() == 0) {
                CharSequence selected = getSelectedText(0);
                if (selected == null || selected.length() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes made outside a batch are not recorded. Outside a batch, emptyNow relies only on
     * isEmpty and the cursor and selection checks.
     */
    private final void wrote() {
        if (this.batchDepth > 0) {
            this.wroteInBatch = true;
        }
    }

    @Override
    public boolean beginBatchEdit() {
        this.batchDepth++;
        return super.beginBatchEdit();
    }

    @Override
    public boolean commitText(CharSequence charSequence, int newCursorPosition) {
        if (charSequence != null && charSequence.length() != 0) {
            wrote();
        }
        return super.commitText(charSequence, newCursorPosition);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // A call with beforeLength zero deletes only after the cursor and always reaches the
        // editor. Returning true reports the delete as handled, so the editor never sees it.
        if (beforeLength > 0 && emptyNow()) {
            this.onBackspaceOnEmpty.invoke();
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        if (beforeLength > 0 && emptyNow()) {
            this.onBackspaceOnEmpty.invoke();
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean endBatchEdit() {
        int depth = this.batchDepth;
        if (depth > 0) {
            this.batchDepth = depth - 1;
        }
        if (this.batchDepth == 0) {
            this.wroteInBatch = false;
        }
        return super.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // 67 is KEYCODE_DEL, action 0 is ACTION_DOWN.
        if (event.getKeyCode() == 67 && emptyNow()) {
            // Both the down and up events of DEL are swallowed in an empty field. Only the down
            // event fires the callback, so one key press gives exactly one call.
            if (event.getAction() == 0) {
                this.onBackspaceOnEmpty.invoke();
            }
            return true;
        }
        // A DEL key in a field that is not empty passes through without marking the batch as
        // written.
        if (event.getKeyCode() != 67) {
            wrote();
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setComposingText(CharSequence charSequence, int newCursorPosition) {
        if (charSequence != null && charSequence.length() != 0) {
            wrote();
        }
        return super.setComposingText(charSequence, newCursorPosition);
    }
}
