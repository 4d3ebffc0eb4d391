package reflection;

public interface Identifier extends Named, AnnotatedElement, Classifier {
    /**
     * Redeclared so that hashCode is part of this interface's own contract.
     */
    @Override
    int hashCode();

    boolean isInstance(Object value);

    String getName();

    String getFullName();
}
