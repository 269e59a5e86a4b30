/*
 * Holds a library name and a version with value equality, a combined hash and a readable text
 * form.
 */
package app.chat;

public final class LibraryVersion {
  public final String libraryName;

  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only the version is checked; a null name is stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    } else {
      this.version = version;
      return;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof LibraryVersion)) {
      obj = (LibraryVersion) obj;
      if ((libraryName.equals(((LibraryVersion) obj).libraryName)) && (version.equals(((LibraryVersion) obj).version))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the name hash with the constant 1000003 and XORs in the version hash, so objects that
    // are equal under equals give the same result.
    return 1000003 * (libraryName.hashCode() ^ 1000003) ^ version.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
    stringBuilder.append(libraryName);
    stringBuilder.append(", version=");
    return stringBuilder.append(version).append("}").toString();
  }
}
