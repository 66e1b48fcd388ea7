/*
 * Builds a NamedSet term from a fixed name and a set expression produced by one child strategy.
 * The name is a plain String passed unchanged to NamedSet.make and is not a child, so traversals
 * see and replace only the set strategy. visitLight runs the child on the input and returns the
 * built term. visit(Introspector) runs the child on the environment's subject and stores the built
 * term as the new subject.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.calculateditem;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditem.NamedSet;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.VisitableIntrospector;

public class Make_NamedSet implements Strategy {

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
     * _name is set once in the constructor and is untouched by setChildAt or setChildren; only
     * _set takes part in traversal.
     */
    private String _name;
    private Strategy _set;

    /**
     * The count is one because _name is a String, not a strategy.
     */
    public int getChildCount() { return 1; }

    public tom.library.sl.Visitable getChildAt(int index) {
 switch(index) {
     case 0: return (tom.library.sl.Visitable) _set;
     default: throw new IndexOutOfBoundsException();  
 }
    }

    public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
 switch(index) {
     case 0: _set=(Strategy) child; return (tom.library.sl.Visitable) this;
     default: throw new IndexOutOfBoundsException();  
 }
    }

    public tom.library.sl.Visitable[] getChildren() {
 return new tom.library.sl.Visitable[] {_set};
    }

    /**
     * Reads only the first entry; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
 _set = (Strategy) children[0];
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
     * is the new NamedSet.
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
     * Starts from a new environment rooted at any and, after the sequential visit, returns the
     * root rather than the subject.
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
  public Make_NamedSet(String _name, Strategy _set) {
   this._name= _name;
   this._set= _set;
  }

    /**
     * The child's result must be a SetExpression or the cast throws ClassCastException; for
     * example, name "S" and set expression X give NamedSet.make("S", X).
     */
    public Object visitLight(Object any, Introspector introspector) throws VisitFailure {
        final 
        SetExpression new_set = (SetExpression)_set.visit(any,introspector); 
        return NamedSet.make(_name, new_set);
    }

  public int visit(Introspector introspector) {

    // The child's output is taken from the environment subject afterwards, so the child must have
    // worked on this same environment.
    _set.visit(introspector);
     final 
    SetExpression new_set = (SetExpression)getEnvironment().getSubject();

   // Replaces the subject with the new term; SUCCESS is returned on every path.
   getEnvironment().setSubject(NamedSet.make(_name, new_set));

   return tom.library.sl.Environment.SUCCESS;
  }

}
