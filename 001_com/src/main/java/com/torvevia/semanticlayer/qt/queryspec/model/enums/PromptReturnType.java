/*
 * Value kinds a prompt can return: numeric, date, string or percent.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum PromptReturnType {
	NUMERIC,
	DATE,
	STRING,
	PERCENT;
}
