/*
 * Singleton whose four DatabaseCallback fields are built once, when the object is first
 * initialised. The flag `m_2.a` picks 22 or 24 as the leading argument for A and B, and 23 or 25
 * as the trailing argument for C and D.
 */
package app.serialization.core

import callbacks.DatabaseCallback

import com.stripe.android.uicore.elements.c4_2

import factories.TypedFactory

import kotlinx.serialization.internal.m_2

object SerializerFactories {
    val factoryC: DatabaseCallback

    val factoryD: DatabaseCallback

    val factoryB: DatabaseCallback

    val factoryA: DatabaseCallback


    init {
        factoryA = if (m_2.a) DatabaseCallback(22, c4_2(9)) else DatabaseCallback(24, c4_2(9))
        factoryB = if (m_2.a) DatabaseCallback(22, c4_2(10)) else DatabaseCallback(24, c4_2(10))
        factoryC = if (m_2.a) DatabaseCallback(TypedFactory(23), 23) else DatabaseCallback(TypedFactory(23), 25)
        factoryD = if (m_2.a) DatabaseCallback(TypedFactory(24), 23) else DatabaseCallback(TypedFactory(24), 25)
    }

}
