package unnamed;

import java.io.File;

/**
 * A ValueHolder fixed to File; the constructor only passes the file on.
 */
public class FileHolder extends ValueHolder<File> {
  public FileHolder(File file) {
    super(file);
  }
}
