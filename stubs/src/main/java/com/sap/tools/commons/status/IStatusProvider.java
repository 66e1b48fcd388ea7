// Stand-in for the tools commons library (com.sap.tools.commons.status): an object (typically an
// exception) that carries a status.
package com.sap.tools.commons.status;

public interface IStatusProvider {

  IStatus getStatus();
}
