package com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Immutable, shared MDX query term with four slots in the order with, axes, from, slicer; that
 * order is used the same way by hashing, comparison, children and ATerm conversion.
 */
public  final class MDXQuery extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery implements Visitable { 

  private int hashCode; /**hashcode*/

  /**
   * empty constructor
   */
  private MDXQuery() {}
  
  /** A prototype instance used to call make functions. */
  private static MDXQuery proto = new MDXQuery(); 

  /**attributes */ 
  private CalculatedItemList _with;
  private AxisSpecificationList _axes;
  private Cube _from;
  private TupleExpression _slicer;

  /**
   * constructor of com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery
   * @param _with   a CalculatedItemList
   * @param _axes   a AxisSpecificationList
   * @param _from   a Cube
   * @param _slicer   a TupleExpression
   * @return  an instance of com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery
   */ 
  public static MDXQuery make(CalculatedItemList _with, AxisSpecificationList _axes, Cube _from, TupleExpression _slicer) {
    /* Unique instanciation */
    MDXQuery newProto = new MDXQuery();
    /* Initialisation du newProto avec les arguments */
    newProto.initHashCode( _with,  _axes,  _from,  _slicer);
    /* Hashage : un appel a build suffit */
    return (MDXQuery) factory.build(newProto);
  }
  
  /**
   * Initialisator of com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery
   * @param _with   a CalculatedItemList
   * @param _axes   a AxisSpecificationList
   * @param _from   a Cube
   * @param _slicer   a TupleExpression
   * @param hashCode   an int (has to be precomputed)
   */
  private void init(CalculatedItemList _with, AxisSpecificationList _axes, Cube _from, TupleExpression _slicer,int hashCode) {
    this._with = _with;
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    this. hashCode = hashCode;
  }
  /**
   * Initializer of com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery (that computes the hashcode)
   * @param _with   a CalculatedItemList
   * @param _axes   a AxisSpecificationList
   * @param _from   a Cube
   * @param _slicer   a TupleExpression
   */
  private void initHashCode(CalculatedItemList _with, AxisSpecificationList _axes, Cube _from, TupleExpression _slicer) {
    this._with = _with;
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    // Fields must be assigned before hashFunction runs, because it dereferences all four slots; a
    // null slot throws here.
    this. hashCode = hashFunction();
  } 
 /**
  * symbol name
  */
  public String symbolName() {
    return "MDXQuery";
  }

  private int getArity() { return 4; }
 
    /**
    * duplicate
    */
    public SharedObject duplicate() {  
      return this;
    }
 
    /**
    * toStringBuilder
    */
    public void toStringBuilder(StringBuilder buffer){
        buffer.append("MDXQuery(");
        _with.toStringBuilder(buffer); 
        buffer.append(",");
        _axes.toStringBuilder(buffer); 
        buffer.append(",");
        _from.toStringBuilder(buffer); 
        buffer.append(",");
        _slicer.toStringBuilder(buffer);
        buffer.append(")");
    }
  
 /**
  * Lexicographic path ordering comparison
  * @return  a negative, zero or positive int
  */
 public int compareToLPO(Object o) 
{ 
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this) 
	{
		return 0;
	}
	int symbCmp = this.symbolName().compareTo(ao.symbolName());
	if(symbCmp != 0) 
	{
		return symbCmp;
	}
	MDXQuery tco = (MDXQuery) ao;
	int _withCmp = _with.compareToLPO( tco._with);
	if(_withCmp!=0)
	{
		return _withCmp;
	}
	int _axesCmp = _axes.compareToLPO( tco._axes);
	if(_axesCmp!=0)
	{
		return _axesCmp;
	}
	int _fromCmp = _from.compareToLPO( tco._from);
	if(_fromCmp!=0)
	{
		return _fromCmp;
	}
	int _slicerCmp = _slicer.compareToLPO( tco._slicer);
	if(_slicerCmp!=0)
	{
		return _slicerCmp;
	}

