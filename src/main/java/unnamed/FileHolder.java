package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * A SimpleResource fixed to File; the constructor only passes the file on.
 */
public class FileHolder extends SimpleResource<File> {
  public FileHolder(File file) {
    super(file);
  }
}
