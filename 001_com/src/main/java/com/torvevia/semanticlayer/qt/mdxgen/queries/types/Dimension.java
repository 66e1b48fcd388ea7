/*
 * Builds a Dimension from an ATerm, parsed text or a stream by trying two variants: the class of
 * the same name in the dimension subpackage, then VOID_DIMENSION. A term that neither accepts
 * raises IllegalArgumentException. The name accessors and list operations all throw here, so they
 * only work on a variant that overrides them. Use isDimension or isVOID_DIMENSION to tell the
 * variants apart first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimension.VOID_DIMENSION;

import java.io.IOException;
import java.io.InputStream;

public abstract class Dimension extends queriesAbstractType {

  public boolean isDimension()
  {
    return false;
  }

  public boolean isVOID_DIMENSION()
  {
    return false;
  }

  /**
   * Throws UnsupportedOperationException unless a variant overrides it. Check the variant before
   * reading a name.
   */
  public String getname()
  {
    throw new UnsupportedOperationException("This Dimension has no name");
  }

  public Dimension setname(String name)
  {
    throw new UnsupportedOperationException("This Dimension has no name");
  }

  public static Dimension fromTerm(ATerm trm)
  {
    Dimension tmp;

    // Fully qualified because the simple name Dimension here means this abstract class. It is
    // tried before VOID_DIMENSION, so it wins any term both accept.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimension.Dimension.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = VOID_DIMENSION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    throw new IllegalArgumentException("This is not a Dimension "+trm);
  }

  public static Dimension fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static Dimension fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException, unlike the name accessors, for any variant that does not
   * override it.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public Dimension reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
