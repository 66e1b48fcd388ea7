/*
 * Deprecated SapBwVariable subtype that adds no members of its own.
 */
package com.sap.sl.parameter;

@Deprecated
public interface SapBwKeyDateVariable extends SapBwVariable {
}
