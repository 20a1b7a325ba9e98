package app.graph;

import java.util.Map;

/**
 * The five parts of a view configuration.
 */
final class Configuration {
  final Dh dhConfig;
  final QO qoConfig;
  final nR nrConfig;
  final Qe qeConfig;
  final RJ rjConfig;

  /**
   * Each part is taken from map, or from backingMap where map has none.
   */
  Configuration (Map map, Map backingMap, String description) {
    dhConfig = (Dh) part(map, backingMap, Dh.class);
    qoConfig = (QO) part(map, backingMap, QO.class);
    nrConfig = (nR) part(map, backingMap, nR.class);
    qeConfig = (Qe) part(map, backingMap, Qe.class);
    rjConfig = (RJ) part(map, backingMap, RJ.class);
  }

  private static Object part (Map map, Map backingMap, Class type) {
    return map.containsKey(type) ? map.get(type) : backingMap.get(type);
  }
}
