/*
 * Response body over an already opened source: media type and length are derived from the given
 * headers on each call, and source returns the same buffered source every time.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {
  private final Headers headers;
  private final BufferedSource source;

  public ResponseBodyImpl(Headers headers, BufferedSource source) {
    this.headers = headers;
    this.source = source;
  }

  @Override public MediaType contentType() {
    String contentType = headers.get("Content-Type");
    // A missing Content-Type header yields null instead of a parsed type.
    return contentType != null ? MediaType.parse(contentType) : null;
  }

  @Override public long contentLength() {
    return HttpHeaders.contentLength(headers);
  }

  @Override 
  public BufferedSource source() {
    return source;
  }
}
