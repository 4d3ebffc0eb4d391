/*
 * Describes a type by its classifier, whether it is marked nullable, and its type arguments.
 */
package reflection;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import java.util.List;

public interface TypeDescriptor extends KAnnotatedElement {
    KClassifier getClassifier();

    boolean isMarkedNullable();

    List getArguments();
}
