// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): cost of running a rule;
// the scheduler starts the costly rules first.
package com.sap.checkintegrity.core;

public enum Cost {
  LOW, MEDIUM, HIGH
}
