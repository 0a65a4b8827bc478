/*
 * Subclasses the AndroidX FileProvider and adds no behavior of its own.
 */
package org.yy.vip.update;

import androidx.core.content.FileProvider;

public class MFileProvider extends FileProvider {
}
