/*
 * Describes an array type: its element size, an array's size in bytes, a tag and array creation.
 */
package unnamed;

public interface ArrayAdapter<T> {
    int getElementSize();

    int getElementSizeInBytes(T t);

    String getTag();

    T newArray(int i);
}
