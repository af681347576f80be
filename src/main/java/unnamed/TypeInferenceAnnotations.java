/*
 * Holds the qualified names of the NoInfer and Exact inference annotations.
 */
package unnamed;

import java.util.Set;

public abstract class TypeInferenceAnnotations {
   public static final Set TYPE_INFERENCE_ANNOTATIONS = ArrayUtil.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
