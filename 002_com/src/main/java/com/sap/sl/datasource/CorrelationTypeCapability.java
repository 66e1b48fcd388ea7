/*
 * Exposes the supported correlation types keyed by comparison operator and, in the other
 * direction, the supported comparison operators keyed by correlation type.
 */
package com.sap.sl.datasource;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public interface CorrelationTypeCapability extends EObject {
	Map<ComparisonOperator, List<CorrelationType>> getSupportedCorrelationTypesByComparisonOperator();
	Map<CorrelationType, List<ComparisonOperator>> getSupportedComparisonOperatorsByCorrelationType();
}
