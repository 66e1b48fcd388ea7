/*
 * Yields a DefaultContext term no matter what it is applied to, in the form of a Strategy that
 * other strategies can hold as a child. The environment-based overloads all delegate to
 * visit(Introspector), which writes DefaultContext.make() into the environment's subject and
 * returns 0. visitLight returns the same kind of term but bypasses the environment entirely.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.evaluationcontext;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.DefaultContext;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_DefaultContext  implements Strategy{
    public  Make_DefaultContext(){
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure {  
      return DefaultContext.make(); 
}public int visit(Introspector i) {  
      // The status returned is always 0, so neither visit(…, Introspector) method throws
      // VisitFailure on account of this strategy.
      getEnvironment().setSubject( DefaultContext.make()); 
      return 0; 
}
    protected Environment environment;
    public void setEnvironment(Environment env) {
      this.environment = env;
    }
    /**
     * A RuntimeException here means visit(Introspector) was called before any environment was set.
     */
    public Environment getEnvironment() {
      if (environment != null) {
        return this.environment;
      } else {
        throw new RuntimeException("environment not initialized");
      }
    }
    public int getChildCount() {
      return 0;
    }
    /**
     * Having no children, this rejects every index; getChildren likewise returns an empty array.
     */
    public Visitable getChildAt(int index) {
      switch (index) {
        default: throw new IndexOutOfBoundsException();
      }
    }
    public Visitable setChildAt(int index, Visitable child) {
      switch (index) {
        default: throw new IndexOutOfBoundsException();
      }
    }
    public Visitable[] getChildren() {
      Visitable[] children = new Visitable[getChildCount()];
      return children;
    }
    public Visitable setChildren(Visitable[] children) {
      return this;
    }
    public Visitable visit(Environment envt) throws VisitFailure {
      return (Visitable) this.visit(envt, VisitableIntrospector.getInstance() );
    }
    public Visitable visit(Visitable any) throws VisitFailure {
      return (Visitable) this.visit( any, VisitableIntrospector.getInstance() );
    }
    public Visitable visitLight(Visitable any) throws VisitFailure {
      return (Visitable) this.visitLight( any, VisitableIntrospector.getInstance() );
    }
    /**
     * The environment is initialised before visit(i) because that method writes to it; on success
     * the subject, now a DefaultContext, is returned.
     */
    public Object visit(Environment envt, Introspector i) throws VisitFailure {   
      AbstractStrategy.init(this,envt); 
      switch(this.visit(i)) { 
      case 0:
        return environment.getSubject(); 
      default:
          throw new VisitFailure(); 
      } 
}
    /**
     * The input becomes the root of a brand-new Environment, and the value returned is that
     * environment's root after the subject has been set.
     */
    public Object visit(Object any, Introspector i) throws VisitFailure {   
      AbstractStrategy.init(this, new Environment() ); 
      this.getEnvironment().setRoot( any); 
      switch(this.visit(i)) { 
      case 0:
        return this.getEnvironment().getRoot();
      default:
          throw new VisitFailure(); 
      } 
}
}
