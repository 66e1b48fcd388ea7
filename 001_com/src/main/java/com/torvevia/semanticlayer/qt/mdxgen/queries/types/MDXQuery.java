/*
 * Abstract base for a whole MDX query term, whose parts are a WITH list of calculated items, a
 * list of axis specifications, the source cube and a slicer tuple. Reading goes from text or
 * stream to an ATerm and then to fromTerm, which tries only the nested mdxquery.MDXQuery variant.
 * The part accessors throw here, so they work only on an instance that overrides them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MDXQuery extends queriesAbstractType {
    

  public boolean isMDXQuery() {
    return false;
  }

  public CalculatedItemList getwith() {
    throw new UnsupportedOperationException("This MDXQuery has no with");
  }

  public MDXQuery setwith(CalculatedItemList _arg) {
    throw new UnsupportedOperationException("This MDXQuery has no with");
  }

  public AxisSpecificationList getaxes() {
    throw new UnsupportedOperationException("This MDXQuery has no axes");
  }

  public MDXQuery setaxes(AxisSpecificationList _arg) {
    throw new UnsupportedOperationException("This MDXQuery has no axes");
  }

  public Cube getfrom() {
    throw new UnsupportedOperationException("This MDXQuery has no from");
  }

  public MDXQuery setfrom(Cube _arg) {
    throw new UnsupportedOperationException("This MDXQuery has no from");
  }

  /**
   * The slicer is a TupleExpression, matching the tuple that an MDX WHERE clause takes.
   */
  public TupleExpression getslicer() {
    throw new UnsupportedOperationException("This MDXQuery has no slicer");
  }

  public MDXQuery setslicer(TupleExpression _arg) {
    throw new UnsupportedOperationException("This MDXQuery has no slicer");
  }

  public static MDXQuery fromTerm(ATerm trm) {
    MDXQuery tmp;
      // The nested class shares this class's simple name, hence the full package path; null means
      // the term is not a query and leads to the exception below.
      tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }

    throw new IllegalArgumentException("This is not a MDXQuery " + trm);
  }

  public static MDXQuery fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MDXQuery fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  public MDXQuery reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

}
