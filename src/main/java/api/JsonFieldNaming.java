package api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * The JSON name of a model field: the one its field-name annotation gives (written serialization.JsonKey;
 * Gson reads its own SerializedName before this), else the field name.
 */
public final class JsonFieldNaming implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        serialization.JsonKey k = f.getAnnotation(serialization.JsonKey.class);
        if (k != null) return k.value();
        return FieldNamingPolicy.IDENTITY.translateName(f);
    }
}
