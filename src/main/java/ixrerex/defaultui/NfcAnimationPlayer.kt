/*
 * Plays an NFC scan hint: a phone fades in, an ID card appears and slides onto it, a checkmark
 * shows, then all three fade out. attach must run first, because it binds the three image views,
 * themes their drawables, measures the card offset and sets prepared. start then marks the player
 * active, and startAnimations chains six sub-sets into animatorSet. pause, resume and
 * cancelAnimations all act on that one set. attach, pause, start, resume, startAnimations and
 * cancelAnimations each lock on the instance.
 */
package ixrerex.defaultui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.PathInterpolator
import android.widget.RelativeLayout
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import com.ixrerex.commons.utils.dpToPx
import java.util.Collections
import travel.eskimo.esim.R

internal class NfcAnimationPlayer(private val context: Context) : AnimationPlayer {

    /**
     * Set only at the end of attach; start and cancelAnimations do nothing until then.
     */
    private var prepared: Boolean = false
    /**
     * Set by start and cleared by the catch in startAnimations; while it is true, start builds no
     * second sequence.
     */
    private var active: Boolean = false

    private var interpolator: TimeInterpolator? = null
    /**
     * Horizontal end position of the card slide, computed in attach from the measured view widths.
     */
    private var cardOffsetX: Float = 0f
    /**
     * Base for every vertical card position, which uses 0.1, 0.3 or 0.5 of it.
     */
    private val slideDistance = dpToPx(167, context)

    private var cardView: AppCompatImageView? = null
    private var phoneView: AppCompatImageView? = null
    private var checkmarkView: AppCompatImageView? = null
    /**
     * Holds the latest full sequence; startAnimations replaces it, so pause and cancel reach only
     * that one.
     */
    private var animatorSet = AnimatorSet()

    @Synchronized
    override fun attach(rootView: View, showExplanation: Boolean) {
        // Re-attaching first stops a sequence still running on the previously bound views.
        if (active) {
            cancelAnimations()
        }

        interpolator = PathInterpolator(0.25F, 0F, 0.5F, 1F)

        val container = rootView.findViewById<View>(R.id.animation_container) as RelativeLayout
        container?.alpha = 1.0f

        cardView = rootView.findViewById(R.id.iv_id_card)
        phoneView = rootView.findViewById(R.id.iv_phone)
        checkmarkView = rootView.findViewById(R.id.iv_checkmark)

        val resources = rootView.context.resources

        // One themed context resolves all three drawables. Its style comes from
        // ixrerex_nfc_customization, or the default style if that attribute is unset.
        val checkmarkStyledContext = ContextThemeWrapper(
            /* base = */
            context, readStyleFromTheme(context.theme)
        )

        val phoneDrawable = resources.getDrawable(
            R.drawable.ixrerex_nfc_device,
            checkmarkStyledContext.theme
        )
        phoneView?.setImageDrawable(phoneDrawable)

        val checkmarkDrawable = resources.getDrawable(
            R.drawable.ixrerex_nfc_check_white,
            checkmarkStyledContext.theme
        )
        checkmarkView?.setImageDrawable(checkmarkDrawable)

        val idCardDrawable = resources.getDrawable(
            R.drawable.ixrerex_nfc_id_card,
            checkmarkStyledContext.theme
        )
        cardView?.setImageDrawable(idCardDrawable)

        // calculate card offset
        val phoneWidth = phoneView?.width ?: throw NullPointerException()
        val cardWidth = cardView?.width ?: throw NullPointerException()
        cardOffsetX = ((phoneWidth - cardWidth).toFloat() / 2f) - 2f

        cardView?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutListener(this))

        cardView?.let(AnimationUtil::resetView)
        phoneView?.let(AnimationUtil::resetView)
        checkmarkView?.let(AnimationUtil::resetView)

