/*
 * Declares the single method through which an element accepts a visitor, returning an Object and
 * possibly throwing QuerySpecException.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

public interface IVisitable {
    Object accept( BOQueryVisitor visitor ) throws QuerySpecException;
}
