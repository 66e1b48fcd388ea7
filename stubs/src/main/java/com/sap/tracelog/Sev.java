// Stand-in for the tracing and logging library (com.sap.tracelog): severity of a trace event; None
// leaves the level to the importance.
package com.sap.tracelog;

import java.util.logging.Level;

public enum Sev {
  None(null), Warning(Level.WARNING), Error(Level.SEVERE);

  final Level level;

  Sev(Level level) {
    this.level = level;
  }
}
