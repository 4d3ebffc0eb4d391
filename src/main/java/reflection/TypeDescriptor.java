package reflection;

import java.util.List;

public interface TypeDescriptor extends AnnotatedElement {
    Classifier getClassifier();

    /**
     * True when the type itself carries the nullable marker.
     */
    boolean isMarkedNullable();

    List getArguments();
}
