// Stand-in for a shrunk library result type.
package k4

class CallbackData
