package unnamed;

/**
 * One shared instance serves every Z, since transform keeps no state and returns its input.
 */
public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public Resource<Z> transform(Resource<Z> toTransform, Options options) {
        // The same resource is handed back, and options are not read.
        return toTransform;
    }
}
