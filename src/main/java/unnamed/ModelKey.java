/*
 * Cache key for a model plus its options. Two keys are equal only when they share the very same
 * model instance and have equal options.
 */
package unnamed;

public final class ModelKey {
    public final Object model;
    public final ModelOptions options;
    public volatile boolean valid;

    public ModelKey(Object model, ModelOptions options) {
        this.model = model;
        this.options = options;
        this.valid = true;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ModelKey)) {
            return false;
        }
        ModelKey other = (ModelKey) object;
        // The model is compared by reference, not by equals, so two equal but distinct model
        // objects give different keys.
        if (this.model == other.model && this.options.equals(other.options)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Requires a non-null model, options and signature; a null in any of them throws a
        // NullPointerException.
        return this.model.hashCode() + this.options.signature.hashCode();
    }
}
