// Stand-in for Kawa's gnu.kawa.functions.Format: format with the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** The text of format with each ~A replaced by the next argument; destination false only. */
  public static Object format(Object destination, Object format, Object... args) {
    // Any destination but false throws here; Kawa's format can also write to a port.
    if (destination != Boolean.FALSE) {
      throw new IllegalArgumentException("format writes only to a string (destination #f) here");
    }
    // Only ~A is handled here; Kawa's format knows many more directives.
    String[] pieces = format.toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[i - 1]).append(pieces[i]);
    }
    return text.toString();
  }
}
