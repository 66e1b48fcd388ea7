/*
 * Adds no members to ShallowBusinessObject and is the type used for governing, target, source and
 * drill-path dimensions.
 */
package com.sap.sl.datasource.shallow;

public interface ShallowBusinessObjectReference extends ShallowBusinessObject {
} // ShallowBusinessObjectReference
