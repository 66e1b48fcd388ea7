/*
 * Builds a ConsEvaluationContext whose head and tail come from two child strategies, so a
 * list-shaped context can be assembled from smaller strategies. visit(Introspector) runs head then
 * tail on the shared environment, reading each result from the subject in turn, and stops at the
 * first non-zero status. visitLight instead applies both children to the same input. The children
 * are exposed as index 0 (head) and 1 (tail) for traversal and replacement.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.evaluationcontext;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.ConsEvaluationContext;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_ConsEvaluationContext  implements Strategy{
    /**
     * The head strategy must yield a HierarchyContext, and the tail an EvaluationContext; the
     * casts in visitLight and visit(i) throw ClassCastException otherwise.
     */
    private  Strategy _HeadEvaluationContext;
    private  Strategy _TailEvaluationContext;
    public  Make_ConsEvaluationContext(Strategy _HeadEvaluationContext,Strategy _TailEvaluationContext){
      this._HeadEvaluationContext=_HeadEvaluationContext;
      this._TailEvaluationContext=_TailEvaluationContext;
    }
    public Object visitLight(Object any, Introspector i) throws VisitFailure {  
  // Both children receive the same any and are called through their full visit, so a VisitFailure
  // from either propagates out.
  HierarchyContext new_HeadEvaluationContext = (HierarchyContext )_HeadEvaluationContext.visit(any,i);
  EvaluationContext new_TailEvaluationContext = (EvaluationContext )_TailEvaluationContext.visit(any,i);
 return ConsEvaluationContext.make(new_HeadEvaluationContext,new_TailEvaluationContext); 
}public int visit(Introspector i) {  
      // A non-zero status is passed up unchanged, and the tail is not run.
      int status = _HeadEvaluationContext.visit(i);
      if (status != 0) {
        return status;
      }
      // The subject must be read here, before the tail runs and overwrites it; the tail therefore
      // starts from the head's result as its subject, not from the original one.
      HierarchyContext new_HeadEvaluationContext = (HierarchyContext)getEnvironment().getSubject();
      status = _TailEvaluationContext.visit(i);
      if (status != 0) {
        return status;
      }
      EvaluationContext new_TailEvaluationContext = (EvaluationContext)getEnvironment().getSubject();
      // For example, if the head leaves h and the tail leaves t as subject, the subject becomes
      // ConsEvaluationContext.make(h, t).
      getEnvironment().setSubject(ConsEvaluationContext.make(new_HeadEvaluationContext,new_TailEvaluationContext)); 
      return 0; 
}
    protected Environment environment;
    public void setEnvironment(Environment env) {
      this.environment = env;
    }
    public Environment getEnvironment() {
      if (environment != null) {
        return this.environment;
      } else {
        throw new RuntimeException("environment not initialized");
      }
    }
    public int getChildCount() {
      return 2;
    }
    public Visitable getChildAt(int index) {
      switch (index) {
        case 0: return  _HeadEvaluationContext;
        case 1: return  _TailEvaluationContext;
        default: throw new IndexOutOfBoundsException();
      }
    }
    public Visitable setChildAt(int index, Visitable child) {
      switch (index) {
        case 0: 
       _HeadEvaluationContext = (Strategy)child;
          return this;
        case 1: 
       _TailEvaluationContext = (Strategy)child;
          return this;
        default: throw new IndexOutOfBoundsException();
      }
    }
    public Visitable[] getChildren() {
      Visitable[] children = new Visitable[getChildCount()];
       children[0] =  _HeadEvaluationContext;
       children[1] =  _TailEvaluationContext;
      return children;
    }
    /**
     * Expects at least two entries, head then tail, each a Strategy; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Visitable setChildren(Visitable[] children) {
       _HeadEvaluationContext = (Strategy)children[0];
       _TailEvaluationContext = (Strategy)children[1];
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
     * Unlike visit(Environment, Introspector), this returns the root of a fresh environment rooted
     * at any, not the subject.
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
