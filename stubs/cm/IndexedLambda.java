// Stand-in for a shrunk library lambda class (plain): the index it was made for.
package cm;

public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) { this.index = index; }
}
