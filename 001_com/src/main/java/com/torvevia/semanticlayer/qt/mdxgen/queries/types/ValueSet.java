/*
 * Base type for a value-set term whose variants override only the members they support. Queries
 * answer false, while the head and tail accessors and list operations throw. fromTerm converts a
 * parsed term into a variant, and fromString and fromStream first parse text or a stream, then
 * hand the term to fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

public abstract class ValueSet extends queriesAbstractType {
  





  /**
   * Defaults to false, so only an overriding subclass reports true.
   */
  public boolean isConsValueSet() {
    return false;
  }


  public boolean isEmptyValueSet() {
    return false;
  }


  
  /**
   * Throws unless a subclass overrides it, so test the variant before reading the head or tail.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getHeadValueSet() {
     throw new UnsupportedOperationException("This ValueSet has no HeadValueSet");
  }

  public ValueSet setHeadValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _headValueSet) {
     throw new UnsupportedOperationException("This ValueSet has no HeadValueSet");
  }
  
  public ValueSet getTailValueSet() {
     throw new UnsupportedOperationException("This ValueSet has no TailValueSet");
  }

  public ValueSet setTailValueSet(ValueSet _tailValueSet) {
     throw new UnsupportedOperationException("This ValueSet has no TailValueSet");
  }

  /**
   * Tries the three variant parsers in order and returns the first non-null result. A term that
   * none accepts raises IllegalArgumentException naming the term.
   */
  public static ValueSet fromTerm(aterm.ATerm trm) {
    ValueSet tmp;
    
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ValueSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a ValueSet " + trm);
  }

  public static ValueSet fromString(String s) {
    return ValueSet.fromTerm(atermFactory.parse(s));
  }

  public static ValueSet fromStream(java.io.InputStream stream) throws java.io.IOException {
    return ValueSet.fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException naming the runtime class unless a subclass overrides it.
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public ValueSet reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }



}
