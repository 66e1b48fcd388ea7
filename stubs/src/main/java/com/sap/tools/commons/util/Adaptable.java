// Stand-in for the tools commons library (com.sap.tools.commons.util): an object that can hand out
// an adapter of a given type, or null.
package com.sap.tools.commons.util;

public interface Adaptable {

  <T> T getAdapter(Class<T> adapter);
}
