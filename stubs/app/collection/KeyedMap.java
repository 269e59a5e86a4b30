// Stand-in for a library's keyed map of pending requests.
package app.collection;

import java.util.HashMap;

public final class KeyedMap extends HashMap<Object, Object> {
}
