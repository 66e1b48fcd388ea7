/*
 * Abstract base for a list of ScalarExpression values read from ATerms. Here every is-test returns
 * false and every head or tail accessor throws UnsupportedOperationException, so only a subclass
 * supplies real behaviour, and callers should test isConsScalarExpressionList before reading the
 * head or tail. fromString and fromStream turn text or a stream into a term with the shared
 * atermFactory and pass it to fromTerm, which picks the concrete subtype.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ConsScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.EmptyScalarExpressionList;

import java.io.IOException;
import java.io.InputStream;

public abstract class ScalarExpressionList extends queriesAbstractType {

  /**
   * Test ConsScalarExpressionList constructor
   */
  public boolean isConsScalarExpressionList() {return false; }
  /**
   * Test EmptyScalarExpressionList constructor
   */
  public boolean isEmptyScalarExpressionList() {return false; }
  
  /**
   * Acccesseur pour le champ HeadScalarExpressionList 
   */
  public ScalarExpression getHeadScalarExpressionList() {
    // Throws rather than returning null, so reading the head of a node that has none fails at once
    // instead of later.
    throw new UnsupportedOperationException("This ScalarExpressionList has no HeadScalarExpressionList");
  }

  /**
   * Modificateur pour le champ HeadScalarExpressionList 
   */
  public ScalarExpressionList setHeadScalarExpressionList(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpressionList has no HeadScalarExpressionList");
  }

  
  /**
   * Acccesseur pour le champ TailScalarExpressionList 
   */
  public ScalarExpressionList getTailScalarExpressionList() {
    throw new UnsupportedOperationException("This ScalarExpressionList has no TailScalarExpressionList");
  }

  /**
   * Modificateur pour le champ TailScalarExpressionList 
   */
  public ScalarExpressionList setTailScalarExpressionList(ScalarExpressionList _arg) {
    throw new UnsupportedOperationException("This ScalarExpressionList has no TailScalarExpressionList");
  }

  
  /**
   * Creates a ScalarExpressionList from an ATerm
   */
  public static ScalarExpressionList fromTerm(ATerm trm) {
    // Candidates are tried in a fixed order and the first non-null result is returned, so if two
    // of them could accept the same term, the earlier one decides its type.
    ScalarExpressionList tmp;
    tmp = ConsScalarExpressionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EmptyScalarExpressionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // The fully qualified name is needed because the class in the scalarexpressionlist package has
    // the same simple name as this one; it is tried last.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ScalarExpressionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // Reached only when all three candidates return null; the term is put in the message to show
    // what failed.
    throw new IllegalArgumentException("This is not a ScalarExpressionList " + trm);
  }

  /**
   * Creates a ScalarExpressionList from a String
   */
  public static ScalarExpressionList fromString(String s) {
    // Parse errors come from atermFactory.parse, before fromTerm runs.
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a ScalarExpressionList from a Stream
   */
  public static ScalarExpressionList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Returns the length of a list
   */
  public int length() {
    // Throws IllegalArgumentException, unlike the accessors' UnsupportedOperationException, so a
    // handler for one does not catch the other.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reverses a list
   */
  public ScalarExpressionList reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
