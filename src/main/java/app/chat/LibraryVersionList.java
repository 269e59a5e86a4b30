/*
 * Renders a set of LibraryVersion entries as a space-separated "name/version" string once, at
 * construction. describe then appends the current contents of a HashSet held by a
 * DelegatingHandler.
 */
package app.chat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
  public final String versions;

  public final DelegatingHandler versionStore;

  public LibraryVersionList(Set set, DelegatingHandler delegatingHandler) {
    versions = join(set);
    versionStore = delegatingHandler;
  }

  /**
   * Each entry becomes name, slash and version, with a space only between entries, in set
   * iteration order. For example, {a 1, b 2} gives "a/1 b/2", and an empty set gives an empty
   * string.
   */
  public static String join(Set set) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator iterator = set.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
      stringBuilder.append(libraryVersion.libraryName);
      stringBuilder.append('/');
      stringBuilder.append(libraryVersion.version);
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  public final String describe() {
    String base = versions;
    DelegatingHandler handler = versionStore;
    Set set;
    synchronized ((HashSet) handler.target) {
      set = Collections.unmodifiableSet((HashSet) handler.target);
    }
    // With no extra entries the stored string is returned as is, with no trailing space.
    if (set.isEmpty()) {
      return base;
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(base);
    stringBuilder.append(' ');
    synchronized ((HashSet) handler.target) {
      set = Collections.unmodifiableSet((HashSet) handler.target);
    }
    stringBuilder.append(join(set));
    return stringBuilder.toString();
  }
}
