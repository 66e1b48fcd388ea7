/*
 * Abstract base for the query term types. It holds an integer identifier set through
 * setUniqueIdentifier, and gives every subclass the same two static factories, one for shared
 * objects and one for ATerms. toString builds its text through the subclass's toStringBuilder.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries;

import aterm.ATerm;
import aterm.ATermFactory;
import aterm.pure.SingletonFactory;

import shared.SharedObjectFactory;
import shared.SharedObjectWithID;
import shared.SingletonSharedObjectFactory;

import tom.library.sl.Visitable;

public abstract class queriesAbstractType implements SharedObjectWithID, Visitable, Comparable  {

  /**
   * Stays 0 until setUniqueIdentifier assigns a value.
   */
  private int uniqueID;

  protected static final SharedObjectFactory factory=SingletonSharedObjectFactory.getInstance();

  protected static final ATermFactory atermFactory=SingletonFactory.getInstance();

  public abstract ATerm toATerm();

  public abstract String symbolName();

  /**
 * Returns the unique identifiant of this term
 */
  public int getUniqueIdentifier() {
    return uniqueID;
  }

  /**
 * Initialize this uniqueID
 */
  public void setUniqueIdentifier(int id) {
    uniqueID=id;
  }

  public String toString(){
    StringBuilder buffer = new StringBuilder();
    // Each subclass writes its own text by appending to this buffer.
    toStringBuilder(buffer);
    return buffer.toString();
  }

  public abstract void toStringBuilder(StringBuilder buffer);

  public abstract int compareTo(Object o);

  public abstract int compareToLPO(Object o);

}
