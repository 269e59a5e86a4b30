/*
 * Acts as a multi-purpose adapter: one class implements Glide loader and encoder hooks, a JCA
 * provider helper, a spring animation spec, Play Services and credential callbacks, a Gson object
 * constructor, a logger and Stripe bank-account calls. Each instance fills exactly one role,
 * picked by the integer kind a constructor stores, and keeps its single backing object in
 * delegate. Every interface method casts delegate to the type its role needs. Calling a method
 * whose role does not match the instance therefore fails with a ClassCastException or takes an
 * unrelated else branch. The only shared state is the companion's lazily created BouncyCastle
 * provider.
 */
package app.login

import analytics.PostHogConfig
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.compose.animation.core.k0_2
import androidx.compose.animation.core.u2_2
import androidx.compose.animation.core.u_2
import androidx.compose.animation.core.v_2
import androidx.compose.animation.core.w2_2
import androidx.compose.animation.core.x2_2
import androidx.compose.ui.platform.z_2
import androidx.credentials.CredentialManagerCallback
import androidx.window.layout.o_2
import app.device.AssetStreamLoader
import app.device.DataFetcherFactory
import app.device.ListenerFactory
import app.device.LoaderFactory
import app.device.PoolCallback
import app.device.ResourceType
import app.device.WorkerPool
import app.listeners.FragmentHolder
import bankaccount.BankAccountConfiguration
import callbacks.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.internal.ObjectConstructor
import com.mirarex.travel.hotspot.fragment.DataInitFragment
import com.mirarex.travel.hotspot.fragment.HomeFragment
import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment
import com.brimelio.internal.BrimeLioLogger
import com.stripe.android.core.frauddetection.FraudDetectionData
import com.stripe.android.core.frauddetection.FraudDetectionDataRequestParamsFactory
import com.stripe.android.core.frauddetection.e_2
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.FinancialConnectionsSession
import com.stripe.android.model.LinkMode
import com.stripe.android.model.e2_2
import com.stripe.android.model.f0_2
import com.stripe.android.model.g0_2
import com.stripe.android.model.h0_2
import com.stripe.android.model.i0_2
import com.stripe.android.model.k4_2
import com.stripe.android.networking.StripeRepository
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.flowcontroller.PaymentSelectionUpdater
import com.stripe.android.paymentsheet.flowcontroller.k
import app.timestamp.AuthFailureException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import jose.JwkHeader
import kotlin.coroutines.CoroutineContext
import lifecycle.ActivityOwner
import loading.PaymentElementLoader
import logging.DebugConfig
import app.mapping.MappingFunction
import org.bouncycastle.jce.provider.BouncyCastleProvider
import reflection.ReflectionUtils
import signin.CredentialError
import springs.EnumMapCreator
import tasks.DelayedAccountRunnable
import text.StringFormatter
import threading.MainLooperProvider
import tokens.TokenRefreshState

