// Stand-in for the tools commons library (com.sap.tools.commons.status): severity of a status, from
// the least to the most severe; CANCEL overrides all. The order is read by ordinal (see
// com.sap.sl.sdk.framework.Severity, which has the same constants in the same order).
package com.sap.tools.commons.status;

public enum Severity {
  OK, INFO, WARNING, ERROR, CANCEL
}
