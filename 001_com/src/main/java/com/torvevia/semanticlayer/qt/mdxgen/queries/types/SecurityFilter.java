package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sort with a single constructor of the same simple name in the securityfilter package; the
 * hierarchy and setexpression fields are reached only through that subclass.
 */
public abstract class SecurityFilter extends queriesAbstractType {

  /**
   * Test SecurityFilter constructor
   */
  public boolean isSecurityFilter() {return false; }
  
  /**
   * Acccesseur pour le champ hierarchy 
   */
  public Hierarchy gethierarchy() {
    // Throws unless overridden by the concrete SecurityFilter subclass.
    throw new UnsupportedOperationException("This SecurityFilter has no hierarchy");
  }

  /**
   * Modificateur pour le champ hierarchy 
   */
  public SecurityFilter sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This SecurityFilter has no hierarchy");
  }

  
  /**
   * Acccesseur pour le champ setexpression 
   */
  public SetExpression getsetexpression() {
    throw new UnsupportedOperationException("This SecurityFilter has no setexpression");
  }

  /**
   * Modificateur pour le champ setexpression 
   */
  public SecurityFilter setsetexpression(SetExpression _arg) {
    throw new UnsupportedOperationException("This SecurityFilter has no setexpression");
  }

  
  /**
   * Creates a SecurityFilter from an ATerm
   */
  public static SecurityFilter fromTerm(ATerm trm) {
    SecurityFilter tmp;
    // Fully qualified because the subclass has the same simple name as this abstract class; a
    // plain SecurityFilter here would mean this class itself.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // A null from the only candidate means the term is not a security filter at all.
    throw new IllegalArgumentException("This is not a SecurityFilter " + trm);
  }

  /**
   * Creates a SecurityFilter from a String
   */
  public static SecurityFilter fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a SecurityFilter from a Stream
   */
  public static SecurityFilter fromStream(InputStream stream) throws IOException {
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
  public SecurityFilter reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
