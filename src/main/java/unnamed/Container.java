package unnamed;

/**
 * A container exposes its type and converters and links outward through getParent.
 */
public interface Container {

    /**
     * @return the class type of this container
     */
    Class<?> getType();

    Converter[] getConverters();

    /**
     * @return the enclosing container
     */
    Container getParent();
}
