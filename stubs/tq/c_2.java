// Stand-in for konfetti's Size (shrunk name; a renderer library, not available): a particle's size in dp; c holds the preset sizes.
package tq;

public final class c_2 {
    public static final Presets c = new Presets();
    public final int sizeInDp;

    public c_2(int sizeInDp) { this.sizeInDp = sizeInDp; }

    public static final class Presets {
        public c_2 getSMALL() { return new c_2(6); }
        public c_2 getMEDIUM() { return new c_2(8); }
        public c_2 getLARGE() { return new c_2(10); }
    }
}
