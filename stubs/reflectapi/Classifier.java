// Stand-in for kotlin.reflect.KClassifier (R8-renamed).
package reflectapi;

public interface Classifier {
}
