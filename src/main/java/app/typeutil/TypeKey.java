/*
 * Map key for reflective types, built on Gson's type helpers. The constructor canonicalizes the
 * type, derives its raw class and caches the canonical type's hash. Equality compares canonical
 * types with $Gson$Types.equals, and toString renders the canonical form.
 */
package app.typeutil;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeKey {
    public final int hash;
    public final Type javaType;
    public final Class rawType;

    public TypeKey(Type type) {
        // A null type fails here with NullPointerException before canonicalization.
        Objects.requireNonNull(type);
        Type canonical = $Gson$Types.canonicalize(type);
        this.javaType = canonical;
        this.rawType = $Gson$Types.getRawType(canonical);
        // The hash is computed once from the canonical type, so equal keys built from differently
        // shaped inputs hash alike.
        this.hash = this.javaType.hashCode();
    }

    public final boolean equals(Object obj) {
        // Canonical forms are compared structurally rather than by reference.
        return (obj instanceof TypeKey) && $Gson$Types.equals(this.javaType, ((TypeKey) obj).javaType);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.javaType);
    }
}
