/*
 * Builds a ConsLevels term from two sub-strategies, one yielding the head Level and one yielding
 * the tail Levels. Both are held as children at indices 0 and 1, so generic traversals can inspect
 * or replace them. visitLight runs each child on the same input and returns the new term directly.
 * visit(Introspector) instead runs the children against the shared Environment and leaves the
 * built term as its subject. The public visit overloads first bind an environment and then
 * delegate to visit(Introspector).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.levels;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_ConsLevels implements Strategy {

  public void setEnvironment(Environment env)  { this.environment = env; }
  /**
   * Throws until setEnvironment or AbstractStrategy.init has supplied one, so visit(Introspector)
   * cannot run on a fresh instance.
   */
  public Environment getEnvironment()  {
    if (this.environment != null) { return this.environment; }
    else { throw new RuntimeException("environment not initialized"); }
  }

  public int getChildCount() { return 2; }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return (tom.library.sl.Visitable) _HeadLevels;
      case 1: return (tom.library.sl.Visitable) _TailLevels;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Casts the child to Strategy, so a non-strategy Visitable throws ClassCastException; indices
   * other than 0 and 1 throw IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
    switch (index) {
      case 0: _HeadLevels = (Strategy) child; return this;
      case 1: _TailLevels = (Strategy) child; return this;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[]{
      (tom.library.sl.Visitable) _HeadLevels,
      (tom.library.sl.Visitable) _TailLevels};
  }

  /**
   * Reads only children[0] and children[1]: extra entries are ignored, and a shorter array throws
   * ArrayIndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
    _HeadLevels = (Strategy) children[0];
    _TailLevels = (Strategy) children[1];
    return this;
  }

  public tom.library.sl.Visitable visit(Environment envt) throws VisitFailure {
    return (tom.library.sl.Visitable) visit(envt, VisitableIntrospector.getInstance());
  }

  public tom.library.sl.Visitable visit(tom.library.sl.Visitable any) throws VisitFailure {
    return (tom.library.sl.Visitable) visit(any, VisitableIntrospector.getInstance());
  }

  public tom.library.sl.Visitable visitLight(tom.library.sl.Visitable any) throws VisitFailure {
    return (tom.library.sl.Visitable) visitLight(any, VisitableIntrospector.getInstance());
  }

  public Object visit(Environment envt, Introspector i) throws VisitFailure {
    tom.library.sl.AbstractStrategy.init(this, envt);
    int status = visit(i);
    if (status == tom.library.sl.Environment.SUCCESS) {
      return this.environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }

  /**
   * Starts from a fresh Environment rooted at any and, on success, returns the root rather than
   * the subject.
   */
  public Object visit(Object any, Introspector i) throws VisitFailure {
    tom.library.sl.AbstractStrategy.init(this, new tom.library.sl.Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);
    if (status == tom.library.sl.Environment.SUCCESS) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }

  public  Make_ConsLevels(Strategy _HeadLevels, Strategy _TailLevels)  {
    this._HeadLevels = _HeadLevels;
    this._TailLevels = _TailLevels;
  }

  /**
   * Both children receive the same original input, and no environment is read or written.
   */
  public Object visitLight(Object any, Introspector i) throws VisitFailure {
    Level new_HeadLevels = (Level) _HeadLevels.visit(any,i);

    Levels new_TailLevels = (Levels) _TailLevels.visit(any,i);

    {{return (Levels) com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels.make(new_HeadLevels,new_TailLevels) ;}}

  }

  public int visit(Introspector introspector) {
    _HeadLevels.visit(introspector);
    Level new_HeadLevels = (Level) getEnvironment().getSubject();

    // Runs with the subject the head child left behind, so the tail strategy sees the new head
    // Level rather than the original subject.
    _TailLevels.visit(introspector);
    Levels new_TailLevels = (Levels) getEnvironment().getSubject();

    getEnvironment().setSubject((Levels) com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels.make(new_HeadLevels,new_TailLevels));
  
    // Child status codes are not checked, so this method reports SUCCESS on every call.
    return Environment.SUCCESS;
  }

  private Strategy _HeadLevels;
  private Strategy _TailLevels;

  protected Environment environment;

}
