/*
 * Serializer for an open polymorphic base class. It keeps the base class and any class
 * annotations, and builds its descriptor, named "kotlinx.serialization.Polymorphic", lazily on the
 * first call to d().
 */
package app.serialization.core

import descriptors.SerialDescriptor

import java.lang.annotation.Annotation

import kotlinx.serialization.internal.b_2

import lazyinit.LazyFactory
import lazyinit.LazyMode
import lazyinit.LazyValue

import reflect.KClassRef

class PolymorphicSerializer(val baseClass: KClassRef) : b_2() {

    /**
     * Stays empty unless the secondary constructor supplies annotations.
     */
    var classAnnotations: List<Annotation> = emptyList()
        private set

    private val descriptorLazy = LazyFactory.create(LazyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN)
    }

    override fun d(): SerialDescriptor = (descriptorLazy as LazyValue).getValue() as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

    constructor(baseClass: KClassRef, classAnnotations: Array<Annotation>) : this(baseClass) {
        this.classAnnotations = classAnnotations.asList()
    }
}
