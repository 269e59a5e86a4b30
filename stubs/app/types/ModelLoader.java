// Stand-in for kotlin-reflect's type (renamed): what it is a type of.
package app.types;

public interface ModelLoader {
    Object getClassifier();
}
