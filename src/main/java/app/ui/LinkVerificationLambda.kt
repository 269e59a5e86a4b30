/*
 * Runs one of three coroutine bodies for a LinkVerificationViewModel, chosen by kind: 0 logs the
 * account out, 1 collects the owner's flow into a LoaderFactory, and any other value starts
 * verification and writes its outcome into the owner's state.
 */
package app.ui

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

class LinkVerificationLambda(val owner: LinkVerificationViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                owner.accountManager.logOut()
            }
            1 -> {
                owner.flow.collect(LoaderFactory(owner, 0))
            }
            else -> {
                val result = owner.accountManager.startVerification()
                val e = result.exceptionOrNull()
                var companion = LinkVerificationViewModel.Companion
                val state = owner.state
                // Retries until the update wins the compare-and-set.
                while (true) {
                    var current = state.value
                    // The flag stays on only if it was already on and verification returned no
                    // exception, so any error turns it off.
                    val enabled = current.isEnabled && e == null
                    // On success errorMessage becomes null, which clears any earlier message.
                    val errorMessage = if (e != null) AppUtils.toErrorMessage(e) else null
                    val copy = current.copy(
                        isLoading = false,
                        errorMessage = errorMessage,
                        generalError = false,
                        isEnabled = enabled,
                    )
                    if (state.compareAndSet(current, copy)) {
                        return
                    }
                }
            }
        }
    }
}
