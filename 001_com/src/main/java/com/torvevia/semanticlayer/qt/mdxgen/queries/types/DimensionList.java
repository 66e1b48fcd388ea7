/*
 * Decodes an ATerm, parsed text or stream into a list of Dimension values built from a head
 * element and a tail list. fromTerm tries three variants in order: ConsDimensionList,
 * EmptyDimensionList, and the class of the same name in the dimensionlist subpackage. The first
 * non-null result wins, and no match throws. The head and tail accessors, length and reverse all
 * throw at this level, so list walking depends on the variants' overrides.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.ConsDimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList;

import java.io.IOException;
import java.io.InputStream;

public abstract class DimensionList extends queriesAbstractType {

  public boolean isConsDimensionList()
  {
    return false;
  }

  public boolean isEmptyDimensionList()
  {
    return false;
  }

  /**
   * A walker should test isConsDimensionList or isEmptyDimensionList before reading the tail,
   * since this default throws UnsupportedOperationException.
   */
  public DimensionList getTailDimensionList()
  {
    throw new UnsupportedOperationException("This DimensionList has no TailDimensionList");
  }

  public DimensionList setTailDimensionList(DimensionList tailDimensionList)
  {
    throw new UnsupportedOperationException("This DimensionList has no TailDimensionList");
  }

  /**
   * The head is a single Dimension, while the tail is again a DimensionList.
   */
  public Dimension getHeadDimensionList()
  {
    throw new UnsupportedOperationException("This DimensionList has no HeadDimensionList");
  }

  /**
   * Setters return a DimensionList, so callers should keep the result instead of assuming the
   * receiver changed.
   */
  public DimensionList setHeadDimensionList(Dimension headDimensionList)
  {
    throw new UnsupportedOperationException("This DimensionList has no HeadDimensionList");
  }

  public static DimensionList fromTerm(ATerm trm)
  {
    DimensionList tmp;

    tmp = ConsDimensionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EmptyDimensionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Fully qualified to reach the subpackage class rather than this abstract one. It is the third
    // and last probe, tried only after both the cons and empty matchers return null.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.DimensionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    throw new IllegalArgumentException("This is not a DimensionList "+trm);
  }

  public static DimensionList fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static DimensionList fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  /**
   * Unlike the field accessors, this throws IllegalArgumentException. A list variant needs its own
   * override for length or reverse to work.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public DimensionList reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
