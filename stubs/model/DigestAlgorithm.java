// A digest-algorithm name under the name the shrinker left (plain): built from its name.
package model;

public final class DigestAlgorithm {
    public final String name;

    public DigestAlgorithm(String name) {
        this.name = name;
    }

    public DigestAlgorithm build() {
        return this;
    }
}
