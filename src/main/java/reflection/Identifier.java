/*
 * Names a class-like declaration by short and full name, tests whether a value is an instance of
 * it, and redeclares hashCode.
 */
package reflection;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface Identifier extends KDeclarationContainer, KAnnotatedElement, KClassifier {
    @Override
    int hashCode();

    boolean isInstance(Object value);

    String getName();

    String getFullName();
}
