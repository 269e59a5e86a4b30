// Stand-in for the payment sheet's UI state (billing): only its type is named.
package ui

class UiState
