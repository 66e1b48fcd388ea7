/*
 * Abstract base for the scalar type tag of a query, with four variants: STRING_TYPE, NUMERIC_TYPE,
 * BOOLEAN_TYPE and DATE_TYPE. Each is-test returns false here and is meant to be answered by a
 * subclass. fromString and fromStream produce a term and hand it to fromTerm, which returns the
 * first variant that accepts it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;

import java.io.IOException;
import java.io.InputStream;

public abstract class ScalarType extends queriesAbstractType {

  /**
   * Test STRING_TYPE constructor
   */
  public boolean isSTRING_TYPE() {return false; }
  /**
   * Test NUMERIC_TYPE constructor
   */
  public boolean isNUMERIC_TYPE() {return false; }
  /**
   * Test BOOLEAN_TYPE constructor
   */
  public boolean isBOOLEAN_TYPE() {return false; }
  /**
   * Test DATE_TYPE constructor
   */
  public boolean isDATE_TYPE() {return false; }
  
  /**
   * Creates a ScalarType from an ATerm
   */
  public static ScalarType fromTerm(ATerm trm) {
    // The variants are tried in the order string, numeric, boolean, date, and the first non-null
    // result wins.
    ScalarType tmp;
    tmp = STRING_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = NUMERIC_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = BOOLEAN_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DATE_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // There is no fallback variant, so a term that none of the four accepts is rejected here.
    throw new IllegalArgumentException("This is not a ScalarType " + trm);
  }

  /**
   * Creates a ScalarType from a String
   */
  public static ScalarType fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a ScalarType from a Stream
   */
  public static ScalarType fromStream(InputStream stream) throws IOException {
    // IOException from reading the stream is passed on to the caller.
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Returns the length of a list
   */
  public int length() {
    // No list variant is tried in fromTerm, so length and reverse throw unless a subclass
    // overrides them.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reverses a list
   */
  public ScalarType reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
