package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.aggregationfunction;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_NON_EMPTY;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

/**
 * Class Make_LAST_NON_EMPTY
 *
 */
public class Make_LAST_NON_EMPTY implements Strategy  {

  /**
   * My Environment
   */
  protected Environment environment;

  /**
   * Method setEnvironment
   * @param    environment a Environment
   */
  public void setEnvironment(Environment environment) {
    this.environment = environment;
  }

  /**
   * Method getEnvironment
   * @return   a Environment
   */
  public Environment getEnvironment() {
    // Throws until init or setEnvironment has supplied an environment; visit(Introspector) relies
    // on this.
    if (this.environment != null) {
      return this.environment;
    }
    throw new RuntimeException("environment not initialized");
  }

  /**
   * Method getChildCount
   * @return   a int
   */
  public int getChildCount() {
    return 0;
  }

  public Visitable getChildAt(int index) {
    // No child strategies exist, so every index, 0 included, is out of range.
    switch (index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index,Visitable child) {
    switch (index) {
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Method getChildren
   * @return   a Visitable[]
   */
  public Visitable[] getChildren() {
    return new Visitable[0];
  }

  /**
   * Method setChildren
   * @param    children a  Visitable[]
   * @return   a Visitable
   */
  public Visitable setChildren(Visitable[] children) {
    // There are no children to replace; the array is ignored and this same instance is returned.
    return this;
  }

  /**
   * Method visit
   * @param    envt                a  Environment
   * @return   a Visitable
   * @throws   VisitFailure
   * @see      Environment
   * 
   */
  public Visitable visit(Environment envt) throws VisitFailure {
    return (Visitable)visit(envt,VisitableIntrospector.getInstance());
  }

  /**
   * Method visit
   * @param    any                 a  Visitable
   * @return   a Visitable
   * @throws   VisitFailure
   * @see      Visitable
   * 
   */
  public Visitable visit(Visitable any) throws VisitFailure {
    return (Visitable)visit(any,VisitableIntrospector.getInstance());
  }

  /**
   * Method visitLight
   * @param    any                 a  Visitable
   * @return   a Visitable
   * @throws   VisitFailure
   * @see      Visitable
   * 
   */
  public Visitable visitLight(Visitable any) throws VisitFailure {
    return (Visitable)visitLight(any,VisitableIntrospector.getInstance());
  }

  /**
   * Method visit
   * @param    envt                a  Environment
   * @param    i                   a  Introspector
   * @return   an Object
   * @throws   VisitFailure
   * @see      Environment
   * @see      Introspector
   * 
   */
  public Object visit(Environment envt,Introspector i) throws VisitFailure {
    // Binds this strategy to the caller's environment before visiting; without it getEnvironment
    // throws. The caller's environment is changed in place.
    AbstractStrategy.init(this,envt);
    int status = visit(i);

    if(status==Environment.SUCCESS) {
      return environment.getSubject();
    } else {
      throw new VisitFailure();
    }
  }

  /**
   * Method visit
   * @param    any                 a  Object
   * @param    i                   a  Introspector
   * @return   an Object
   * @throws   VisitFailure
   * @see      Introspector
   * 
   */
  public Object visit(Object any,Introspector i) throws VisitFailure {
    // A new environment is built on each call, so the given object becomes its root and the result
    // is read back from that root.
    AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(i);

    if(status==Environment.SUCCESS) {
      return getEnvironment().getRoot();
    } else {
      throw new VisitFailure();
    }
  }

  /**
   * Method visitLight
   * @param    any                 a  Object
   * @param    i                   a  Introspector
   * @return   an Object
   * @throws   VisitFailure
   * @see      Introspector
   * 
   */
  public Object visitLight(Object any,Introspector i) throws VisitFailure {

    // Builds the term directly without any environment, so this works before setEnvironment or
    // init has run; both arguments are ignored.
    return LAST_NON_EMPTY.make();
  }

  /**
   * Method visit
   * @param    i                   a  Introspector
   * @return   a int
   * @see      Introspector
   * 
   */
  public int visit(Introspector i) {
    // Replaces the current subject with a new LAST_NON_EMPTY term whatever it held, and always
    // reports success, so this strategy never fails.
    getEnvironment().setSubject(LAST_NON_EMPTY.make());
        return Environment.SUCCESS;
  }
}
