package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters;

import java.io.IOException;
import java.io.InputStream;

/**
 * List of SecurityFilter in cons form; check isConsSecurityFilters before reading the head or
 * tail, since the empty list has neither.
 */
public abstract class SecurityFilters extends queriesAbstractType {

  /**
   * Test ConsSecurityFilters constructor
   */
  public boolean isConsSecurityFilters() {return false; }
  /**
   * Test EmptySecurityFilters constructor
   */
  public boolean isEmptySecurityFilters() {return false; }
  
  /**
   * Acccesseur pour le champ HeadSecurityFilters 
   */
  public SecurityFilter getHeadSecurityFilters() {
    // Head and tail exist only on the Cons node, and calling them on EmptySecurityFilters throws.
    throw new UnsupportedOperationException("This SecurityFilters has no HeadSecurityFilters");
  }

  /**
   * Modificateur pour le champ HeadSecurityFilters 
   */
  public SecurityFilters setHeadSecurityFilters(SecurityFilter _arg) {
    throw new UnsupportedOperationException("This SecurityFilters has no HeadSecurityFilters");
  }

  
  /**
   * Acccesseur pour le champ TailSecurityFilters 
   */
  public SecurityFilters getTailSecurityFilters() {
    throw new UnsupportedOperationException("This SecurityFilters has no TailSecurityFilters");
  }

  /**
   * Modificateur pour le champ TailSecurityFilters 
   */
  public SecurityFilters setTailSecurityFilters(SecurityFilters _arg) {
    throw new UnsupportedOperationException("This SecurityFilters has no TailSecurityFilters");
  }

  
  /**
   * Creates a SecurityFilters from an ATerm
   */
  public static SecurityFilters fromTerm(ATerm trm) {
    SecurityFilters tmp;
    // Cons, then Empty, then the same-named generic list class, fully qualified to tell it apart
    // from this one; the first match is returned.
    tmp = ConsSecurityFilters.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EmptySecurityFilters.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.SecurityFilters.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // Thrown only after all three list forms return null.
    throw new IllegalArgumentException("This is not a SecurityFilters " + trm);
  }

  /**
   * Creates a SecurityFilters from a String
   */
  public static SecurityFilters fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a SecurityFilters from a Stream
   */
  public static SecurityFilters fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Returns the length of a list
   */
  public int length() {
    // The list subclasses override this; reaching it means the object is not a list.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reverses a list
   */
  public SecurityFilters reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
