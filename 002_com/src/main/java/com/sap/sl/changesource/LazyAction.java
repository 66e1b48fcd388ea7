/*
 * Runs doIt once through Lazy's caching; get reruns it only after reset, and set always reruns it.
 */
package com.sap.sl.changesource;

abstract class LazyAction extends Lazy<Void, Void>
{
  protected abstract void doIt();

  @Override
  protected final Void build()
  {
    return build(null);
  }

  @Override
  protected final Void build(final Void useless)
  {
    doIt();

    return null;
  }

}
