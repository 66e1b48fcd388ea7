package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.ConsTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.EmptyTupleDomain;

import java.io.IOException;
import java.io.InputStream;

/**
 * List of Domain in cons form; the tail accessor is declared before the head here, which does not
 * change behaviour.
 */
public abstract class TupleDomain extends queriesAbstractType {

  /**
   * Test ConsTupleDomain constructor
   */
  public boolean isConsTupleDomain() {return false; }
  /**
   * Test EmptyTupleDomain constructor
   */
  public boolean isEmptyTupleDomain() {return false; }
  
  /**
   * Acccesseur pour le champ TailTupleDomain 
   */
  public TupleDomain getTailTupleDomain() {
    throw new UnsupportedOperationException("This TupleDomain has no TailTupleDomain");
  }

  /**
   * Modificateur pour le champ TailTupleDomain 
   */
  public TupleDomain setTailTupleDomain(TupleDomain _arg) {
    throw new UnsupportedOperationException("This TupleDomain has no TailTupleDomain");
  }

  
  /**
   * Acccesseur pour le champ HeadTupleDomain 
   */
  public Domain getHeadTupleDomain() {
    // Only ConsTupleDomain carries a head Domain; on the empty list this throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("This TupleDomain has no HeadTupleDomain");
  }

  /**
   * Modificateur pour le champ HeadTupleDomain 
   */
  public TupleDomain setHeadTupleDomain(Domain _arg) {
    throw new UnsupportedOperationException("This TupleDomain has no HeadTupleDomain");
  }

  
  /**
   * Creates a TupleDomain from an ATerm
   */
  public static TupleDomain fromTerm(ATerm trm) {
    TupleDomain tmp;
    // Order matters only if patterns overlap: Cons, Empty, then the fully qualified generic
    // TupleDomain.
    tmp = ConsTupleDomain.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EmptyTupleDomain.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.TupleDomain.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // All three candidates returned null for this term.
    throw new IllegalArgumentException("This is not a TupleDomain " + trm);
  }

  /**
   * Creates a TupleDomain from a String
   */
  public static TupleDomain fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a TupleDomain from a Stream
   */
  public static TupleDomain fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Returns the length of a list
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reverses a list
   */
  public TupleDomain reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
