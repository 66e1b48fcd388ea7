/*
 * Represents an immutable, shared term node that wraps a single QueryObject child as one variant
 * of FilterObject. Every instance comes from make, which fills a fresh prototype, computes its
 * hash and passes it to the shared factory, so the setters return nodes rather than changing this
 * one. The node converts to and from ATerm form through toATerm and fromTerm, and the Visitable
 * child methods expose its one child to tom.library.sl traversals.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject;

public final class FlatFilterObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject implements tom.library.sl.Visitable {

  /**
   * Computed once by initHashCode from the child's hash; hashCode() returns it without
   * recomputing, which holds only because no shown method reassigns _object once make has
   * returned.
   */
  private  int hashCode;

  private  FlatFilterObject() {}
  /**
   * Kept only so the static fromTerm can call symbolName; its child is null, so it must never be
   * hashed, printed or compared.
   */
  private static FlatFilterObject proto = new FlatFilterObject();
  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _object;

  /**
   * The child must be set and the hash computed before factory.build, because the factory looks up
   * an existing equal node through hashCode and equivalent.
   */
  public static FlatFilterObject make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _object) {
    FlatFilterObject newProto = new FlatFilterObject();
    newProto.initHashCode( _object );
    return (FlatFilterObject) factory.build( newProto );
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _object,int hashCode) {
    this._object = _object;
    this.hashCode = hashCode;
  }
  private void initHashCode(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _object) {
    this._object = _object;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "FlatFilterObject";
  }

  private  int getArity() {
    return 1;
  }

        /**
         * Returns this rather than a copy, because make always hands the factory a freshly created
         * prototype that nothing else references.
         */
        public  shared.SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("FlatFilterObject(");
    _object.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name first, then by the child's own LPO order, with no hash shortcut; e.g.
   * against a HierarchicalFilterObject it returns a negative value, since "FlatFilterObject" sorts
   * before "HierarchicalFilterObject", and the cast below is only reached when the names match.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    FlatFilterObject tco = (FlatFilterObject)ao;
    int _objectCmp = _object.compareToLPO(tco._object);
    if(_objectCmp != 0) { return _objectCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The cached hashes are the first key, so this order is not alphabetical: nodes with different
   * hashes are ordered by hash value alone, and symbol name and child decide only when the hashes
   * tie.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if(ao == this) { return 0; }
    if(this.hashCode() != ao.hashCode())
        { return this.hashCode() < ao.hashCode() ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    FlatFilterObject tco = (FlatFilterObject)ao;
    int _objectCmp = _object.compareTo(tco._object);
    if(_objectCmp != 0) { return _objectCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Compares the child by reference, not with equals; this is the test the shared factory relies
   * on when matching a prototype to an existing node.
   */
  public final boolean equivalent(shared.SharedObject obj) {
    if (obj instanceof FlatFilterObject) {
      FlatFilterObject peer = (FlatFilterObject) obj;
      return
        this._object==peer._object;
    }
    return false;
  }

  
  public boolean isFlatFilterObject() {
    return true;
  }

  
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getobject() {
    return _object;
  }

  
  /**
   * Leaves this node unchanged and returns the shared node for the new child.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject setobject( com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject set_arg) {
    return make(set_arg);
  }

  
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(
          symbolName(),
          getArity(),
          false),
        new aterm.ATerm[] { 
              getobject().toATerm()        });
  }

  /**
   * Accepts only an ATermAppl whose name is "FlatFilterObject"; any other term yields null rather
   * than an exception, and argument 0 is converted through QueryObject.fromTerm.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject.fromTerm(appl.getArgument(0))        );
      }
    }
    return null;
  }


  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _object;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 is the only valid position; the value is cast to QueryObject, so a Visitable of
   * another type fails with ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The array must hold exactly one element; any other length, including zero, throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) { 
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) childs[0]);
    } else { 
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {    _object    };
  }
    
  /**
   * Seeds a with a fixed constant plus the child's hash and c with the arity, then runs three
   * rounds of subtract, shift and xor across a, b and c so that small changes in the child hash
   * spread over the whole result; b starts from a different constant than in
   * HierarchicalFilterObject.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0xe675b000;
    c = this.getArity();
    a += (((_object ).hashCode()));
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
