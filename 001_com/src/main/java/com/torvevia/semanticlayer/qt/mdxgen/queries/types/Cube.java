/*
 * Builds a Cube from an ATerm, from text, or from a stream, picking one of two variants: the class
 * of the same name in the cube subpackage, or SubSelect. fromString and fromStream only parse
 * through the shared atermFactory and then hand the term to fromTerm. Every field accessor here
 * throws UnsupportedOperationException, so it works only on a variant that overrides it. Checking
 * isCube or isSubSelect first avoids the exception.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect;

import java.io.IOException;
import java.io.InputStream;

public abstract class Cube extends queriesAbstractType {

  public boolean isCube()
  {
    return false;
  }

  public boolean isSubSelect()
  {
    return false;
  }

  public String getname()
  {
    throw new UnsupportedOperationException("This Cube has no name");
  }

  /**
   * Setters return a Cube rather than void, so code that keeps the returned object works whatever
   * a variant does with the receiver.
   */
  public Cube setname(String name)
  {
    throw new UnsupportedOperationException("This Cube has no name");
  }

  public AxisSpecificationList getaxes()
  {
    throw new UnsupportedOperationException("This Cube has no axes");
  }

  public Cube setaxes(AxisSpecificationList axes)
  {
    throw new UnsupportedOperationException("This Cube has no axes");
  }

  public Cube getfrom()
  {
    throw new UnsupportedOperationException("This Cube has no from");
  }

  public Cube setfrom(Cube from)
  {
    throw new UnsupportedOperationException("This Cube has no from");
  }

  public TupleExpression getslicer()
  {
    throw new UnsupportedOperationException("This Cube has no slicer");
  }

  public Cube setslicer(TupleExpression slicer)
  {
    throw new UnsupportedOperationException("This Cube has no slicer");
  }

  public static Cube fromTerm(ATerm trm)
  {
    Cube tmp;

    // Fully qualified because the simple name Cube here means this abstract class. A null result
    // means no match, and the term falls through to SubSelect, the second and last probe.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.Cube.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = SubSelect.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached only when both probes return null; the term's own text goes into the message.
    throw new IllegalArgumentException("This is not a Cube "+trm);
  }

  public static Cube fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static Cube fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException, not the UnsupportedOperationException of the field accessors,
   * so a caller catching one kind will not catch the other.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public Cube reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