	// Lexicographic over the slots in declared order; reaching the end means an unshared
	// duplicate.
	throw new RuntimeException("Unable to compare");
}
  
 public int compareTo(Object o) 
{ 
	queriesAbstractType ao = (queriesAbstractType) o;
	if(ao == this) 
	{
		return 0;
	}
	// Hash comparison comes first for speed; the result sorts by hash value, not by structure.
	if(this.hashCode() != ao.hashCode()) 
	{
		return (this.hashCode() < ao.hashCode()) ? -1 : 1;
	}
	int symbCmp = this.symbolName().compareTo(ao.symbolName());
	if(symbCmp != 0) 
	{
		return symbCmp;
	}
	// Safe cast: a matching symbol name implies the same concrete class.
	MDXQuery tco = (MDXQuery) ao;
	int _withCmp = _with.compareTo( tco._with);
	if(_withCmp!=0)
	{
		return _withCmp;
	}
	int _axesCmp = _axes.compareTo( tco._axes);
	if(_axesCmp!=0)
	{
		return _axesCmp;
	}
	int _fromCmp = _from.compareTo( tco._from);
	if(_fromCmp!=0)
	{
		return _fromCmp;
	}
	int _slicerCmp = _slicer.compareTo( tco._slicer);
	if(_slicerCmp!=0)
	{
		return _slicerCmp;
	}

	// Only reachable if two distinct objects have all four slots equal, which sharing prevents.
	throw new RuntimeException("Unable to compare");
}
  
  /**
   * Returns the stored hashcode without any additional computation
   * @return	an int
   */
  public final int hashCode() {
    return hashCode;
  }
  
 /**
  * Returns true if 'this' and 'obj' represents the same expression.
  * @param obj the object to compare with
  * @return true if 'this' and 'obj' represent the same expression.
  */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof MDXQuery) {
      MDXQuery peer = (MDXQuery) obj;
      // Identity checks on slots are valid only because every slot value is itself a shared term
      // from its factory.
      return _with==peer._with && _axes==peer._axes && _from==peer._from && _slicer==peer._slicer ;
    } else {
      return false;
    } 
  } 

 /**
  * Tells whether this term is an MDXQuery
  * @return  true
  */
 
  public boolean isMDXQuery() { return true; }
  
  /**
   * Method to access to the slot with
   * @return  the slot with
   */        
  public  CalculatedItemList getwith() {
    return _with; 
  }
        
  /**
   * Method to set the slot with
   * @param set_arg  the new value to assign to the slot
   * @return a new term with a new assigned slot
   */        
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setwith(CalculatedItemList set_arg) {
    // Setters never modify this query; each builds the term again through make with one slot
    // replaced.
    return make( set_arg,  _axes,  _from,  _slicer);
  }
        
         
  /** 
   * Method to access to the slot axes
   * @return  the slot axes
   */ 
  public  AxisSpecificationList getaxes() {
    return _axes; 
  }
        
  /**
   * Method to set the slot axes
   * @param set_arg  the new value to assign to the slot
   * @return a new term with a new assigned slot
   */        
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setaxes(AxisSpecificationList set_arg) {
    return make( _with,  set_arg,  _from,  _slicer);
  }
        
         
  /** 
   * Method to access to the slot from
   * @return  the slot from
   */ 
  public  Cube getfrom() {
    return _from; 
  }
        
  /**
   * Method to set the slot from
   * @param set_arg  the new value to assign to the slot
   * @return a new term with a new assigned slot
   */        
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setfrom(Cube set_arg) {
    return make( _with,  _axes,  set_arg,  _slicer);
  }
        
         
  /** 
   * Method to access to the slot slicer
   * @return  the slot slicer
   */ 
  public  TupleExpression getslicer() {
    return _slicer; 
  }
        
  /**
   * Method to set the slot slicer
   * @param set_arg  the new value to assign to the slot
   * @return a new term with a new assigned slot
   */        
  public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setslicer(TupleExpression set_arg) {
    return make( _with,  _axes,  _from,  set_arg);
  }
        
      
  /* Visitable part */
  public int getChildCount() {
    return 4;
  }

  /* Visitable part */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return getwith();
      case 1: return getaxes();
      case 2: return getfrom();
      case 3: return getslicer();
      default: throw new IndexOutOfBoundsException();
    }
  }

  /* Visitable part */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // Each index casts to that slot's type; a wrong Visitable type raises ClassCastException.
      case 0: return setwith((CalculatedItemList) v);
      case 1: return setaxes((AxisSpecificationList) v);
      case 2: return setfrom((Cube) v);
      case 3: return setslicer((TupleExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // Requires exactly four children in slot order: with, axes, from, slicer.
    if (childs.length == getChildCount())
      {
      return make((CalculatedItemList ) childs[0], (AxisSpecificationList ) childs[1], (Cube ) childs[2], (TupleExpression ) childs[3]);
    } else {
      throw new IndexOutOfBoundsException();
    } 
  }

  /* Visitable part */
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[getChildCount()];
    children[0] = (Visitable) getwith();
    children[1] = (Visitable) getaxes();
    children[2] = (Visitable) getfrom();
    children[3] = (Visitable) getslicer();
    return children;
  }

  /**
   * Method fromTerm
   * @return  the MDXQuery built from the given ATerm, or null if it does not match
   */   
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
		ATermAppl appl = (ATermAppl) trm;
		// Matches on the head name only; a term with fewer than four arguments makes getArgument
		// throw instead of returning null.
		if(proto.symbolName().equals(appl.getName())) {
			return make((CalculatedItemList) CalculatedItemList.fromTerm(appl.getArgument(0)) ,(AxisSpecificationList) AxisSpecificationList.fromTerm(appl.getArgument(1)) ,(Cube) Cube.fromTerm(appl.getArgument(2)) ,(TupleExpression) TupleExpression.fromTerm(appl.getArgument(3)));
		}
	}
	return null;
  }
  /**
  	* Method toATerm
    * @return  the ATerm representation of the object
    */       
  public ATerm toATerm() {
		// Arguments are emitted in slot order so that fromTerm reads them back into the same
		// positions.
		return atermFactory.makeAppl(atermFactory.makeAFun(this.symbolName(),getArity(),false),
				new ATerm[] {
					getwith().toATerm(),getaxes().toATerm(),getfrom().toATerm(),getslicer().toATerm()
                }
		);
  }
        
    /**
     * hashFunction
     * @return  a hash value
     */
    protected int hashFunction() {
        int a, b, c;
        a = 0x9e3779b9;
        b = -1883083776;
      
        c = getArity();
      
          // Each slot's hash is shifted by a different amount (24, 16, 8, 0) so that permuting the
          // slots changes the sum. Bits shifted past 32 are lost; for example, only the low 8 bits
          // of with's hash survive the shift by 24.
          a +=  (_with.hashCode()<<24);
          a +=  (_axes.hashCode()<<16);
          a +=  (_from.hashCode()<<8);
          a +=  (_slicer.hashCode());
        // Same three-register mix as the other generated terms, with c seeded by the arity 4; int
        // overflow wraps on purpose.
        a -= b; a -= c; a ^= (c>>13);
        b -= c; b -= a; b ^= (a<<8);
        c -= a; c -= b; c ^= (b>>13);
        a -= b; a -= c; a ^= (c>>12);
        b -= c; b -= a; b ^= (a<<16);
        c -= a; c -= b; c ^= (b>>5);
        a -= b; a -= c; a ^= (c>>3);
        b -= c; b -= a; b ^= (a<<10);
        c -= a; c -= b; c ^= (b>>15);
        return c;
    }
}
