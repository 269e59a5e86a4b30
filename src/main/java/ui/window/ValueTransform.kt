package ui.window

import graphics.EmailLoginTokenListener
import graphics.SignUpState

/** A function that takes a [SignUpState] and returns a [SignUpState]. */
object ValueTransform : (SignUpState) -> SignUpState {

    /**
     * Only state.value is read, and the blended result is wrapped in a new SignUpState.
     */
    override fun invoke(state: SignUpState): SignUpState {
        val gesturesAllowed = state.value
        val exclusionRect = EmailLoginTokenListener.blend(WindowInsetsListener.overlay, gesturesAllowed)

        return SignUpState(exclusionRect)
    }

}
