/*
 * Wraps AuthViewModel.setCode as a String callback for the code step.
 */
package com.dorrevo.app.feature.auth

private class CodeStepSetCode(private val vm: AuthViewModel) : (String) -> Unit {
    override fun invoke(v: String) = vm.setCode(v)
}
