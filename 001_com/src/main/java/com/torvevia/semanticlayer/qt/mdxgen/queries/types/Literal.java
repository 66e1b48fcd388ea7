/*
 * Abstract base for literal terms, which come as either a key literal or a caption literal.
 * fromTerm tries KeyLiteral and then CaptionLiteral and throws if neither accepts the term. The
 * type and value accessors throw in the base, so they are usable only on a variant that overrides
 * them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;

import java.io.IOException;
import java.io.InputStream;

public abstract class Literal extends queriesAbstractType {
    

  public boolean isKeyLiteral() {
    return false;
  }

  public boolean isCaptionLiteral() {
    return false;
  }

  public ScalarType gettype() {
    throw new UnsupportedOperationException("This Literal has no type");
  }

  public Literal settype(ScalarType _arg) {
    throw new UnsupportedOperationException("This Literal has no type");
  }

  /**
   * The value is held as a String whatever ScalarType gettype reports, so any conversion falls to
   * the caller.
   */
  public String getvalue() {
    throw new UnsupportedOperationException("This Literal has no value");
  }

  public Literal setvalue(String _arg) {
    throw new UnsupportedOperationException("This Literal has no value");
  }

  public static Literal fromTerm(ATerm trm) {
    Literal tmp;
      // KeyLiteral is checked first, so a term both parsers would accept is read as a key literal.
      tmp = KeyLiteral.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = CaptionLiteral.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }

    throw new IllegalArgumentException("This is not a Literal " + trm);
  }

  public static Literal fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Literal fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  public Literal reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

}
