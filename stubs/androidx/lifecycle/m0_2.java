// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package androidx.lifecycle;
public class m0_2<T> extends MutableLiveData<T> { }
