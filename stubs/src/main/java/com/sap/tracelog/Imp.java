// Stand-in for the tracing and logging library (com.sap.tracelog): importance of a trace event, from
// the least (XS) to the most (XL) important.
package com.sap.tracelog;

import java.util.logging.Level;

public enum Imp {
  XS(Level.FINEST), S(Level.FINER), M(Level.FINE), L(Level.CONFIG), XL(Level.INFO);

  final Level level;

  Imp(Level level) {
    this.level = level;
  }
}
