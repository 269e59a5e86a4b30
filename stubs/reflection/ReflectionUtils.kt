// Stand-in for the JSON library's reflection helper the shrinker renamed: a constructor's readable name.
package reflection

import java.lang.reflect.Constructor

object ReflectionUtils {
    @JvmStatic
    fun constructorName(constructor: Constructor<*>): String =
        constructor.declaringClass.name + "#" + constructor.declaringClass.simpleName +
            constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
