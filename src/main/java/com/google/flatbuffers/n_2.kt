/*
 * Signals an unpaired surrogate at a given index and length, or carries a custom message.
 */
package com.google.flatbuffers

class n_2 : IllegalArgumentException {
    constructor(index: Int, length: Int) : super("Unpaired surrogate at index $index of $length")
    constructor(message: String) : super(message)
}
