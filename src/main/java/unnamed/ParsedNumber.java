package unnamed;

/**
 * A parse result holding the value and the index just past the last digit consumed.
 */
public class ParsedNumber {

  public long value;
  public int endIndex;

  public ParsedNumber(long value, int endIndex) {
    this.value = value;
    this.endIndex = endIndex;
  }

  public int getEndIndex() {
    return endIndex;
  }

  /**
   * Narrowing cast. A hex value above Integer.MAX_VALUE wraps, e.g. 0xFFFFFFFF gives -1.
   */
  public int intValue() {
    return (int) value;
  }

  /**
   * Parses a decimal integer, optionally signed, starting at startIndex. Stops at the first
   * non-digit character. Returns null if the end of buffer is reached, the specified value is too
   * big to fit into an int, or the first character is not a digit.
   */
  public static ParsedNumber parseDecimal(String buffer, int startIndex, int length, final boolean allowSign) {
    if (startIndex >= length) {
      return null;
    }
    boolean negative = false;
    // 正负，其中正可以省略
    if (allowSign) {
      char first = buffer.charAt(startIndex);
      if (first == '+') {
        ++startIndex;
      } else if (first == '-') {
        negative = true;
        ++startIndex;
      }
    }

    long value = 0;
    int position = startIndex;
    for (; position < length; position++) {
      char c = buffer.charAt(position);
      if (c < '0' || c > '9') {
        break;
      }
      value *= 10;
      // Negative numbers are built by subtracting, so Integer.MIN_VALUE fits. "-2147483648"
      // parses, while "2147483648" returns null.
      if (negative) {
        value -= c - '0';
        if (value < Integer.MIN_VALUE) {
          return null;
        }
      } else {
        value += c - '0';
        if (value > Integer.MAX_VALUE) {
          return null;
        }
      }
    }
    // Nothing consumed after the optional sign means there was no number.
    if (position == startIndex) {
      return null;
    }
    return new ParsedNumber(value, position);
  }

  /**
   * Parses a positive hex integer starting at startIndex. Stops at the first non-hex-digit
   * character. Returns null if the end of buffer is reached, the specified value is too big to fit
   * into 32 unsigned bits, or the first character is not a hex digit.
   */
  public static ParsedNumber parseHex(String buffer, int startIndex, int length) {
    if (startIndex >= length) {
      return null;
    }
    long value = 0;
    int position = startIndex;
    for (; position < length; position++) {
      char c = buffer.charAt(position);
      if (c >= '0' && c <= '9') {
        value *= 16;
        value += c - '0';
      } else if (c >= 'A' && c <= 'F') {
        value *= 16;
        value += c - 'A' + 10;
      } else if (c >= 'a' && c <= 'f') {
        value *= 16;
        value += c - 'a' + 10;
      } else {
        break;
      }
      // The limit is 32 unsigned bits. "FFFFFFFF" parses, while a ninth significant digit such as
      // "100000000" returns null.
      if (value > 0xFFFFFFFFl) {
        return null;
      }
    }
    if (position == startIndex) {
      return null;
    }
    return new ParsedNumber(value, position);
  }
}