        prepared = true
    }

    @Synchronized
    override fun pause() {
        // Acts only mid-sequence: it freezes the set and puts the views into the pose that ends
        // the slide, with the checkmark hidden and the card moved to cardOffsetX and 0.3 of
        // slideDistance.
        if (animatorSet.isRunning) {
            animatorSet.pause()
            checkmarkView?.alpha = 0F
            phoneView?.alpha = 1F
            cardView?.apply {
                animate()
                    .alpha(1F)
                    .translationX(cardOffsetX)
                    .translationY(slideDistance * 0.3F)
            }
        }
    }

    private fun buildPhoneAnimation(): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.addListener(PhoneAnimationListener(this))
        // The duration set on the AnimatorSet overrides each child's own duration. Both are 300 ms
        // here, so after a 300 ms wait the phone fades in and shrinks from 110% over 300 ms.
        animatorSet.startDelay = 300L
        animatorSet.duration = 300L
        phoneView?.let { view ->
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).also {
                it.duration = 300L
                it.interpolator = interpolator
            }
            val scaleXAnimator = ObjectAnimator.ofFloat(phoneView, "scaleX", 1.1F, 1F).also {
                it.duration = 300L
                it.interpolator = interpolator
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(phoneView, "scaleY", 1.1F, 1F).also {
                it.duration = 300L
                it.interpolator = interpolator
            }
            animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
        }

        return animatorSet
    }

    private fun buildCheckmarkAnimation(): AnimatorSet {
        val checkmarkAnimator = AnimatorSet().apply {
            addListener(CheckmarkAnimationListener(this@NfcAnimationPlayer))
        }
        val animatorAlpha = checkmarkView?.let { view ->
            ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).also {
                it.startDelay = 800L
                it.duration = 300L
                it.interpolator = AnticipateOvershootInterpolator()
            }
        }
        checkmarkAnimator.play(animatorAlpha)
        return checkmarkAnimator
    }

    private fun buildCardAnimation(): AnimatorSet {
        val cardAnimator = AnimatorSet()
        cardView?.apply {
            // These start values are applied as soon as startAnimations builds the sequence, not
            // when this step begins. The card therefore sits half its width to the left, 0.1 of
            // slideDistance down and at 110% scale from the start.
            translationX = -(width / 2).toFloat()
            translationY = slideDistance * 0.1F
            scaleX = 1.1F
            scaleY = 1.1F
        }

        cardAnimator.startDelay = 800L
        cardAnimator.duration = 300L
        cardView?.let { view ->
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).also {
                it.duration = 300L
                it.interpolator = interpolator
            }
            val scaleXAnimator = ObjectAnimator.ofFloat(cardView, "scaleX", 1.1F, 1F).also {
                it.duration = 300L
                it.interpolator = interpolator
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(cardView, "scaleY", 1.1F, 1F).also {
                it.duration = 300L
                it.interpolator = interpolator
            }
            cardAnimator.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
        }
        return cardAnimator
    }

    private fun buildFadeOutAnimation(): AnimatorSet {
        val fadeOutAnimator = AnimatorSet()

        val sets: MutableList<Animator> = ArrayList()
        // Only views that are still bound get fade animators, so after destroy the list can be
        // empty and the set fades nothing.
        listOfNotNull(phoneView, checkmarkView, cardView).forEach { view ->
            ObjectAnimator.ofFloat(view, "alpha", 1F, 0F).also {
                it.duration = 200L
                sets += it
            }
        }
        val fadeOutAnimators = Collections.unmodifiableList(sets)
        fadeOutAnimator.playTogether(fadeOutAnimators)
        return fadeOutAnimator
    }

    private fun buildCardSlideAnimation(): AnimatorSet {
        val slideAnimator = AnimatorSet()
        cardView?.let { view ->
            val slideXAnimator = ObjectAnimator.ofFloat(view, "translationX", cardOffsetX).also {
                it.startDelay = 800L
                it.duration = 300L
                it.interpolator = interpolator
            }
            val slideDownAnimator = ObjectAnimator.ofFloat(cardView, "translationY", slideDistance * 0.3F).also {
                it.startDelay = 800L
                it.duration = 300L
                it.interpolator = interpolator
            }
            val slideFurtherAnimator = ObjectAnimator.ofFloat(cardView, "translationY", slideDistance * 0.5F).also {
                it.startDelay = 800L
                it.duration = 300L
                it.interpolator = interpolator
            }
            val slideBackAnimator = ObjectAnimator.ofFloat(cardView, "translationY", slideDistance * 0.3F).also {
                it.startDelay = 800L
                it.duration = 300L
                it.interpolator = interpolator
            }
            slideAnimator.playSequentially(slideXAnimator, slideDownAnimator, slideFurtherAnimator, slideBackAnimator)
        }
        return slideAnimator
    }

    @Synchronized
    fun startAnimations() {
        try {
            if (!active) {
                return
            }
            // A new set on each call, whose six steps run one after another: phone 0.6 s, card 1.1
            // s, slide 4.4 s, checkmark 1.1 s, hold 1 s and fade 0.2 s, about 8.4 s in all.
            animatorSet = AnimatorSet()
            SystemClock.uptimeMillis()

            animatorSet.playSequentially(
                buildPhoneAnimation(),
                buildCardAnimation(),
                buildCardSlideAnimation(),
                buildCheckmarkAnimation(),
                AnimatorSet().apply {
                    // Rotating from 0 to 0 changes nothing visible; it only keeps the checkmark on
                    // screen for 1 s before the fade-out.
                    val animatorY = checkmarkView?.let { view ->
                        ObjectAnimator.ofFloat(view, "rotationX", 0F, 0F).also {
                            it.duration = 1000L
                            it.interpolator = AnticipateOvershootInterpolator()
                        }
                    }
                    play(animatorY)
                },
                buildFadeOutAnimation(),
            )
            animatorSet.addListener(SequenceEndListener(this))

            animatorSet.start()
        } catch (exc: Exception) {
            active = false
        }
    }

    @Synchronized
    fun cancelAnimations() {
        // Before attach there is only the empty initial set, so the call is skipped.
        if (!prepared) {
            return
        }
        animatorSet.cancel()
    }

    override fun destroy() {
        cancelAnimations()
        // The builders skip null views, so a sequence built after this targets none of these
        // views.
        cardView = null
        phoneView = null
        checkmarkView = null

    }

    override fun isDestroyed(): Boolean = !active

    @Synchronized
    override fun start() {
        if (!prepared) {
            return
        }
        if (!active) {
            active = true
            startAnimations()
        }
    }

    @Synchronized
    override fun resume() {
        // Only a paused sequence is cancelled and its views reset; start then builds a new
        // sequence only if active is false.
        if (animatorSet.isPaused) {
            // start animations from the beginning
            animatorSet.cancel()
            cardView?.let(AnimationUtil::resetView)
            phoneView?.let(AnimationUtil::resetView)
            checkmarkView?.let(AnimationUtil::resetView)
            start()
        }
    }

    companion object {
        @StyleRes
        private fun readStyleFromTheme(theme: Resources.Theme): Int {
            val value = TypedValue()
            // With resolveRefs set to true, a reference chain in the theme is followed before
            // value.data is read.
            return if (theme.resolveAttribute(
                    R.attr.ixrerex_nfc_customization,
                    value,
                    true
                )
            ) {
                value.data
            } else {
                R.style.Ixrerex_Nfc_Customization
            }
        }
    }
}
