/*
 * Wraps an int four-character code and renders it as text, one char per byte, from the most
 * significant byte down.
 */
package app.core;

/**
 * A four-character code.
 */
public class FourCc {

  /**
   * The integer value of the four-character code.
   */
  public final int value;

  public FourCc(int value) {
    this.value = value;
  }

  /**
   * Returns only the top byte, for example 0x41424344 gives 0x41. The mask removes the sign bits
   * that >> copies from a negative value.
   */
  public static int extractTag(int type) {
    return (type >> 24) & 0xFF;
  }

  public static String toTagString(int type) {
    StringBuilder sb = new StringBuilder(4);
    sb.append((char) ((type >> 24) & 0xFF)).append((char) ((type >> 16) & 0xFF))
        .append((char) ((type >> 8) & 0xFF)).append((char) (type & 0xFF));
    return sb.toString();
  }

  @Override
  public String toString() {
    return toTagString(value);
  }

}
