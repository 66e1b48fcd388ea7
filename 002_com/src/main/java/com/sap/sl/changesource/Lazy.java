/*
 * Caches one built value: get builds only while unset, so a later get(arg) ignores its argument;
 * set always rebuilds; reset clears the value.
 */
package com.sap.sl.changesource;

abstract class Lazy<T, U>
{
  /**
   * Readiness is tracked by this flag rather than a null check, so a null build result is cached
   * too.
   */
  private boolean ready = false;

  private T value = null;

  protected abstract T build();

  protected abstract T build(U arg);

  public final T get()
  {
    if (!isSet())
    {
      set();
    }

    return value;
  }

  public final T get(U arg)
  {
    if (!isSet())
    {
      set(arg);
    }

    return value;
  }

  public final T set()
  {
    value = build();
    ready = true;

    return value;
  }

  public final T set(U arg)
  {
    value = build(arg);
    ready = true;

    return value;
  }

  public final void reset()
  {
    ready = false;
    value = null;
  }

  public final boolean isSet()
  {
    return ready;
  }
}
