// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): makes the context object a
// rule executor runs with, for each checked object, and disposes of it after the run.
package com.sap.checkintegrity.core;

public interface IContextProvider {

  Object createContext(Object checkedObject);

  void disposeContext(Object checkedObject, Object context);
}
