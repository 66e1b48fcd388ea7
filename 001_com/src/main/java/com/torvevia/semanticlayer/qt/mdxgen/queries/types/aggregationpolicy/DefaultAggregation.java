/*
 * Represents an immutable aggregation policy node with one child, an AggregationFunction, as a
 * shared term object. Instances come only from make. It fills a fresh candidate, computes its hash
 * from the child and returns what the inherited factory's build gives back. Setters and child
 * replacement call make again rather than mutating. The node converts to and from the ATerm form
 * DefaultAggregation(f), prints in that shape, exposes its child to Visitable traversals, and
 * orders itself against other terms either by hash or by name and child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DefaultAggregation extends AggregationPolicy implements Visitable  {
  
  private int hashCode;
  private DefaultAggregation() {}
  /**
   * Prototype with no child set; fromTerm reads only its symbol name from it.
   */
  private static DefaultAggregation proto = new DefaultAggregation();
  private AggregationFunction _function;

  /**
   * The child and hash are set before build sees the candidate, because hashCode returns the
   * stored field and equivalent reads the child.
   */
  public static DefaultAggregation make(AggregationFunction _function) {
    DefaultAggregation newProto = new DefaultAggregation();
    newProto.initHashCode( _function );
    return (DefaultAggregation) factory.build(newProto);
  }

  /**
   * Sets the child together with a caller-supplied hash without recomputing it, so the two must
   * already agree.
   */
  private void init(AggregationFunction _function, int hashCode) {
    this._function = _function;
    this.hashCode = hashCode;
  }
  private void initHashCode(AggregationFunction _function) {
    this._function = _function;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "DefaultAggregation";
  }

  private int getArity() {
    return 1;
  }

  /**
   * Returns the same object rather than a copy, since no method changes a built instance.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DefaultAggregation");
    buffer.append('(');
    _function.toStringBuilder(buffer);
    buffer.append(')');
  }

  /**
   * Orders by symbol name first, then by the child's own compareToLPO, with no hash step. The cast
   * runs only after the names matched.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    
    {
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) { return symbCmp; }
    }
    DefaultAggregation tco = (DefaultAggregation) ao;
    {
      int _functionCmp = _function.compareToLPO(tco._function);
      if(_functionCmp != 0) { return _functionCmp; }
    }
    // Reached when name and child compare equal although the two objects are different references.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    
    // Unequal stored hashes decide at once, e.g. 5 against 9 yields -1. The order therefore
    // follows hash values and falls back to name and child only on a tie.
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }

    {
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) { return symbCmp; }
    }
    DefaultAggregation tco = (DefaultAggregation) ao;
    {
      int _functionCmp = _function.compareTo(tco._function);
      if(_functionCmp != 0) { return _functionCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  /* EFFICIENT EQUAL */
  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    // The child is compared by reference, so equivalence needs the very same AggregationFunction
    // object.
    if (obj instanceof DefaultAggregation) {
      DefaultAggregation peer = (DefaultAggregation) obj;
      /* EFFICIENT EQUAL TEST */
      return          ((_function == peer._function))
        ;
    } else {
      return false;
    }
  }

    public boolean isDefaultAggregation() {
      return true;
    }

  public AggregationFunction getfunction() {
    return _function;
  }
  /**
   * Leaves this node unchanged and returns a new one built through make.
   */
  public AggregationPolicy setfunction(AggregationFunction set_arg) {
    return  make(set_arg) ;
  }

  public ATerm toATerm() {
    // The function symbol carries the name DefaultAggregation, arity 1, unquoted. Its sole
    // argument is the child's own ATerm.
    ATerm term = atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
					new ATerm [] {
      
              getfunction().toATerm()
      
					});
    
    return term;
  }
  
  public static AggregationPolicy fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only an application with this symbol name is decoded; any other term, including a
      // non-application, yields null.
      if(proto.symbolName().equals(appl.getName())) {
        return make(
        
      AggregationFunction.fromTerm(appl.getArgument(0))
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
      case 0: return _function;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      
      // A replacement that is not an AggregationFunction fails the cast with ClassCastException.
      case 0 : return make( (AggregationFunction) v);
      
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1) {
      return make( (AggregationFunction) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[] { _function };
  }

  
  protected int hashFunction() {
    int a, b, c; 
    a = -1640531527;
    b = 1598570752;
    c = getArity();
    
    
    // The child's hash is folded into a, then rounds of subtract and shift-xor mix a, b and c, and
    // c is returned. Changing any step changes every stored hash and so the compareTo order.
    a += (_function.hashCode());

    a -= b; a -= c; a ^= (c >> 13); 
    b -= c; b -= a; b ^= (a << 8); 
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12); 
    b -= c; b -= a; b ^= (a << 16); 
    c -= a; c -= b; c ^= (b >> 5); 
    a -= b; a -= c; a ^= (c >> 3); 
    b -= c; b -= a; b ^= (a << 10); 
    c -= a; c -= b; c ^= (b >> 15);
    return c;
  }
  
}
