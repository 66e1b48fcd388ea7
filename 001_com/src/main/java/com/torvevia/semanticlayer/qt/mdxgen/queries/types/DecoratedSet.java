/*
 * Decodes an ATerm, parsed text or stream into one of three set variants: InclusionSet,
 * DelayedPredicate or VoidSet. Each variant can expose an upperLevel, predicate, lowerLevel and
 * inner set through get/set pairs. Every accessor and list operation here throws, and every
 * is-test answers false, so behaviour comes only from what a variant overrides. fromString and
 * fromStream only parse through the shared atermFactory and delegate to fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.DelayedPredicate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.InclusionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.VoidSet;

import java.io.IOException;
import java.io.InputStream;

public abstract class DecoratedSet extends queriesAbstractType {

  public boolean isInclusionSet()
  {
    return false;
  }

  public boolean isDelayedPredicate()
  {
    return false;
  }

  public boolean isVoidSet()
  {
    return false;
  }

  /**
   * This class does not decide which variant carries which field. Test isInclusionSet,
   * isDelayedPredicate or isVoidSet before reading, or expect UnsupportedOperationException.
   */
  public Level getupperLevel()
  {
    throw new UnsupportedOperationException("This DecoratedSet has no upperLevel");
  }

  /**
   * Setters return a DecoratedSet, so callers should keep the returned object rather than rely on
   * the receiver.
   */
  public DecoratedSet setupperLevel(Level upperLevel)
  {
    throw new UnsupportedOperationException("This DecoratedSet has no upperLevel");
  }

  public LogicalExpression getpredicate()
  {
    throw new UnsupportedOperationException("This DecoratedSet has no predicate");
  }

  public DecoratedSet setpredicate(LogicalExpression predicate)
  {
    throw new UnsupportedOperationException("This DecoratedSet has no predicate");
  }

  public Level getlowerLevel()
  {
    throw new UnsupportedOperationException("This DecoratedSet has no lowerLevel");
  }

  public DecoratedSet setlowerLevel(Level lowerLevel)
  {
    throw new UnsupportedOperationException("This DecoratedSet has no lowerLevel");
  }

  public SetExpression getset()
  {
    throw new UnsupportedOperationException("This DecoratedSet has no set");
  }

  public DecoratedSet setset(SetExpression set)
  {
    throw new UnsupportedOperationException("This DecoratedSet has no set");
  }

  public static DecoratedSet fromTerm(ATerm trm)
  {
    DecoratedSet tmp;

    // Order matters when a term could match more than one variant. For example, a term that only
    // VoidSet accepts reaches it after InclusionSet.fromTerm and DelayedPredicate.fromTerm have
    // both returned null.
    tmp = InclusionSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DelayedPredicate.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = VoidSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached after all three probes return null; the message includes the term text for
    // diagnosis.
    throw new IllegalArgumentException("This is not a DecoratedSet "+trm);
  }

  public static DecoratedSet fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static DecoratedSet fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  /**
   * Single DecoratedSet values are not lists, so this base version throws IllegalArgumentException
   * for any variant that does not override it.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public DecoratedSet reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
