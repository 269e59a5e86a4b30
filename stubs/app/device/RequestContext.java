// Stand-in for the image loader's multi-model factory: hands out the loader for a model and data class.
package app.device;

public class RequestContext {
    public Object build(Class<?> modelClass, Class<?> dataClass) {
        return new Object[]{modelClass, dataClass};
    }
}
