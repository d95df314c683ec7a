package com.dorrevo.app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.window.DialogProperties
import com.dorrevo.app.R

/**
 * 首次启动的隐私提示：正文里的《用户协议》《隐私政策》可点开，「同意」进入应用，「不同意并退出」关闭应用。
 * 必须二选一：返回键和点外面都不关掉它。
 */
@Composable
fun PrivacyConsentDialog(
    onAgree: () -> Unit,
    onRefuse: () -> Unit,
    onOpenTerms: () -> Unit,
    onOpenPrivacy: () -> Unit,
) {
    val title = stringResource(R.string.privacy_title)
    val prefix = stringResource(R.string.privacy_body_prefix)
    val terms = stringResource(R.string.privacy_terms)
    val and = stringResource(R.string.privacy_and)
    val policy = stringResource(R.string.privacy_policy)
    val suffix = stringResource(R.string.privacy_body_suffix)
    val linkStyles = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.primary))
    val body = buildAnnotatedString {
        append(prefix)
        withLink(LinkAnnotation.Clickable("terms", linkStyles) { openTermsClick(onOpenTerms, it) }) { append(terms) }
        append(and)
        withLink(LinkAnnotation.Clickable("privacy", linkStyles) { openPrivacyClick(onOpenPrivacy, it) }) { append(policy) }
        append(suffix)
    }
    TmAlertDialog(
        onDismissRequest = {},
        confirmButton = { agreeButtonContent(onAgree) },
        dismissButton = { refuseButtonContent(onRefuse) },
        title = { Text(title) },
        text = { Text(body) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * The dialog with the legal pages it links to: a tapped link opens [LegalScreen] over the
 * dialog, and its back returns to the dialog.
 */
@Composable
fun PrivacyConsentDialogHost(onAgree: () -> Unit, onRefuse: () -> Unit) {
    var doc by remember { mutableStateOf<LegalDoc?>(null) }
    val open = doc
    if (open != null) {
        LegalScreen(open) { doc = null }
    } else {
        PrivacyConsentDialog(onAgree, onRefuse, { doc = LegalDoc.TERMS }, { doc = LegalDoc.PRIVACY })
    }
}

/** Body of the host as the Java hub DispatchLambda (index 3) runs it. */
@Composable
@JvmName("PrivacyConsentDialogHost\$lambda\$4")
fun privacyConsentDialogHostBody(onAgree: () -> Unit, onRefuse: () -> Unit): Unit? {
    PrivacyConsentDialogHost(onAgree, onRefuse)
    return Unit
}

/** Restart body of [PrivacyConsentDialog] (the Java hub PageContentLambda re-invokes it). */
@Composable
fun rerunPrivacyConsentDialog(
    onAgree: () -> Unit,
    onRefuse: () -> Unit,
    onOpenTerms: () -> Unit,
    onOpenPrivacy: () -> Unit,
    changed: Int,
): Unit? {
    PrivacyConsentDialog(onAgree, onRefuse, onOpenTerms, onOpenPrivacy)
    return Unit
}

/** The 同意 button. */
@Composable
fun agreeButtonContent(onAgree: () -> Unit): Unit? {
    val label = stringResource(R.string.privacy_agree)
    TextButton(onClick = onAgree) { Text(label) }
    return Unit
}

/** The 不同意并退出 button. */
@Composable
fun refuseButtonContent(onRefuse: () -> Unit): Unit? {
    val label = stringResource(R.string.privacy_refuse)
    TextButton(onClick = onRefuse) { Text(label) }
    return Unit
}

/** Click on the 《用户协议》 link ([link] is the clicked annotation; only the click matters). */
fun openTermsClick(onOpenTerms: () -> Unit, link: Any) {
    onOpenTerms()
}

/** Click on the 《隐私政策》 link. */
fun openPrivacyClick(onOpenPrivacy: () -> Unit, link: Any) {
    onOpenPrivacy()
}
