/*
 * Represents an immutable aggregation policy node with two children, an AggregationFunction and a
 * DimensionList, as a shared term object. make is the only route to an instance. It fills a fresh
 * candidate, computes the hash from both children and returns what the inherited factory's build
 * gives back. The setters and child replacements call make again instead of mutating. The node
 * round-trips through the ATerm form SpecificAggregation(f,d), prints in that shape, exposes its
 * children to Visitable traversals in the order function then dimensions, and compares by hash or
 * by name and children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class SpecificAggregation extends AggregationPolicy implements Visitable  {
  
  private int hashCode;
  private SpecificAggregation() {}
  private static SpecificAggregation proto = new SpecificAggregation();
  private AggregationFunction _function;
private DimensionList _dimensions;

  /**
   * Both children are stored and the hash computed before build sees the candidate, since hashCode
   * and equivalent read those fields.
   */
  public static SpecificAggregation make(AggregationFunction _function,DimensionList _dimensions) {
    SpecificAggregation newProto = new SpecificAggregation();
    newProto.initHashCode( _function,_dimensions );
    return (SpecificAggregation) factory.build(newProto);
  }

  /**
   * Takes the hash from the caller instead of computing it, so it must match the two children
   * given.
   */
  private void init(AggregationFunction _function,DimensionList _dimensions, int hashCode) {
    this._function = _function;
    this._dimensions = _dimensions;
    this.hashCode = hashCode;
  }
  private void initHashCode(AggregationFunction _function,DimensionList _dimensions) {
    this._function = _function;
    this._dimensions = _dimensions;
    this.hashCode = hashFunction();
  }
  public String symbolName() {
    return "SpecificAggregation";
  }

  private int getArity() {
    return 2;
  }

  /**
   * No method mutates a built node, so the node itself serves as its duplicate.
   */
  public SharedObject duplicate() {
    return this;
  }

  /**
   * Writes e.g. SpecificAggregation(F,D), where F and D are the children's own text and the comma
   * has no space after it.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SpecificAggregation");
    buffer.append('(');
    _function.toStringBuilder(buffer);
    buffer.append(',');
    _dimensions.toStringBuilder(buffer);
    buffer.append(')');
  }

  /**
   * Name first, then function, then dimensions. A later part is consulted only when all earlier
   * parts tie.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    
    {
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) { return symbCmp; }
    }
    SpecificAggregation tco = (SpecificAggregation) ao;
    {
      int _functionCmp = _function.compareToLPO(tco._function);
      if(_functionCmp != 0) { return _functionCmp; }
    }{
      int _dimensionsCmp = _dimensions.compareToLPO(tco._dimensions);
      if(_dimensionsCmp != 0) { return _dimensionsCmp; }
    }
    // Reached when name and both children tie although the objects are different references.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) { return 0; }
    
    // Differing stored hashes settle the order at once, so this is a hash order, not a structural
    // one.
    if(hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }

    {
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) { return symbCmp; }
    }
    SpecificAggregation tco = (SpecificAggregation) ao;
    {
      int _functionCmp = _function.compareTo(tco._function);
      if(_functionCmp != 0) { return _functionCmp; }
    }{
      int _dimensionsCmp = _dimensions.compareTo(tco._dimensions);
      if(_dimensionsCmp != 0) { return _dimensionsCmp; }
    }
    throw new RuntimeException("Unable to compare");
  }

  /* EFFICIENT EQUAL */
  public final int hashCode() {
    return hashCode;
  }

  /**
   * Both children are compared by reference, so equivalence needs the identical function and the
   * identical dimension list objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof SpecificAggregation) {
      SpecificAggregation peer = (SpecificAggregation) obj;
      /* EFFICIENT EQUAL TEST */
      return          ((_function == peer._function)) &&((_dimensions == peer._dimensions))
        ;
    } else {
      return false;
    }
  }

    public boolean isSpecificAggregation() {
      return true;
    }

  public AggregationFunction getfunction() {
    return _function;
  }
  /**
   * Keeps the current dimensions and returns a new node; this node is not changed.
   */
  public AggregationPolicy setfunction(AggregationFunction set_arg) {
    return  make(set_arg,_dimensions) ;
  }
public DimensionList getdimensions() {
    return _dimensions;
  }
  /**
   * Keeps the current function and returns a new node with the given dimensions.
   */
  public AggregationPolicy setdimensions(DimensionList set_arg) {
    return  make(_function,set_arg) ;
  }

  /**
   * Arity 2 and the argument order function then dimensions must match fromTerm, which reads
   * argument 0 as the function and argument 1 as the dimensions.
   */
  public ATerm toATerm() {
    ATerm term = atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
					new ATerm [] {
      
              getfunction().toATerm()
      
              , getdimensions().toATerm()
      
					});
    
    return term;
  }
  
  /**
   * Returns null for a non-application or a different symbol name; otherwise it decodes both
   * arguments and builds through make.
   */
  public static AggregationPolicy fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(
        
      AggregationFunction.fromTerm(appl.getArgument(0)) , DimensionList.fromTerm(appl.getArgument(1))
        );
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _function;
case 1: return _dimensions;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the function and keeps the dimensions, and index 1 does the reverse. Any
   * other index throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      
      case 0 : return make( (AggregationFunction) v,this._dimensions);
case 1 : return make(this._function, (DimensionList) v);
      
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two children in function, dimensions order. A wrong length throws
   * IndexOutOfBoundsException, and a wrong type fails the cast.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2) {
      return make( (AggregationFunction) childs[0], (DimensionList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren() {
    return new Visitable[] { _function, _dimensions };
  }

  
  protected int hashFunction() {
    int a, b, c; 
    a = -1640531527;
    b = -531240448;
    c = getArity();
    
    
    // Shifting the function hash left by 8 before adding the dimensions hash keeps the two
    // children from weighing alike. Function hash 1 with dimensions hash 0 adds 256 to a, while
    // the swapped pair adds 1. Bits shifted past the top are lost.
    a += (_function.hashCode() << 8);
a += (_dimensions.hashCode());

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
