/*
 * Represents an immutable, shared term node pairing a Hierarchy with a Level, as the two-child
 * variant of FilterObject. make sets both children, computes the hash from them and hands the
 * prototype to the shared factory. Every setter and setChildAt route back through make, so
 * replacing one child yields another node while the other child is carried over. The children keep
 * a fixed order, hierarchy at index 0 and level at index 1, which printing, comparison, ATerm
 * conversion and the Visitable methods all follow.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject;

public final class HierarchicalFilterObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject implements tom.library.sl.Visitable {

  /**
   * Computed once from both children by initHashCode and returned as is by hashCode(); this stays
   * correct because no shown method reassigns either child once make has returned.
   */
  private  int hashCode;

  private  HierarchicalFilterObject() {}
  /**
   * Used only by the static fromTerm to read symbolName; both of its children are null.
   */
  private static HierarchicalFilterObject proto = new HierarchicalFilterObject();
  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _deepestHierarchyLevel;

  /**
   * Both children must be set before the hash is computed, and the hash before factory.build,
   * which matches against existing nodes through hashCode and equivalent.
   */
  public static HierarchicalFilterObject make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy,com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _deepestHierarchyLevel) {
    HierarchicalFilterObject newProto = new HierarchicalFilterObject();
    newProto.initHashCode( _hierarchy,_deepestHierarchyLevel );
    return (HierarchicalFilterObject) factory.build( newProto );
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy,com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _deepestHierarchyLevel,int hashCode) {
    this._hierarchy = _hierarchy;
    this._deepestHierarchyLevel = _deepestHierarchyLevel;
    this.hashCode = hashCode;
  }
  private void initHashCode(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy,com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _deepestHierarchyLevel) {
    this._hierarchy = _hierarchy;
    this._deepestHierarchyLevel = _deepestHierarchyLevel;
    this.hashCode = hashFunction();
  }

  public  String symbolName() {
    return "HierarchicalFilterObject";
  }

  private  int getArity() {
    return 2;
  }

        /**
         * Returning this is enough because the prototype given to the factory is always a fresh
         * object made inside make.
         */
        public  shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Writes the children in index order separated by a comma, e.g. HierarchicalFilterObject(h,l),
   * where h and l are each child's own printed form.
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("HierarchicalFilterObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _deepestHierarchyLevel.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name, then by hierarchy, and looks at the level only when the hierarchies
   * tie; no hash shortcut is used, so the result follows names and structure.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    HierarchicalFilterObject tco = (HierarchicalFilterObject)ao;
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _deepestHierarchyLevelCmp = _deepestHierarchyLevel.compareToLPO(tco._deepestHierarchyLevel);
    if(_deepestHierarchyLevelCmp != 0) { return _deepestHierarchyLevelCmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Nodes with different cached hashes are ordered by hash alone; symbol name, hierarchy and then
   * level are consulted only on a hash tie, in that order.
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
    HierarchicalFilterObject tco = (HierarchicalFilterObject)ao;
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    int _deepestHierarchyLevelCmp = _deepestHierarchyLevel.compareTo(tco._deepestHierarchyLevel);
    if(_deepestHierarchyLevelCmp != 0) { return _deepestHierarchyLevelCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Both children must be the same objects, by reference, for a match; a node that shares only the
   * hierarchy is not equivalent.
   */
  public final boolean equivalent(shared.SharedObject obj) {
    if (obj instanceof HierarchicalFilterObject) {
      HierarchicalFilterObject peer = (HierarchicalFilterObject) obj;
      return
        this._hierarchy==peer._hierarchy&&this._deepestHierarchyLevel==peer._deepestHierarchyLevel;
    }
    return false;
  }

  
  public boolean isHierarchicalFilterObject() {
    return true;
  }

  
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  
  /**
   * Keeps the current level and returns the node for the new hierarchy; this node is not changed.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject sethierarchy( com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg,_deepestHierarchyLevel);
  }

  
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getdeepestHierarchyLevel() {
    return _deepestHierarchyLevel;
  }

  
  /**
   * Keeps the current hierarchy and returns the node for the new level.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject setdeepestHierarchyLevel( com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level set_arg) {
    return make(_hierarchy,set_arg);
  }

  
  /**
   * Builds an application of arity 2 whose arguments follow child order, hierarchy first, which is
   * the order fromTerm reads back.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(
          symbolName(),
          getArity(),
          false),
        new aterm.ATerm[] { 
              gethierarchy().toATerm()        ,  getdeepestHierarchyLevel().toATerm()        });
  }

  /**
   * Accepts only an ATermAppl named "HierarchicalFilterObject"; argument 0 becomes the Hierarchy
   * and argument 1 the Level, and any other term yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0))        ,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(1))        );
      }
    }
    return null;
  }


  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _deepestHierarchyLevel;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replaces one child and carries the other over, e.g. setChildAt(1, v) gives make(_hierarchy,
   * v); a value of the wrong type fails its cast, and indexes other than 0 and 1 throw.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v,_deepestHierarchyLevel);
      case 1: return make(_hierarchy,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two elements in child order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) { 
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0],(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) childs[1]);
    } else { 
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {    _hierarchy    ,    _deepestHierarchyLevel    };
  }
    
  /**
   * Folds both child hashes into a, sets c to the arity, then mixes a, b and c through three
   * rounds of subtract, shift and xor, returning c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x743f5100;
    c = this.getArity();
    // The hierarchy's hash is shifted left by 8 before the level's is added, so swapping two
    // children with the same pair of hashes changes the sum.
    a += (((_hierarchy ).hashCode())<<8);
    a += (((_deepestHierarchyLevel ).hashCode()));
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
