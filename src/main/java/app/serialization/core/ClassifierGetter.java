/*
 * Returns, when invoked, the classifier of the KType held first in a list, so the lookup waits
 * until a caller needs it as a Function0.
 */
package app.serialization.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KType;

public final class ClassifierGetter implements Function0 {

    public final int kind;
    public final List list;

    /**
     * The classifierName argument is stored as list; its element 0 must be a KType.
     */
    public ClassifierGetter(int kind, List classifierName) {
        this.kind = kind;
        this.list = classifierName;
    }

    @Override
    public Object invoke() {
        Object classifier;
        // Kind 0 and every other kind run identical code, so kind does not change the result.
        switch (kind) {
            case 0: {
                classifier = ((KType) list.get(0)).getClassifier();
                break;
            }
            default: {
                classifier = ((KType) list.get(0)).getClassifier();
                break;
            }
        }
        return classifier;
    }
}
