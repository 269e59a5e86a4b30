// Stand-in for Compose UI's AlignmentLine (Compose UI is not on the class path; a renderer piece): only named as a key.
package androidx.compose.ui.layout;

public abstract class AlignmentLine {
}
