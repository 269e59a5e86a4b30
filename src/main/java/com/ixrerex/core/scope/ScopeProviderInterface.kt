/*
 * Declares the injectable contract for coroutine dispatchers and scopes that DefaultScopeProvider
 * implements. Callers launch work through the scopes, stop it all with cancelAll, and get a
 * separate provider from fork.
 */
package com.ixrerex.core.scope

import com.ixrerex.core.Injected
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Injected
interface ScopeProviderInterface {

  val mainDispatcher: CoroutineDispatcher
  val mainImmediateDispatcher: CoroutineDispatcher
  val backgroundDispatcher: CoroutineDispatcher
  val ioDispatcher: CoroutineDispatcher

  val mainScope: CoroutineScope
  val mainImmediateScope: CoroutineScope
  val backgroundScope: CoroutineScope
  val ioScope: CoroutineScope

  fun postOnMain(func: suspend () -> Unit): Job

  fun runOnMain(func: suspend () -> Unit): Job

  fun cancelAll()

  fun fork(): ScopeProviderInterface

}
