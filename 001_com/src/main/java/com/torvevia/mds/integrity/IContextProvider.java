package com.torvevia.mds.integrity;

/**
 * Provides & manages the context used by the scheduler & rule executors.
 * <p>
 * These methods will be invoked from the different worker threads managed by the scheduler.
 * Be sure that the context returned by {@code createContext} is not shared among theses worker threads.  
 */
public interface IContextProvider {

  /**
   * Creates a new context that will be used by the scheduler and the executors ran by the scheduler.
   * This method is called when the scheduler starts to run.
   * 
   * @return a non-null context that will be passed to the rule executors.
   */
  Object createContext();
  
  /**
   * Release any used resources by the given context.
   * <p>
   * This method is called when the scheduler terminates.
   * 
   * @param context the context to dispose
   */
  void disposeContext(Object context);
}
