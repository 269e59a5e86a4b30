/*
 * Hands out one CoroutineScope per dispatcher: main, immediate main, background and IO. Each scope
 * is built on first use and then reused by later callers. The four lazies are the state the
 * members share: the scope getters read them, postOnMain and runOnMain launch into two of them,
 * and cancelAll touches only those already built. After cancelAll those scopes stay cancelled, so
 * fork is how a caller gets a provider with the same dispatchers and no scopes built yet.
 */
package com.ixrerex.core.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DefaultScopeProvider(override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
                           override val mainImmediateDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
                           override val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
                           override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : ScopeProviderInterface {

  /**
   * Kotlin's default lazy mode is synchronized, so two threads reading mainScope at once still
   * share one scope; `this` here is the provider, whose dispatcher fields the companion helpers
   * read.
   */
  private val mainScopeLazy: Lazy<CoroutineScope> = lazy { createMainScope(this) }
  private val mainImmediateScopeLazy: Lazy<CoroutineScope> = lazy { createMainImmediateScope(this) }
  private val backgroundScopeLazy: Lazy<CoroutineScope> = lazy { createBackgroundScope(this) }
  private val ioScopeLazy: Lazy<CoroutineScope> = lazy { createIoScope(this) }

  override val mainScope: CoroutineScope
    get() = mainScopeLazy.value

  override val mainImmediateScope: CoroutineScope
    get() = mainImmediateScopeLazy.value

  override val backgroundScope: CoroutineScope
    get() = backgroundScopeLazy.value

  override val ioScope: CoroutineScope
    get() = ioScopeLazy.value

  /**
   * With the default dispatchers, Main always queues the block behind current main-thread work,
   * while the Main.immediate used by runOnMain runs it at once when the caller is already on the
   * main thread.
   */
  override fun postOnMain(func: suspend () -> Unit): Job = mainScope.launch { func() }

  override fun runOnMain(func: suspend () -> Unit): Job = mainImmediateScope.launch { func() }

  override fun cancelAll() {
    // Checking isInitialized first keeps cancelAll from creating a scope only to cancel it.
    if (mainScopeLazy.isInitialized()) {
      mainScope.coroutineContext.cancel()
    }
    if (mainImmediateScopeLazy.isInitialized()) {
      mainImmediateScope.coroutineContext.cancel()
    }
    if (backgroundScopeLazy.isInitialized()) {
      backgroundScope.coroutineContext.cancel()
    }
    if (ioScopeLazy.isInitialized()) {
      ioScope.coroutineContext.cancel()
    }
  }

  override fun fork(): ScopeProviderInterface =
      DefaultScopeProvider(mainDispatcher, mainImmediateDispatcher, backgroundDispatcher, ioDispatcher)

  companion object {

    private fun createMainScope(scopeProvider: DefaultScopeProvider): CoroutineScope =
        CoroutineScope(scopeProvider.mainDispatcher)

    private fun createMainImmediateScope(scopeProvider: DefaultScopeProvider): CoroutineScope =
        CoroutineScope(scopeProvider.mainImmediateDispatcher)

    private fun createBackgroundScope(scopeProvider: DefaultScopeProvider): CoroutineScope =
        CoroutineScope(scopeProvider.backgroundDispatcher)

    private fun createIoScope(scopeProvider: DefaultScopeProvider): CoroutineScope =
        CoroutineScope(scopeProvider.ioDispatcher)
  }

}
