/*
 * Marker subtype of QueryExpression that adds no members of its own.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface TupleExpression extends QueryExpression {
}
