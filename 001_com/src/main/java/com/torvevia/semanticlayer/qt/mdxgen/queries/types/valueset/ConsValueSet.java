/*
 * Represents one non-empty cell of an immutable value list, holding a Literal head and a ValueSet
 * tail, and is created only through make, which computes the hash before passing the instance to
 * the shared factory. Setters return new cells instead of changing this one. The index-based child
 * methods expose the same two slots for generic traversal. Terms convert to and from ATerm
 * applications of two arguments named by symbolName. compareToLPO orders by structure, while
 * compareTo puts the hash first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

public  final class ConsValueSet extends ValueSet implements tom.library.sl.Visitable {
  
  private ConsValueSet() {}
  private int hashCode;
  /**
   * Instance kept so that the static fromTerm can call symbolName.
   */
  private static ConsValueSet proto = new ConsValueSet();

  private Literal  _HeadValueSet;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  _TailValueSet;

  /**
   * Fills a fresh cell's fields and hash, then returns what factory.build yields, cast to
   * ConsValueSet, rather than newProto itself; callers must use the returned value.
   */
  public static  ConsValueSet make( Literal  _HeadValueSet,  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  _TailValueSet) {
    ConsValueSet newProto = new ConsValueSet();
    newProto.initHashCode(_HeadValueSet,_TailValueSet);
      return (ConsValueSet) factory.build(newProto);
  }

  private  void init(Literal  _HeadValueSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  _TailValueSet, int hashCode) {
    this._HeadValueSet = _HeadValueSet;
    this._TailValueSet = _TailValueSet;
    this.hashCode = hashCode;
  }
  /**
   * The fields must be set before hashFunction runs, since it reads the children's hash codes; a
   * null head or tail makes that call throw NullPointerException.
   */
  private  void initHashCode(Literal  _HeadValueSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  _TailValueSet) {
    this._HeadValueSet = _HeadValueSet;
    this._TailValueSet = _TailValueSet;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsValueSet";
  }

 private int getArity() {
    return 2;
  }
  
  public SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then by head, then by tail, each compared with compareToLPO; if every
   * part compares equal on a distinct object, it throws instead of returning 0.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    /* compare the children */
    ConsValueSet tco = (ConsValueSet) ao;
    int _HeadValueSetCmp = _HeadValueSet.compareToLPO(tco._HeadValueSet);
    if (_HeadValueSetCmp != 0) {
      return _HeadValueSetCmp;
    }

    int _TailValueSetCmp = _TailValueSet.compareToLPO(tco._TailValueSet);
    if (_TailValueSetCmp != 0) {
      return _TailValueSetCmp;
    }

    throw new RuntimeException("Unable to compare");
  }


  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // The hash is compared first, so the order follows hash codes rather than contents: a cell
    // hashing to 5 sorts before one hashing to 9, whatever their literals.
    if (hashCode != ao.hashCode()) {
      return hashCode < ao.hashCode() ? -1 : 1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }

    /* compare the children */
    ConsValueSet tco = (ConsValueSet) ao;
    int _HeadValueSetCmp = _HeadValueSet.compareTo(tco._HeadValueSet);
    if (_HeadValueSetCmp != 0) {
      return _HeadValueSetCmp;
    }

    int _TailValueSetCmp = _TailValueSet.compareTo(tco._TailValueSet);
    if (_TailValueSetCmp != 0) {
      return _TailValueSetCmp;
    }

    throw new RuntimeException("Unable to compare");
  }  
 
  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * Children are compared with ==, so two cells count as equivalent only when they hold the very
   * same head and tail objects.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof  ConsValueSet ) {
        ConsValueSet peer =  (ConsValueSet) obj;
        return  (_HeadValueSet== peer._HeadValueSet) && (_TailValueSet== peer._TailValueSet) ;
      } else {
        return false;
      }
  }
  
  public boolean isConsValueSet() {
    return true;
  }

  
  public  Literal  getHeadValueSet() {
    return _HeadValueSet;
  }
  
   /**
    * Returns a new cell with the given head and this tail; this cell is unchanged.
    */
   public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  setHeadValueSet( Literal  set_arg) {
     return  make( set_arg, _TailValueSet) ;
   }
  
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  getTailValueSet() {
    return _TailValueSet;
  }
  
   public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  setTailValueSet( com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  set_arg) {
     return  make( _HeadValueSet, set_arg) ;
   }
  

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new aterm.ATerm[]{getHeadValueSet().toATerm(), getTailValueSet().toATerm()});
  }

  /**
   * Decodes argument 0 as a Literal and argument 1 as a ValueSet, recursively; returns null when
   * trm is not an application or its name differs from this variant's.
   */
  public static  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet  fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName() ) ) {
        return  make( Literal.fromTerm(appl.getArgument(0)),  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet.fromTerm(appl.getArgument(1)) );
      }
    }
    return null;
  }
  
  
  public int getChildCount() { 
    return 2;
  }

  public  tom.library.sl.Visitable  getChildAt(int index) { 
    switch (index) {
      case 0: return  _HeadValueSet;
      
      case 1: return  _TailValueSet;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the head and index 1 replaces the tail, in a new cell; v is cast to that
   * slot's type, so a value of the wrong type raises ClassCastException.
   */
  public  tom.library.sl.Visitable  setChildAt(int index,  tom.library.sl.Visitable v) { 
    switch (index) {
      case 0: return  make(( Literal ) v,_TailValueSet);
      case 1: return  make(_HeadValueSet,( com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet ) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable  setChildren( tom.library.sl.Visitable [] childs) { 
    if (childs.length == 2) {
      return  make(( Literal ) childs[0], ( com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet ) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public  tom.library.sl.Visitable [] getChildren() { 
      tom.library.sl.Visitable [] array = new tom.library.sl.Visitable [2];
      array[0] =  _HeadValueSet;
      array[1] =  _TailValueSet;
      return array;
  }
  /**
   * Seeds a and b with fixed constants and c with the arity 2, adds the head's hash shifted left
   * by 8 and the tail's hash into a, then runs the shift-and-subtract rounds and returns c.
   * Because it folds in the children's hash codes, cells with equal children get equal hashes.
   */
  protected int hashFunction() {
    int a, b, c;
  a = 0x9e3779b9;
  b = 1158503424;
  c = getArity();
    a += _HeadValueSet.hashCode() << 8;
    a += _TailValueSet.hashCode();
    a-=b;a-=c;a^=(c>>13);
    b-=c;b-=a;b^=(a<<8);
    c-=a;c-=b;c^=(b>>13);
    a-=b;a-=c;a^=(c>>12);
    b-=c;b-=a;b^=(a<<16);
    c-=a;c-=b;c^=(b>>5);
    a-=b;a-=c;a^=(c>>3);
    b-=c;b-=a;b^=(a<<10);
    c-=a;c-=b;c^=(b>>15);
  return c;
}


	
}
