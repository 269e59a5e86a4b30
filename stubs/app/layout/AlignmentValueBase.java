// Stand-in for Compose's alignment-line provider base under the name the shrinker left (a renderer piece): only extended.
package app.layout;

public abstract class AlignmentValueBase {
}
