/*
 * Represents a query object built from a hierarchy, a level and a dimension property, and it is
 * never changed after construction. make() assigns the three children, computes the hash from
 * their hash codes, and returns whatever factory.build gives back for that candidate. The setters,
 * setChildAt and setChildren all route through make, so they return a new or shared object and
 * leave this one unchanged. equivalent() compares the children by reference, while the two
 * orderings and the ATerm conversion recurse into the children in the order hierarchy, level,
 * property.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class DimensionObject extends QueryObject implements Visitable
{
    /**
     * This is set once by initHashCode and returned by hashCode() without being recomputed, so the
     * children must not change after make.
     */
    private int hashCode;
    
    private DimensionObject() {}
    /**
     * proto holds null children and is never passed through factory.build; fromTerm uses it only
     * to read the symbol name.
     */
    private static DimensionObject proto = new DimensionObject();
    
private Hierarchy _hierarchy;
private Level _level;
private DimensionProperty _property;
    /** Get the shared instance of DimensionObject for the given children */
    public static DimensionObject make(Hierarchy _hierarchy, Level _level, DimensionProperty _property) {
      DimensionObject newProto = new DimensionObject();
      // The fields have to be assigned before hashFunction runs because it reads each child's
      // hash; a null child throws NullPointerException here, so make never accepts null children.
      newProto.initHashCode(_hierarchy, _level, _property);
      return (DimensionObject) factory.build(newProto);
    }
    private void init(Hierarchy _hierarchy, Level _level, DimensionProperty _property, int hashCode) {
      this._hierarchy = _hierarchy;
this._level = _level;
this._property = _property;
        this.hashCode = hashCode;
    }
    private void initHashCode(Hierarchy _hierarchy, Level _level, DimensionProperty _property) {
      this._hierarchy = _hierarchy;
this._level = _level;
this._property = _property;
        this.hashCode = hashFunction();    
    }
    public String symbolName() {
      return "DimensionObject";
    }

    private int getArity() {
      return 3;
    }
  
    public SharedObject duplicate() {
      return this;
    }
    /**
     * This produces DimensionObject(h,l,p), where each child writes its own text in place of h, l
     * and p.
     */
    public void toStringBuilder(StringBuilder buffer) {
      buffer.append("DimensionObject(");
					
      _hierarchy.toStringBuilder(buffer); 
      buffer.append(",");
      _level.toStringBuilder(buffer); 
      buffer.append(",");
      _property.toStringBuilder(buffer); 
      buffer.append(")");
    }
    public int compareToLPO(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if (ao == this) { return 0; }
					
      int symbCmp = (this.symbolName().compareTo(ao.symbolName()));
      if (symbCmp != 0) {
        return symbCmp;
      }
					
      // Matching symbol names are taken to mean ao is a DimensionObject. The children are then
      // compared left to right, and the first nonzero result decides the order.
      DimensionObject tco = (DimensionObject)ao;

	    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
	    if (_hierarchyCmp != 0) {
	      return _hierarchyCmp;
	    }

	    int _levelCmp = this._level.compareToLPO(tco._level);
	    if (_levelCmp != 0) {
	      return _levelCmp;
	    }

	    int _propertyCmp = this._property.compareToLPO(tco._property);
	    if (_propertyCmp != 0) {
	      return _propertyCmp;
	    }
			
      // This exception is reached when two distinct objects have children that all compare as 0.
      throw new RuntimeException("Unable to compare");				
    }
  
    public int compareTo(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if(ao == this) { return 0; }
					
      // Hash codes decide the order first; the name and children matter only when two hashes are
      // equal.
      if(hashCode() != o.hashCode()) {
        return (hashCode() < o.hashCode() ? -1 : 1);
      }
					
      int symbCmp = (this.symbolName().compareTo(ao.symbolName()));
      if (symbCmp != 0) {
        return symbCmp;
      }
					
      DimensionObject tco = (DimensionObject)ao;

	    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
	    if (_hierarchyCmp != 0) {
	      return _hierarchyCmp;
	    }

	    int _levelCmp = this._level.compareTo(tco._level);
	    if (_levelCmp != 0) {
	      return _levelCmp;
	    }

	    int _propertyCmp = this._property.compareTo(tco._property);
	    if (_propertyCmp != 0) {
	      return _propertyCmp;
	    }
			
      throw new RuntimeException("Unable to compare");	
    }
  
    public final int hashCode() {
      return hashCode;
    }
    
    public final boolean equivalent(SharedObject obj) {
      if (obj instanceof DimensionObject) {
        DimensionObject peer = (DimensionObject) obj;
              
        // Reference equality on the children means two objects are equivalent only when they hold
        // the very same child instances, not just equal ones.
        return ((_hierarchy==peer._hierarchy)&&(_level==peer._level)&&(_property==peer._property));
        
      }
      else {
        return false;
      }
      
    }
  
    public boolean isDimensionObject() {
      return true;
    }
  
    public Hierarchy gethierarchy() {
      return _hierarchy;
    }
  
    /**
     * Each setter swaps one child and rebuilds through make, so the result gets a freshly computed
     * hash.
     */
    public QueryObject sethierarchy(Hierarchy set_arg) {
       return  make(set_arg,_level,_property) ;
    }
  
    public Level getlevel() {
      return _level;
    }
  
    public QueryObject setlevel(Level set_arg) {
       return  make(_hierarchy,set_arg,_property) ;
    }
  
    public DimensionProperty getproperty() {
      return _property;
    }
  
    public QueryObject setproperty(DimensionProperty set_arg) {
       return  make(_hierarchy,_level,set_arg) ;
    }
  
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), 
                                                       false), 
                                 new ATerm[] {
                                   this.gethierarchy().toATerm(),this.getlevel().toATerm(),this.getproperty().toATerm() 
                                 });
  }
  
  public static QueryObject fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Arguments 0, 1 and 2 are decoded by the Hierarchy, Level and DimensionProperty fromTerm
        // methods; the arity is not checked first.
        return (QueryObject) make(Hierarchy.fromTerm(appl.getArgument(0)),Level.fromTerm(appl.getArgument(1)),DimensionProperty.fromTerm(appl.getArgument(2)));
      }
    }
    
    return null;
  }
  
  
  public int getChildCount() {
    return 3;
  }
  public Visitable getChildAt(int index) {
    switch(index) {
case 0: return this._hierarchy;
case 1: return this._level;
case 2: return this._property;
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // The indices match getChildAt. v is cast to the slot's type, so a Visitable of the wrong
      // type throws ClassCastException.
      case 0: return  make(
	(Hierarchy) v, this._level, this._property);
case 1: return  make(
	this._hierarchy,(Level) v, this._property);
case 2: return  make(
	this._hierarchy, this._level,(DimensionProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable setChildren(Visitable[] childs) {
    // Exactly three children are required, in the order hierarchy, level, property.
    if(childs.length == 3) {
      return make(
	(Hierarchy) childs[0],(Level) childs[1],(DimensionProperty) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
  
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    
    children[0] = (Visitable) this._hierarchy;
children[1] = (Visitable) this._level;
children[2] = (Visitable) this._property;
    return (Visitable[]) children;
  }
  
  /**
  * Hash function
  */
  protected int hashFunction() {
    int  a = 0x9e3779b9, b = 0xCB9B9C00, c = getArity();
    
    // The shifts keep the three children from simply adding to the same value; for example, child
    // hashes of 1, 1 and 1 add 0x10000 + 0x100 + 1 = 0x10101 to a before mixing.
    a += (this._hierarchy.hashCode() << 16);
a += (this._level.hashCode() << 8);
a += (this._property.hashCode());
    a -= b;  a -= c;  a ^= (c >> 13);
    b -= c;  b -= a;  b ^= (a << 8);
    c -= a;  c -= b;  c ^= (b >> 13);
    a -= b;  a -= c;  a ^= (c >> 12);
    b -= c;  b -= a;  b ^= (a << 16);
    c -= a;  c -= b;  c ^= (b >> 5);
    a -= b;  a -= c;  a ^= (c >> 3);
    b -= c;  b -= a;  b ^= (a << 10);
    c -= a;  c -= b;  c ^= (b >> 15);
    return c;
  }
  

}
