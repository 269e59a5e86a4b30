// Stand-in for the payment sheet's inline sign-up state (billing): only its type is named.
package forms

class SignUpState