/** Serves one of several roles, chosen by [kind], each backed by [delegate]. */
class PaymentDispatcher :
    JcaJceHelper,
    LoaderFactory,
    com.bumptech.glide.load.Encoder<InputStream>,
    UriLoader.LocalUriFetcherFactory<InputStream>,
    OnFailureListener,
    w2_2<u_2>,
    CredentialManagerCallback<Void?, CredentialError>,
    Encoder,
    ObjectConstructor<Any>,
    BrimeLioLogger {

  /**
   * Selects the role; fixed once a constructor has run and read by the when blocks in log,
   * createFactory, onResult and onFailure.
   */
  val kind: Int
  /**
   * Backing object for the chosen role. Its runtime type must match whatever cast the called
   * method performs.
   */
  var delegate: Any? = null

  /**
   * Kinds 2, 18, 20 and 21 get a fixed delegate. Every other kind, including 3, 6 and 13 that
   * other methods branch on, receives a BouncyCastle provider, so those roles need the (delegate,
   * kind) constructor instead.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      2 -> delegate = WorkerPool(7)
      18 -> delegate = MainLooperProvider.forLooper(Looper.getMainLooper())
      20 -> delegate = Collections.EMPTY_SET
      21 -> delegate = MappingFunction(14)
      else -> {
        // Prefers the registered "BC" provider, else a shared instance.
        val provider =
            synchronized(PaymentDispatcher::class.java) {
              var registered: Provider? = Security.getProvider("BC")
              if (registered !is BouncyCastleProvider) {
                // The lock on the class together with the volatile field means concurrent
                // constructions create at most one shared fallback provider.
                if (bouncyCastleProvider == null) {
                  bouncyCastleProvider = BouncyCastleProvider()
                }
                registered = bouncyCastleProvider
              }
              registered
            }
        // The cast always succeeds here, because both paths of the block yield a
        // BouncyCastleProvider.
        delegate = provider as BouncyCastleProvider
      }
    }
  }

  /**
   * Leaves delegate null, so any method that casts delegate to a non-null type throws on this
   * instance.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(kind: Int, marker: Boolean) {
    this.kind = kind
  }

  /**
   * General form used for roles whose backing object is built elsewhere, such as Resources for
   * kind 3, a ContentResolver for build, or an ArrayPool for encode.
   */
  constructor(delegate: Any?, kind: Int) {
    this.kind = kind
    this.delegate = delegate
  }

  /**
   * Kind 25 sends log to the else branch, which prints to standard output.
   */
  constructor(config: DebugConfig) {
    kind = 25
    delegate = config
  }

  /**
   * Kind 24 routes log to logcat.
   */
  constructor(config: PostHogConfig) {
    kind = 24
    delegate = config
  }

  /**
   * Backs the three suspend Stripe calls below, which cast delegate to StripeRepository.
   */
  constructor(stripeRepository: StripeRepository) {
    kind = 27
    delegate = stripeRepository
  }

  /**
   * Building the params factory can throw NameNotFoundException, which propagates out of this
   * constructor.
   */
  @Throws(PackageManager.NameNotFoundException::class)
  constructor(context: Context) {
    kind = 26
    delegate = FraudDetectionDataRequestParamsFactory(context)
  }

  /**
   * Keeps only uiContext as the delegate; the loader, event reporter, view model and selection
   * updater are not stored.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(
      paymentElementLoader: PaymentElementLoader,
      uiContext: CoroutineContext,
      eventReporter: EventReporter,
      viewModel: k,
      paymentSelectionUpdater: PaymentSelectionUpdater
  ) {
    kind = 28
    delegate = uiContext
    AtomicReference<Any?>(null)
  }

  /**
   * Holds the array as is under kind 29; no method in this class reads it.
   */
  constructor(args: Array<Any?>) {
    kind = 29
    delegate = args
  }

  constructor(owner: o_2) {
    kind = 10
    delegate = owner
  }

  constructor(owner: ActivityOwner) {
    kind = 1
    delegate = owner
  }

  /**
   * With a threshold, one k0_2 is built per index from 0 until visibilityThreshold.b(), all
   * sharing the same damping and stiffness; without one, EnumMapCreator is used instead. Either
   * result is wrapped in x2_2, which the animation methods forward to.
   */
  constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: u_2?) {
    kind = 7
    val animations: v_2
    if (visibilityThreshold != null) {
      val springs = u2_2()
      animations = springs
      springs.a =
          (0 until visibilityThreshold.b()).map { index ->
            k0_2(dampingRatio, stiffness, visibilityThreshold.a(index))
          }
    } else {
      animations = EnumMapCreator(dampingRatio, stiffness)
    }
    delegate = x2_2<u_2>(animations)
  }

  /**
   * Only kind 24 reads the delegate as PostHogConfig. Every other kind casts it to DebugConfig, so
   * log works only on instances built from one of those two configs.
   */
  override fun log(message: String) {

      when (kind) {
          24 -> {
              // Output goes to logcat under the tag "BrimeLio" only when the config's debug flag is
              // set.
              if ((delegate as PostHogConfig).debug) {
                  Log.println(Log.DEBUG, "BrimeLio", message)
              }
          }

          else -> {
              if ((delegate as DebugConfig).debug) {
                  println(message)
              }
          }
      }

  }

  /**
   * The f, p, s and b overrides pass their arguments unchanged to the x2_2 delegate built by the
   * spring constructor.
   */
  @Suppress("UNCHECKED_CAST")
  override fun f(
      playTimeNanos: Long,
      initialValue: u_2,
      targetValue: u_2,
      initialVelocity: u_2
  ): u_2 {
    return (delegate as x2_2<u_2>).f(
        playTimeNanos,
        initialValue,
        targetValue,
        initialVelocity
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun p(
      initialValue: u_2,
      targetValue: u_2,
      initialVelocity: u_2
  ): u_2 {
    return (delegate as x2_2<u_2>).p(
        initialValue,
        targetValue,
        initialVelocity
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun s(
      playTimeNanos: Long,
      initialValue: u_2,
      targetValue: u_2,
      initialVelocity: u_2
  ): u_2 {
    return (delegate as x2_2<u_2>).s(
        playTimeNanos,
        initialValue,
        targetValue,
        initialVelocity
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun b(
      initialValue: u_2,
      targetValue: u_2,
      initialVelocity: u_2
  ): Long {
    return (delegate as x2_2<u_2>).b(
        initialValue,
        targetValue,
        initialVelocity
    )
  }

  /**
   * The cast makes a mismatched delegate throw; when it passes, the answer is always false.
   */
  override fun a(): Boolean {
    delegate as x2_2<*>
    return false
  }

  /**
   * Requests the "DEFAULT" SecureRandom algorithm from the held provider rather than from the
   * platform's provider list.
   */
  @Throws(NoSuchAlgorithmException::class)
  override fun getSecureRandom(): SecureRandom {
    return SecureRandom.getInstance("DEFAULT", delegate as BouncyCastleProvider)
  }

  /**
   * The supplied MultiModelLoaderFactory is unused. Kind 2 wraps the WorkerPool made by the kind
   * constructor, kind 3 expects Resources, and any other kind returns a ListenerFactory bound to
   * this instance.
   */
  override fun createFactory(ignored: MultiModelLoaderFactory): DataFetcherFactory {
    when (kind) {
      2 -> {
        return PoolCallback(delegate as WorkerPool, 1)
      }

      3 -> {
        return AssetStreamLoader(delegate as Resources, ResourceType.Drawable)
      }

      else -> {
        return ListenerFactory(this)
      }
    }
  }

  /**
   * Opens each Uri through the held ContentResolver; the fetcher reads the stream only when Glide
   * asks it to load.
   */
  override fun build(uri: Uri): DataFetcher<InputStream> {
    return StreamLocalUriFetcher(delegate as ContentResolver, uri)
  }

  /**
   * This and the following getters pin every lookup to the held provider, so they work only on
   * instances built through the provider branch of the kind constructor.
   */
  @Throws(NoSuchAlgorithmException::class)
  override fun getMessageDigest(algorithm: String?): MessageDigest {
    return MessageDigest.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  @Throws(NoSuchAlgorithmException::class)
  override fun getMac(algorithm: String): Mac {
    return Mac.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  override fun createSignature(algorithm: String): Signature {
    return Signature.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  override fun getCipher(algorithm: String): Cipher {
    return Cipher.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  @Throws(NoSuchAlgorithmException::class)
  override fun getKeyFactory(algorithm: String): KeyFactory {
    return KeyFactory.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  @Throws(NoSuchAlgorithmException::class)
  override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory {
    return SecretKeyFactory.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  override fun getAlgorithmParameters(algorithm: String): AlgorithmParameters {
    return AlgorithmParameters.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  override fun getCertificateFactory(algorithm: String): CertificateFactory {
    return CertificateFactory.getInstance(algorithm, delegate as BouncyCastleProvider)
  }

  /**
   * The delegate must be a no-argument Constructor. An InvocationTargetException is rethrown with
   * its cause, so the exception thrown inside the constructor appears directly under the
   * RuntimeException.
   */
  override fun construct(): Any {
    val constructor = delegate as Constructor<*>
    try {
      return constructor.newInstance()
    } catch (e: InstantiationException) {
      throw RuntimeException(
          "Failed to invoke constructor '" +
              ReflectionUtils.constructorName(constructor) +
              "'" +
              " with no args",
          e
      )
    } catch (e: InvocationTargetException) {
      throw RuntimeException(
          "Failed to invoke constructor '" +
              ReflectionUtils.constructorName(constructor) +
              "'" +
              " with no args",
          e.cause
      )
    } catch (e: IllegalAccessException) {
      throw RuntimeException(
          "Unexpected IllegalAccessException occurred (Gson " +
              "2.10.1" +
              "). " +
              "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
          e
      )
    }
  }

  override fun onError(e: CredentialError) {
    // Errors are ignored.
  }

  /**
   * Kind 13 posts to the activity of a FragmentHolder's fragment and other kinds post to a
   * HomeFragment's activity. When the fragment has no activity, the safe call posts nothing.
   */
  override fun onResult(result: Void?) {
    when (kind) {
      13 -> {
        val fragment = (delegate as FragmentHolder).fragment
        fragment.activity?.runOnUiThread(z_2(this, 2))
      }

      else -> {
        val homeFragment = delegate as HomeFragment
        homeFragment.activity?.runOnUiThread(z_2(this, 3))
      }
    }

  }

  /**
   * Kind 6 reacts only to AuthFailureException and ignores every other failure; all other kinds
   * treat any failure the same way.
   */
  override fun onFailure(exception: Exception) {
    when (kind) {
      6 -> {
        if (exception is AuthFailureException) {
          val logger = TokenRefreshState.logger
          logger.v("Failure to refresh token; scheduling refresh after failure")
          val refreshState =
              (delegate as DelayedAccountRunnable).tokenRefresher as TokenRefreshState
          // Truncates the stored Long delay so it can be compared against the fixed steps of the
          // backoff ladder.
          val seconds = refreshState.delaySeconds.toInt()
          // Doubles the delay up to 960 seconds; any other value restarts at 30.
          refreshState.delaySeconds =
              if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                if (seconds != 960) 30L else 960L
              } else {
                // Example: 240 becomes 480, and 480 becomes 960; 960 itself stays at 960 in the
                // branch above.
                2L * refreshState.delaySeconds
              }
          val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
          // Example: with a 60 second delay, the next refresh is stored as the current time plus
          // 60000 ms.
          refreshState.nextRefreshTimeMillis = refreshState.delaySeconds * 1000L + currentTimeMillis
          logger.v(StringFormatter.concat(refreshState.nextRefreshTimeMillis, "Scheduling refresh for "))
          // Uses the same delay as the stored timestamp, so nextRefreshTimeMillis matches when the
          // runnable actually fires.
          refreshState.handler.postDelayed(
              refreshState.refreshRunnable,
              refreshState.delaySeconds * 1000L
          )
        }
      }

      else -> {
        // Any failure, whatever its type, makes the held fragment run sendDeviceToken.
        val dataInitFragment = delegate as DataInitFragment
        DataInitFragment.sendDeviceToken(dataInitFragment, "")
      }
    }

  }

  /**
   * Asks the held PaymentMethodFragment to reload its cards.
   */
  override fun notifyPaymentMethodChanged() {
    val paymentDetailsFragment = delegate as PaymentMethodFragment
    paymentDetailsFragment.refreshCards()
  }

  /**
   * Copies the whole stream into file through a pooled buffer and returns true only when the copy
   * and the first close both finish without an IOException.
   */
  override fun encode(data: InputStream, file: File, options: Options): Boolean {
    var result = false
    val data1 = data as InputStream
    val arrayPool = delegate as ArrayPool
    // The buffer is borrowed from the pool and handed back in finally, so it must not be kept
    // after this method returns.
    val buffer = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, ByteArray::class.java)
    var os: OutputStream? = null
    try {
      os = FileOutputStream(file)
      var read: Int
      // read returns -1 at end of stream; each pass writes exactly the bytes read, so a short last
      // chunk is not padded.
      while (data1.read(buffer).also { read = it } != -1) {
        os.write(buffer, 0, read)
      }
      os.close()
      result = true
    } catch (e: IOException) {
      Log.isLoggable("StreamEncoder", Log.DEBUG)
    } finally {
      // Runs after a failed copy to release the file handle. After a successful copy it closes the
      // stream a second time, and any IOException from that is swallowed.
      if (os != null) {
        try {
          os.close()
        } catch (e: IOException) { // Do nothing.
        }
      }
      arrayPool.put(buffer)
    }
    return result
  }

  /**
   * Building k4_2 from the client secret inside runCatching turns a failure there into a failed
   * Result before any repository call. The repository's own failure is unwrapped with getOrThrow
   * and caught again by mapCatching.
   */
  suspend fun fetchFinancialConnectionsSession(
      publishableKey: String,
      clientSecret: String,
      stripeAccountId: String?,
      hostedSurface: String?,
      configuration: BankAccountConfiguration
  ): Result<FinancialConnectionsSession> {
    return runCatching {
      k4_2(clientSecret)
    }.mapCatching { request ->
      (delegate as StripeRepository).r(
          request.b,
          toRequestParams(configuration, clientSecret, hostedSurface),
          ApiRequest.Options(publishableKey, stripeAccountId)
      ).getOrThrow()
    }
  }

  /**
   * Same flow as fetchFinancialConnectionsSession, but it builds e2_2 from the client secret and
   * calls repository method o instead of r.
   */
  suspend fun createBankAccountSession(
      publishableKey: String,
      clientSecret: String,
      stripeAccountId: String?,
      hostedSurface: String?,
      configuration: BankAccountConfiguration
  ): Result<FinancialConnectionsSession> {
    return runCatching {
      e2_2(clientSecret)
    }.mapCatching { request ->
      (delegate as StripeRepository).o(
          request.b,
          toRequestParams(configuration, clientSecret, hostedSurface),
          ApiRequest.Options(publishableKey, stripeAccountId)
      ).getOrThrow()
    }
  }

  /**
   * Packs the call parameters into f0_2 and returns the repository's Result directly, without the
   * runCatching wrapper the two methods above use.
   */
  suspend fun createPaymentMethod(
      publishableKey: String,
      stripeAccountId: String?,
      type: String?,
      cardAccountId: String?,
      screenName: String?,
      productUsageTokens: String?,
      linkMode: LinkMode?,
      amount: Int?,
      consumerSessionClientSecret: String?,
      billingAddressCollection: String?
  ): Result<FinancialConnectionsSession> {
    return (delegate as StripeRepository).n(
        f0_2(
            type,
            productUsageTokens,
            cardAccountId,
            screenName,
            linkMode,
            billingAddressCollection,
            amount,
            consumerSessionClientSecret
        ),
        ApiRequest.Options(publishableKey, stripeAccountId)
    )
  }

  /**
   * Missing fraud data or missing guid, muid or sid become empty strings instead of null. The "l"
   * entry is added under "b" only when dataSource.b is non-null. Device fields come from
   * android.os.Build and the locale from Locale.getDefault at call time.
   */
  fun buildFraudDetectionPayload(
      fraudDetectionData: FraudDetectionData?
  ): e_2 {
    // The nested "a" and "b" maps read the factory's fields a to e.
    val dataSource = delegate as FraudDetectionDataRequestParamsFactory
    return e_2(
        fraudDetectionData?.guid.orEmpty(),
        mapOf(
            "v2" to 1,
            "tag" to "21.10.0",
            "src" to "android-sdk",
            "a" to
                mapOf(
                    "c" to mapOf("v" to Locale.getDefault().toString()),
                    "d" to mapOf("v" to dataSource.e),
                    "f" to mapOf("v" to dataSource.d),
                    "g" to mapOf("v" to dataSource.c),
                ),
            "b" to
                mapOf(
                    "d" to fraudDetectionData?.muid.orEmpty(),
                    "e" to fraudDetectionData?.sid.orEmpty(),
                    "k" to dataSource.a,
                    "o" to Build.VERSION.RELEASE,
                    "p" to Build.VERSION.SDK_INT,
                    "q" to Build.MANUFACTURER,
                    "r" to Build.BRAND,
                    "s" to Build.MODEL,
                    "t" to Build.TAGS,
                ) +
                    (dataSource.b?.let { localeLookup -> mapOf("l" to localeLookup) }
                        ?: emptyMap()),
        )
    )
  }

  companion object {
    /**
     * Created lazily and only inside the constructor's synchronized block; volatile makes the
     * stored instance visible to other threads.
     */
    @JvmField
    @Volatile
    var bouncyCastleProvider: BouncyCastleProvider? = null

    /**
     * Static so the suspend calls above can share it; it maps each bank-account configuration to
     * the params object the repository expects.
     */
    @JvmStatic
    fun toRequestParams(
        bankAccountConfiguration: BankAccountConfiguration,
        clientSecret: String?,
        hostedSurface: String?,
    ): i0_2 {
      // Both US bank account variants produce h0_2 with name and email. Only the internal variant
      // passes a link mode, taken from its session context when present, while the public variant
      // passes null. InstantDebits produces g0_2 without a name, and any other configuration type
      // throws.
      return when (bankAccountConfiguration) {
        is CollectBankAccountConfiguration.USBankAccount ->
            h0_2(
                clientSecret,
                bankAccountConfiguration.name,
                bankAccountConfiguration.email,
                hostedSurface,
                null
            )

        is CollectBankAccountConfiguration.USBankAccountInternal ->
            h0_2(
                clientSecret,
                bankAccountConfiguration.name,
                bankAccountConfiguration.email,
                hostedSurface,
                bankAccountConfiguration.elementsSessionContext?.linkMode
            )

        is CollectBankAccountConfiguration.InstantDebits ->
            g0_2(
                clientSecret,
                bankAccountConfiguration.email,
                hostedSurface,
                bankAccountConfiguration.elementsSessionContext?.linkMode
            )

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  /**
   * The delegate must be a Set, such as the empty set from kind 20. A missing critical list counts
   * as supported.
   */
  fun hasOnlySupportedAlgorithms(header: JwkHeader): Boolean {
    val crit = header.criticalParams
    if (crit != null) {
      for (headerParameterName in crit) {
        // A name passes when it is "b64" or a member of the delegate set. Example: with the empty
        // set, ["b64"] returns true and ["exp"] returns false.
        if (
            !Collections.singleton("b64").contains(headerParameterName) &&
                !Collections.unmodifiableSet(delegate as Set<*>).contains(headerParameterName)
        ) {
          return false
        }
      }
    }
    // Reached when the list is null, empty, or every entry passed the check above.
    return true
  }
}
