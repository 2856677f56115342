// Stand-in for Kawa's gnu.mapping.ThreadLocation: the one dynamic location for a name. This
// stand-in keeps one value for all threads.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
  private static final ConcurrentHashMap<Symbol, ThreadLocation> TABLE = new ConcurrentHashMap<>();

  private ThreadLocation(Symbol name) {
    super(name);
  }

  /**
   * property is ignored: one location per name here.
   */
  public static ThreadLocation getInstance(Symbol name, Object property) {
    return TABLE.computeIfAbsent(name, ThreadLocation::new);
  }
}
