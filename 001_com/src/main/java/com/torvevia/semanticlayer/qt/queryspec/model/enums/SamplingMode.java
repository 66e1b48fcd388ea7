/*
 * Sampling choice: none, random, or random and repeatable.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum SamplingMode {
	NONE,
	RANDOM,
	RANDOM_AND_REPEATABLE;
}
