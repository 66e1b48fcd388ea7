// Stand-in for the tracing and logging library (com.sap.tracelog): a scope traces its opening, and
// on close its duration, its scope variables and its result or error.
package com.sap.tracelog;

import com.sap.tracelog.util.CallPoint;

import java.util.ArrayList;
import java.util.List;

public final class Scope {

  private Scope() {
  }

  public static class Scoper {

    private final EventInfo info;
    private final String message;
    private final long start = System.nanoTime();
    private final List<Object[]> vars = new ArrayList<Object[]>();
    private Object result;
    private boolean hasResult;
    private Object error;
    private boolean closed;

    Scoper(EventInfo info, CallPoint where, String message) {
      this.info = info.from(where);
      this.message = message;
      if (message != null) {
        open(message);
      }
    }

    final void open(String message) {
      if (info.wouldTrace()) {
        info.write(null, ">> " + message);
      }
    }

    /** The text written when the scope closes; the opening text unless a policy renders it anew. */
    String closingMessage() {
      return message;
    }

    public void setScopeVar(String name, Object value) {
      vars.add(new Object[] { name, value });
    }

    public void setResult(Object result) {
      this.result = result;
      this.hasResult = true;
    }

    public void setError(Object error) {
      this.error = error;
    }

    public void close() {
      if (closed) {
        return;
      }
      closed = true;
      if (!info.wouldTrace()) {
        return;
      }
      StringBuilder sb = new StringBuilder("<< ");
      String message = closingMessage();
      if (message != null) {
        sb.append(message).append(' ');
      }
      sb.append('(').append((System.nanoTime() - start) / 1000000L).append(" ms)");
      EventInfo.appendArgs(sb, vars);
      if (error != null) {
        sb.append(" error: ").append(error);
      } else if (hasResult) {
        sb.append(" result: ").append(result);
      }
      info.write(error instanceof Throwable ? (Throwable) error : null, sb.toString());
    }
  }

  /** A scope run under a policy, which holds the scope's message. */
  public static class PolicyScoper<P extends Timer<?>> extends Scoper {

    private final P policy;

    PolicyScoper(EventInfo info, CallPoint where, P policy) {
      super(info, where, null);
      this.policy = policy;
      open(String.valueOf(policy.message()));
    }

    public P policy() {
      return policy;
    }

    @Override
    String closingMessage() {
      return String.valueOf(policy.message());
    }
  }

  /** Policy of a timed scope: keeps the message written when it opens and closes. */
  public static class Timer<M> {

    private final M message;

    Timer(M message) {
      this.message = message;
    }

    public M message() {
      return message;
    }
  }
}
