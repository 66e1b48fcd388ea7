/*
 * Abstract base for a parsed hierarchy-context term. The static factories turn text or a stream
 * into an ATerm through the shared atermFactory, then fromTerm hands it to the single concrete
 * variant. The base accessors below all throw, so only a variant that overrides them can supply a
 * hierarchy or level.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class HierarchyContext extends queriesAbstractType {
    

  /**
   * Returns false in the base, so a true answer can only come from an overriding subclass.
   */
  public boolean isHierarchyContext() {
    return false;
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This HierarchyContext has no hierarchy");
  }

  public HierarchyContext sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This HierarchyContext has no hierarchy");
  }

  public Level getlevel() {
    throw new UnsupportedOperationException("This HierarchyContext has no level");
  }

  public HierarchyContext setlevel(Level _arg) {
    throw new UnsupportedOperationException("This HierarchyContext has no level");
  }

  public static HierarchyContext fromTerm(ATerm trm) {
    HierarchyContext tmp;
      // The full package path is needed because the nested variant has the same simple name as
      // this class; a null result means the term did not match.
      tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }

    throw new IllegalArgumentException("This is not a HierarchyContext " + trm);
  }

  public static HierarchyContext fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static HierarchyContext fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  public HierarchyContext reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

}
