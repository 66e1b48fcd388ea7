// Stand-in for the tools commons library (com.sap.tools.commons.context): base of a named context
// with a parent; subclasses serve their own services and ask the parent for the others.
package com.sap.tools.commons.context;

public abstract class AbstractContext implements IContext {

  private final String name;
  private final String description;
  private final IContext parentContext;
  private boolean closed;

  protected AbstractContext(String name, String description, IContext parentContext) {
    this.name = name;
    this.description = description;
    this.parentContext = parentContext;
  }

  public final <T> T getAdapter(Class<T> service) {
    if (closed) {
      throw new IllegalStateException("context " + name + " is closed");
    }
    return getAdapterInternal(service);
  }

  /** The service from this context, or from its parent. */
  protected abstract <T> T getAdapterInternal(Class<T> service);

  /** The service from the parent context, null without a parent. */
  protected <T> T getParentService(Class<T> service) {
    return parentContext == null ? null : parentContext.getAdapter(service);
  }

  public final void close() {
    if (!closed) {
      closed = true;
      closeInternal();
    }
  }

  protected abstract void closeInternal();

  public String toString() {
    return description == null ? name : name + " (" + description + ")";
  }
}
