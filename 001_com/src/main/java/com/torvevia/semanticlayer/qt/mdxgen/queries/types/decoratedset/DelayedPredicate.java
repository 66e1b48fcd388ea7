/*
 * Represents an immutable tree node that holds one LogicalExpression child, as one kind of
 * DecoratedSet. Other code gets instances only through make, which fills a fresh object, hashes it
 * from the child and passes it to the shared factory, returning the factory's result. For that
 * reason the setters return a new node and leave this one unchanged. The node converts to and from
 * an ATerm application named after symbolName, prints as DelayedPredicate(...), and exposes its
 * single child to visitors by index. Sharing equivalence compares the child by reference, while
 * the two compare methods order distinct nodes.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class DelayedPredicate extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet implements Visitable  {
  
  private DelayedPredicate() {}
  /**
   * Cached hash, computed once from the child in initHashCode and returned by hashCode().
   */
  private int hashCode;
  /**
   * Used only by fromTerm to read the symbol name; its predicate field is never set.
   */
  private static DelayedPredicate proto = new DelayedPredicate();
  private  LogicalExpression _predicate;
  
  public static DelayedPredicate make(LogicalExpression _predicate) {
    // build a fresh instance and let the factory return the shared one
    DelayedPredicate newProto = new DelayedPredicate();
    // use a private setter to escape from immutabilité
    newProto.initHashCode( _predicate);
    
    // The cast result, not newProto, is what callers receive, so they must keep the returned
    // value.
    return (DelayedPredicate) factory.build(newProto);
    
  }
  
  // initialize fields of the prototype
  private void init( LogicalExpression _predicate, int hashCode) {
    this._predicate = _predicate;
    this.hashCode = hashCode;
  }
  private void initHashCode( LogicalExpression _predicate) {
    this._predicate = _predicate;
    // Must follow the field assignment above, because hashFunction reads _predicate; a null
    // predicate throws NullPointerException there.
    this.hashCode = hashFunction();
  }
  
  public String symbolName() {
    return "DelayedPredicate";
  }
  
  private  int getArity() {
    return 1;
  }
  
  public SharedObject duplicate() {
    return this;
  }
  
  
  
  
  
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    
    
    buffer.append("DelayedPredicate(");
    _predicate.toStringBuilder(buffer);
    buffer.append(")");
    
  }
  
  public int compareToLPO(Object o) {
    
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    // Orders first by constructor name and then by the child, without looking at hash codes.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    
    DelayedPredicate tco = (DelayedPredicate) ao;
    int _predicateCmp = _predicate.compareToLPO(tco._predicate);
    if(_predicateCmp != 0) return _predicateCmp;
    
    // Reached only when the child compares equal while the two nodes are distinct objects.
    throw new RuntimeException("Unable to compare");
    
  }
  public int compareTo(Object o) {
    
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    // Hash codes decide first, so this order is quick but unrelated to term structure; symbol name
    // and child only break ties.
    if(this.hashCode() != ao.hashCode()) { return (this.hashCode() < ao.hashCode()) ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    
    
    DelayedPredicate tco = (DelayedPredicate) ao;
    int _predicateCmp = _predicate.compareTo(tco._predicate);
    if(_predicateCmp != 0) return _predicateCmp;
    
    throw new RuntimeException("Unable to compare");
    
  }
  public final int hashCode() { return hashCode; }
  public final boolean equivalent(SharedObject obj) {
    // Children are compared by reference, so a predicate that is equal but a different object
    // makes the nodes not equivalent.
    if (obj instanceof DelayedPredicate) {
      DelayedPredicate peer = (DelayedPredicate) obj;
      return
        _predicate==peer._predicate
        ;
    } else {
      return false;
    }
  }
  
  public  boolean isDelayedPredicate() {
    return true;
  }
  
  
  public  LogicalExpression getpredicate() {
    
    
    return _predicate;
  }
  
  public  DecoratedSet setpredicate( LogicalExpression set_arg) {
    // Builds a new node through make instead of changing the receiver.
    return make(set_arg);
  }
  
  public ATerm toATerm() {
    // Applies an unquoted function symbol of arity 1 to the child's ATerm; fromTerm reverses this.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
      new ATerm[] { getpredicate().toATerm() });
  }
  
  public static DecoratedSet fromTerm(ATerm trm) {
    
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the symbol name is checked; a non-application or a different name gives null.
      if(proto.symbolName().equals(appl.getName())) {
        return make( LogicalExpression.fromTerm(appl.getArgument(0))
          );
      }
    }
    
    return null;
  }
  
  public int getChildCount() {
    return 1;
  }
  
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  _predicate ;
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // The cast throws ClassCastException when v is not a LogicalExpression.
      case 0:  return make( (LogicalExpression) v );
      
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildren(Visitable[] childs) {
    // Exactly one child is accepted; any other length throws.
    if (childs.length == 1)
      return make((LogicalExpression) childs[0]);
    else
      throw new IndexOutOfBoundsException();
  }
  
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[1];
    children[0] =  _predicate ;
    
    return children;
  }
  
  
  
  
  // mixes the child hash into a seed derived from the arity
  protected int hashFunction() {
    int a, b, c;
    {
      // Set up the internal state
      a = 0x9e3779b9; /* the golden ratio; an arbitrary value */
      b = -287269120;
      c = getArity();
      
      // The child's hash is the only input and is added unshifted; the nine mixing rounds then
      // spread it into c, which is returned.
      a += ((Object) _predicate).hashCode();
      
      a -= b; a -= c; a ^= (c >> 13);
      b -= c; b -= a; b ^= (a << 8);
      c -= a; c -= b; c ^= (b >> 13);
      a -= b; a -= c; a ^= (c >> 12);
      b -= c; b -= a; b ^= (a << 16);
      c -= a; c -= b; c ^= (b >> 5);
      a -= b; a -= c; a ^= (c >> 3);
      b -= c; b -= a; b ^= (a << 10);
      c -= a; c -= b; c ^= (b >> 15);
      
    }
    
    
    return c;
    
    
  }
  
}
