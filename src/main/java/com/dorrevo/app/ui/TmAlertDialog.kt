/*
 * TmAlertDialog passes every slot, the modifier, onDismissRequest and properties to Material3
 * AlertDialog unchanged. It sets only the shape and the container, title and text colours, all
 * taken from MaterialTheme.colorScheme. rerunTmAlertDialog calls it again with the arguments of an
 * earlier call and fills a null modifier or properties with the same defaults that TmAlertDialog
 * declares. Its changed and defaults flags are never read.
 */
package com.dorrevo.app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * The app's alert dialog: Material3 [AlertDialog] in the theme's background colour and ink,
 * with the rounded corners the app's cards use. Slots as AlertDialog's.
 */
@Composable
fun TmAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(),
) {
    val colors = MaterialTheme.colorScheme
    // Dismissal is left to the caller. PrivacyConsentDialog passes an empty onDismissRequest and
    // turns off both back-press and outside-click dismissal, so only its two buttons act.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        shape = RoundedCornerShape(20.dp),
        containerColor = colors.background,
        titleContentColor = colors.onBackground,
        textContentColor = colors.onBackground,
        properties = properties,
    )
}

/** Restart body of [TmAlertDialog] (the Java hub DialogContentLambda re-invokes it). */
@Composable
fun rerunTmAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    properties: DialogProperties?,
    changed: Int,
    defaults: Int,
): Unit? {
    TmAlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, title, text,
        properties ?: DialogProperties(),
    )
    return Unit
}
