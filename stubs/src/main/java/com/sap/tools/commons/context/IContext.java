// Stand-in for the tools commons library (com.sap.tools.commons.context): a context in a chain of
// contexts, serving the services (adapters) it knows and handing the others on to its parent.
package com.sap.tools.commons.context;

import com.sap.tools.commons.util.Adaptable;

public interface IContext extends Adaptable {

  void close();
}
