/*
 * Declares four filter kinds, with ALL listed after HAVING, WHERE and ANALYTICAL.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

public
enum ConditionFilterType {
	HAVING,
	WHERE,
	ANALYTICAL,
	ALL;
}
