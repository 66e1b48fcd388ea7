/*
 * Builds a CalculatedMember term from a fixed name and a scalar expression produced by one child
 * strategy. The name is a plain String handed straight to CalculatedMember.make and is not a
 * child, so traversals see and replace only the expression strategy. visitLight runs the child on
 * the input and builds the term directly. visit(Introspector) runs the child on the environment's
 * subject and writes the built term back as the new subject.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.calculateditem;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditem.CalculatedMember;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_CalculatedMember implements Strategy {

    protected Environment environment;

    public void setEnvironment(Environment env) {
        this.environment = env;
    }

    public Environment getEnvironment() {
        if(this.environment != null) {
            return this.environment;
        } else {
            throw new RuntimeException("environment not initialized");
        }
    }

    /**
     * _name is fixed at construction and cannot be changed through setChildAt or setChildren; only
     * _expr is visitable.
     */
    private String _name;
    private Strategy _expr;

    /**
     * The count is one because _name is not a strategy and so is not counted as a child.
     */
    public int getChildCount() { return 1; }

    public tom.library.sl.Visitable getChildAt(int index) {
 switch(index) {
     case 0: return (tom.library.sl.Visitable) _expr;
     default: throw new IndexOutOfBoundsException();  
 }
    }

    public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
 switch(index) {
     case 0: _expr=(Strategy) child; return (tom.library.sl.Visitable) this;
     default: throw new IndexOutOfBoundsException();  
 }
    }

    public tom.library.sl.Visitable[] getChildren() {
 return new tom.library.sl.Visitable[] {_expr};
    }

    /**
     * Reads only the first entry; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
 _expr = (Strategy) children[0];
 return (tom.library.sl.Visitable) this;
    }

    public tom.library.sl.Visitable visit(Environment envt) throws VisitFailure {
        return (tom.library.sl.Visitable) visit(envt,VisitableIntrospector.getInstance());
    }

    public tom.library.sl.Visitable visit(tom.library.sl.Visitable any) throws VisitFailure {
        return (tom.library.sl.Visitable) visit(any,VisitableIntrospector.getInstance());
    }

    public tom.library.sl.Visitable visitLight(tom.library.sl.Visitable any) throws VisitFailure {
        return (tom.library.sl.Visitable) visitLight(any,VisitableIntrospector.getInstance());
    }

    /**
     * Binds to the given environment and returns the subject left by the sequential visit, which
     * is the new CalculatedMember.
     */
    public Object visit(Environment envt, tom.library.sl.Introspector introspector) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this,envt);

        int status = visit(introspector);
        if(status==tom.library.sl.Environment.SUCCESS) {
            return this.environment.getSubject();
        } else {  
            throw new VisitFailure();
        }
    }

    /**
     * Uses a new environment rooted at any and, after the sequential visit, returns the root
     * rather than the subject.
     */
    public Object visit(Object any, tom.library.sl.Introspector introspector) throws VisitFailure {
        tom.library.sl.AbstractStrategy.init(this,new Environment());
        this.getEnvironment().setRoot(any);

        int status = visit(introspector);
        if(status==tom.library.sl.Environment.SUCCESS) {
            return this.getEnvironment().getRoot();
        } else {  
            throw new VisitFailure();
        }
    }

  /**
  Constructor
   */
  public Make_CalculatedMember(String _name, Strategy _expr) {
   this._name= _name;
   this._expr= _expr;
  }

    /**
     * The child's result must be a ScalarExpression or the cast throws ClassCastException; for
     * example, name "M" and expression E give CalculatedMember.make("M", E).
     */
    public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
        final 
        ScalarExpression new_expr = (ScalarExpression)_expr.visit(any,introspector); 
        return CalculatedMember.make(_name, new_expr);
    }

  public int visit(Introspector introspector) {

    // The child's output is read back from this strategy's environment subject, so the child must
    // have worked on that same environment.
    _expr.visit(introspector);
     final 
    ScalarExpression new_expr = (ScalarExpression)getEnvironment().getSubject();

   // Replaces the subject with the new term; SUCCESS is returned on every path.
   getEnvironment().setSubject(CalculatedMember.make(_name, new_expr));

   return tom.library.sl.Environment.SUCCESS;
  }

}
