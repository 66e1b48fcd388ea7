/*
 * Constructs an LE node from two ScalarExpression operands that two child strategies compute, so
 * the node can be built within a strategy traversal. left and right are exposed as child 0 and
 * child 1 for generic traversal. The entry points set up an Environment and call
 * visit(Introspector), which runs left and then right, reading the subject after each step, and
 * stores the LE node as the subject. visitLight gives the raw input to each child and combines
 * their returned values.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.logicalexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

 public class Make_LE implements Strategy
 { 
	    protected Environment environment;
 
	    public void setEnvironment(Environment env)
	    { this.environment = env; }
 
	    public Environment getEnvironment()
	    {
	      // The environment exists only after an entry point has called AbstractStrategy.init, so
	      // a direct call to visit(Introspector) on a new instance throws here.
	      if(environment != null) return this.environment;
	      else throw new RuntimeException("environment not initialized");
	    } 
 private  Strategy  left  ;
 private  Strategy  right  ;

 

 public int getChildCount()
 { return 2; }

 public  Visitable  getChildAt(int index)
 { 
    switch(index)
     {
       case 0: return left;
       case 1: return right;
       default: throw new IndexOutOfBoundsException();
     }
 } 



 public  Visitable  setChildAt(int index,  Visitable  child)
 { 
    switch(index)
     {
       case 0: left =(Strategy) child; return this;
       case 1: right =(Strategy) child; return this;
       // Indices beyond 1 are rejected to match the two children reported by getChildCount.
       default: throw new IndexOutOfBoundsException();
     }
 } 

 public Visitable[] getChildren()
 {
  Visitable[] children = new Visitable[2];
  children[0] = (Visitable) left;
  children[1] = (Visitable) right;
  return children;
 }

 public Visitable setChildren(Visitable[] children)
 {
  // Exactly two entries are consumed: a shorter array throws ArrayIndexOutOfBoundsException and
  // longer ones have their extra entries ignored.
  left =(Strategy) children[0];
  right =(Strategy) children[1];
  return this;
 }

 public Visitable visit(Environment envt) throws VisitFailure
 { return (Visitable) visit(envt,VisitableIntrospector.getInstance());}
 public Visitable visit(Visitable any) throws VisitFailure
 { return (Visitable) visit(any,VisitableIntrospector.getInstance());}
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

  // On success the root of the fresh environment is returned, not its subject.
  int status = visit(i);
  if(status == Environment.SUCCESS) return getEnvironment().getRoot();
  else throw new VisitFailure();
 }

  public Make_LE(Strategy  s0 ,Strategy  s1 )
 {

   this.left  =s0 ;
   this.right  =s1 ;

 }

  public Object visitLight( Object any,  Introspector  i) throws VisitFailure
 {
  // Both children run on the same input any; each result is cast to ScalarExpression and throws
  // ClassCastException if it is anything else.
  ScalarExpression  newleft =(ScalarExpression) left.visit(any,i);
  ScalarExpression  newright =(ScalarExpression) right.visit(any,i);
  return LE.make(newleft,newright);
 }

 public int visit( Introspector  i)
 {
  
 left.visit(i);
// The left operand is read from the subject immediately after left runs and before right can
// change it.
ScalarExpression  newleft =(ScalarExpression) getEnvironment().getSubject();
 right.visit(i);
ScalarExpression  newright =(ScalarExpression) getEnvironment().getSubject();
// The subject is overwritten with the LE node, and SUCCESS is returned whatever the children's own
// status values were.
getEnvironment().setSubject(LE.make(newleft,newright));
 return Environment.SUCCESS;
 }

}
