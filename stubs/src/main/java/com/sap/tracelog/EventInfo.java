// Stand-in for the tracing and logging library (com.sap.tracelog): describes a trace event
// (importance, severity, title, named arguments, call point) and writes it with printf or opens a
// scope with it. Every modifier returns a new EventInfo.
package com.sap.tracelog;

import com.sap.tracelog.util.CallPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

public final class EventInfo {

  public static final EventInfo XS = Make.eventInfo(Imp.XS, Sev.None);

  /** Builds event descriptions. */
  public static final class Make {
    private Make() {
    }

    public static EventInfo eventInfo(Imp imp, Sev sev) {
      return new EventInfo(Channel.TRACE, imp, sev, null, Collections.<Object[]>emptyList(), null, false);
    }
  }

  final Channel channel;
  final Imp imp;
  final Sev sev;
  final String title;
  final List<Object[]> args;
  final CallPoint where;
  final boolean fussy;

  EventInfo(Channel channel, Imp imp, Sev sev, String title, List<Object[]> args, CallPoint where, boolean fussy) {
    this.channel = channel;
    this.imp = imp;
    this.sev = sev;
    this.title = title;
    this.args = args;
    this.where = where;
    this.fussy = fussy;
  }

  Level level() {
    return sev.level != null ? sev.level : imp.level;
  }

  public boolean wouldTrace() {
    return channel.isLoggable(level());
  }

  public EventInfo title(String title) {
    return new EventInfo(channel, imp, sev, title, args, where, fussy);
  }

  public EventInfo arg(String name, Object value) {
    List<Object[]> more = new ArrayList<Object[]>(args);
    more.add(new Object[] { name, value });
    return new EventInfo(channel, imp, sev, title, more, where, fussy);
  }

  public EventInfo from(CallPoint where) {
    return new EventInfo(channel, imp, sev, title, args, where, fussy);
  }

  /** The event comes from the method that calls fromHere. */
  public EventInfo fromHere() {
    return from(CallPoint.at(1));
  }

  /** The event comes from the caller of the method that calls fromCaller. */
  public EventInfo fromCaller() {
    return from(CallPoint.at(2));
  }

  /** Also writes the call point (file and line) into the message. */
  public EventInfo fussy() {
    return new EventInfo(channel, imp, sev, title, args, where, true);
  }

  public void printf(String format, Object... arguments) {
    if (wouldTrace()) {
      write(null, Channel.format(format, arguments));
    }
  }

  public Scope.Scoper scope(String format, Object... arguments) {
    return new Scope.Scoper(this, where != null ? where : CallPoint.outside(), Channel.format(format, arguments));
  }

  /** A scope whose message is an object rendered when the scope opens and again when it closes. */
  public <M> Scope.PolicyScoper<Scope.Timer<M>> scope(M message) {
    return new Scope.PolicyScoper<Scope.Timer<M>>(this, where != null ? where : CallPoint.outside(),
        new Scope.Timer<M>(message));
  }

  void write(Throwable thrown, String message) {
    StringBuilder sb = new StringBuilder();
    if (title != null) {
      sb.append('[').append(title).append("] ");
    }
    sb.append(message);
    appendArgs(sb, args);
    if (fussy && where != null) {
      sb.append(" (at ").append(where).append(')');
    }
    channel.write(level(), where, thrown, sb.toString());
  }

  static void appendArgs(StringBuilder sb, List<Object[]> args) {
    if (!args.isEmpty()) {
      sb.append(" {");
      String sep = "";
      for (Object[] arg : args) {
        sb.append(sep).append(arg[0]).append('=').append(arg[1]);
        sep = ", ";
      }
      sb.append('}');
    }
  }
}
