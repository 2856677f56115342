// Stand-in for Kawa's gnu.mapping.Values: multiple values, of which only "no values" is made here.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes each of value's values to consumer: none for a Values, else value itself. */
  public static void writeValues(Object value, Consumer consumer) {
    // Any Values counts as empty here.
    if (!(value instanceof Values)) {
      consumer.writeObject(value);
    }
  }
}
