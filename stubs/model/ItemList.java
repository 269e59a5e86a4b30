// A list-like holder under the name the shrinker left (plain): something with a size.
package model;

public interface ItemList {
    int size();
}
