// Stand-in for kotlin-reflect's ClassDeserializer class key (R8-renamed).
package descriptors;

public class ClassRequest {
    public Object classId;
    public java.util.List typeParametersCount;
    public ClassRequest(Object classId, java.util.List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }
}
