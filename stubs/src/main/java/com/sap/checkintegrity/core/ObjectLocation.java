// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): where, inside the checked
// object, a rule found a problem. The callers give none, so it carries nothing.
package com.sap.checkintegrity.core;

public class ObjectLocation {
}
