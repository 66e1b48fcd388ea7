// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): the status of one rule run.
package com.sap.checkintegrity.core;

import com.sap.tools.commons.status.IStatus;

public interface IRuleStatus extends IStatus {

  Rule getRule();

  ObjectLocation getLocation();
}
