/*
 * Strategy from the tom sl library that produces a new isnotnull term regardless of its input. It
 * holds no child strategies, so it reports a child count of zero and rejects each child index. The
 * environment-based visit stores isnotnull.make() as the current subject, and visitLight simply
 * returns it without an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.comparison;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

/**
 * Strategie generique pour le type natif isnotnull
 * Utilisation des methodes tom sur le type generique
 *   make()
 */
public class Make_isnotnull implements Strategy {

  protected Environment environment;

  public void setEnvironment(Environment env) {
    this.environment = env;
  }
  /**
   * Throws RuntimeException until setEnvironment or AbstractStrategy.init has bound an
   * environment, which visit(Introspector) relies on.
   */
  public Environment getEnvironment() {
    if(this.environment != null) {
      return this.environment;
    } else {
      throw new RuntimeException("environment not initialized");
    }
  }
  public int getChildCount() {
    return 0;
  }

  public Visitable getChildAt(int index) {
    // There are no children, so any index, even 0, throws IndexOutOfBoundsException.
    switch(index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child) {
    switch(index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[]{};
  }

  public Visitable setChildren(Visitable[] children) {
    return this;
  }

  

  public Visitable visit(Environment envt) throws VisitFailure  {
      return (Visitable) visit(envt,VisitableIntrospector.getInstance());
    }

    public Visitable visit( Visitable any) throws VisitFailure {
      return (Visitable)visit(any,VisitableIntrospector.getInstance());
    }

    public Visitable visitLight( Visitable any) throws VisitFailure {
      return (Visitable)visitLight(any,VisitableIntrospector.getInstance());
    }

  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    // Binds envt before visit(i) writes the subject; visit(i) only returns SUCCESS, so
    // VisitFailure is never thrown here.
    AbstractStrategy.init(this, envt);
    int status = visit(i);
    if(status != Environment.SUCCESS) {
      throw new VisitFailure();
    }
    return this.environment.getSubject();
  }

  public Object visit(Object any, Introspector i) throws VisitFailure {
    // The argument only becomes the root of a new environment; the term that visit(i) stores does
    // not depend on it.
    AbstractStrategy.init(this,new Environment());
    this.getEnvironment().setRoot(any);
    int status = visit(i);
    if(status != Environment.SUCCESS) {
      throw new VisitFailure();
    }
    return this.getEnvironment().getRoot();
  }

  

	public Make_isnotnull() {
  }
  
  /**
   * Neither any nor the introspector is used, and no environment is touched.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
  
    return (isnotnull.make());
  }

  public int visit(Introspector i) {
    (this.getEnvironment()).setSubject(isnotnull.make());
    return Environment.SUCCESS;
  }
}
