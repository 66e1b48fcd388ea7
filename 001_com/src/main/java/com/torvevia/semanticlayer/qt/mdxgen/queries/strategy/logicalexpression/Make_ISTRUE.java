/*
 * Produces an ISTRUE node that wraps the ScalarExpression computed by one child strategy, so the
 * node can be built inside a strategy traversal. The single child lives in expr and is exposed as
 * child 0. Every environment-based call binds an Environment first and then runs
 * visit(Introspector), which lets expr put its result in the subject and then replaces that
 * subject with the ISTRUE node. visitLight does the same without an environment, by passing the
 * input to expr and wrapping its return value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

 public class Make_ISTRUE implements Strategy
 { 
	    protected Environment environment;
 
	    public void setEnvironment(Environment env)
	    { this.environment = env; }
 
	    public Environment getEnvironment()
	    {
	      // Calling visit(Introspector) before the environment is bound lands here with a
	      // RuntimeException.
	      if(environment != null) return this.environment;
	      else throw new RuntimeException("environment not initialized");
	    } 
 private  Strategy  expr  ;

 

 public int getChildCount()
 { return 1; }

 public  Visitable  getChildAt(int index)
 { 
    switch(index)
     {
       case 0: return expr;
       default: throw new IndexOutOfBoundsException();
     }
 } 



 public  Visitable  setChildAt(int index,  Visitable  child)
 { 
    switch(index)
     {
       // The child must be a Strategy, or the cast throws; the strategy is changed in place and
       // returns itself.
       case 0: expr =(Strategy) child; return this;
       default: throw new IndexOutOfBoundsException();
     }
 } 

 public Visitable[] getChildren()
 {
  Visitable[] children = new Visitable[1];
  children[0] = (Visitable) expr;
  return children;
 }

 public Visitable setChildren(Visitable[] children)
 {
  // An empty array throws ArrayIndexOutOfBoundsException, and entries after the first are ignored.
  expr =(Strategy) children[0];
  return this;
 }

 public Visitable visit(Environment envt) throws VisitFailure
 { return (Visitable) visit(envt,VisitableIntrospector.getInstance());}
 public Visitable visit(Visitable any) throws VisitFailure
 { return (Visitable) visit(any,VisitableIntrospector.getInstance());}
 /**
  * Uses the shared VisitableIntrospector instance and casts the result back to Visitable.
  */
 public Visitable visitLight(Visitable any) throws VisitFailure
 { return (Visitable) visitLight(any,VisitableIntrospector.getInstance());}

 public Object visit(Environment envt, Introspector i) throws VisitFailure
 { 
  AbstractStrategy.init(this,envt);
  int status = visit(i);
  if(status == Environment.SUCCESS) return environment.getSubject();
  else throw new VisitFailure();
 }

 public Object visit(Object any, Introspector i) throws VisitFailure
 {
  AbstractStrategy.init(this,new Environment());
  getEnvironment().setRoot(any);

  int status = visit(i);
  if(status == Environment.SUCCESS) return getEnvironment().getRoot();
  else throw new VisitFailure();
 }

  public Make_ISTRUE(Strategy  s0 )
 {

   this.expr  =s0 ;

 }

  public Object visitLight( Object any,  Introspector  i) throws VisitFailure
 {
  // expr sees the raw input; its output must be a ScalarExpression for the cast to succeed.
  ScalarExpression  newexpr =(ScalarExpression) expr.visit(any,i);
  return ISTRUE.make(newexpr);
 }

 public int visit( Introspector  i)
 {
  
 expr.visit(i);
// The operand comes from the subject that expr left in the environment, not from its return
// status.
ScalarExpression  newexpr =(ScalarExpression) getEnvironment().getSubject();
getEnvironment().setSubject(ISTRUE.make(newexpr));
 return Environment.SUCCESS;
 }

}
