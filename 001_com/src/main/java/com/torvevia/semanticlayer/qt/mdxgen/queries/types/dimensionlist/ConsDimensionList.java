/*
 * Builds and serves the non-empty cell of an immutable dimension list. make fills a fresh cell
 * with head and tail, computes its hash, and hands it to the factory, which returns the shared
 * instance that callers use. Setters and setChildAt never change a cell; they build another
 * through make. toATerm and fromTerm convert a cell and its children to and from the ATerm form,
 * recursing through Dimension and DimensionList. The Visitable methods expose the head as child 0
 * and the tail as child 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsDimensionList extends DimensionList implements Visitable
{ 
   
  /* 
   * This class should not be instantiate by its own. 
   * Is possible to get an instance of this class by calling the make method. 
   */ 
  private ConsDimensionList()  {} 
  /**
   * Set once in initHashCode, before the cell reaches the factory; hashCode and compareTo only
   * read it.
   */
  private int hashCode;


  /**
   * Returns the unique shared instance for the given head and tail
   *  @param _HeadDimensionList the head of the list
   *  @param _TailDimensionList the tail of the list
   * @return the constructed term
   */
  public static ConsDimensionList make(Dimension _HeadDimensionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList _TailDimensionList) 	{ 
  	ConsDimensionList newProto = new ConsDimensionList();
      	// Head, tail and hash are all stored before build, so the factory sees a complete term.
      	newProto.initHashCode( _HeadDimensionList,  _TailDimensionList);
   		return (ConsDimensionList) factory.build(newProto);
 	}

  private void init(Dimension _HeadDimensionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList _TailDimensionList, int hashCode) { 
    this._HeadDimensionList = _HeadDimensionList;
    this._TailDimensionList = _TailDimensionList;
     this.hashCode = hashCode;
  }
  private void initHashCode( Dimension _HeadDimensionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList _TailDimensionList) { 
      this._HeadDimensionList = _HeadDimensionList;
       this._TailDimensionList = _TailDimensionList;
    this.hashCode = hashFunction(); 
  }
  
  /**
   * Used only by fromTerm to read the symbol name; it never goes through the factory and its head
   * and tail stay null.
   */
  private static ConsDimensionList proto = new ConsDimensionList();                      

  private Dimension _HeadDimensionList;   
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList _TailDimensionList;   
  
  /**
   * Returns the name of this operator.
   * This method is used for the ATerm mechanism
   */

   public String symbolName() {
      return "ConsDimensionList";
   }

  /**
   *   Returns the arity of this operator.
   *   This is the number of arguments of functions build with this operator.
   */
   private int getArity() {
      return 2;
   }

  /**
   * Cells never change after make, so returning the same object is enough.
   */
  public  SharedObject duplicate() {
    return  this;
  }
  
  /* Helper functions */
  
    public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    // Orders by symbol name, then head, then tail. For example, two cells with the same head are
    // ordered by comparing their tails.
    if (ao == this) { return 0; }
       int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }
    ConsDimensionList tco = (ConsDimensionList) ao;

    int _HeadDimensionListCmp = _HeadDimensionList.compareToLPO(tco._HeadDimensionList);
if (_HeadDimensionListCmp != 0) { return _HeadDimensionListCmp; }
int _TailDimensionListCmp = _TailDimensionList.compareToLPO(tco._TailDimensionList);
if (_TailDimensionListCmp != 0) { return _TailDimensionListCmp; }
   // Reached only when a different cell has equal symbol, head and tail.
   throw new RuntimeException("Unable to compare");
  }
	 public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
	if (ao == this) {
	  return 0;
	} else if (hashCode != ao.hashCode()) {
	  // Hash order comes first: own hash 5 against 9 gives -1 without looking at the children. The
	  // order therefore does not follow the element values.
	  return (hashCode < ao.hashCode()) ? (-1) : 1;
	} else {
     int symbCmp = symbolName().compareTo(ao.symbolName());
     // Only cells with equal hashes get here; they fall back to symbol name, then head, then tail.
     if (symbCmp != 0) { return symbCmp; }
     ConsDimensionList tco = (ConsDimensionList) ao;

     int _HeadDimensionListCmp = _HeadDimensionList.compareTo(tco._HeadDimensionList);
if (_HeadDimensionListCmp != 0) { return _HeadDimensionListCmp; }
int _TailDimensionListCmp = _TailDimensionList.compareTo(tco._TailDimensionList);
if (_TailDimensionListCmp != 0) { return _TailDimensionListCmp; }
   throw new RuntimeException("Unable to compare");
	}
	}
  
  public final int hashCode() {
    return hashCode;
  }
  

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsDimensionList) {
      ConsDimensionList peer = (ConsDimensionList) obj;
      // Children are compared by reference, so two cells count as equivalent only when they hold
      // the very same head and tail objects.
      return ( (_HeadDimensionList==peer._HeadDimensionList) && (_TailDimensionList==peer._TailDimensionList) );
    } else {
      return  false;
    }
  } 

   public boolean isConsDimensionList() {
      return true;
   }

   public Dimension getHeadDimensionList() {
      return _HeadDimensionList;
   }

   public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList setHeadDimensionList(Dimension set_arg) {
      // Returns a new list through make; this cell keeps its old head.
      return make(set_arg,_TailDimensionList);
   }

   public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList getTailDimensionList() {
      return _TailDimensionList;
   }

   public  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList setTailDimensionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList set_arg) {
      return make(_HeadDimensionList,set_arg);
   }

	public ATerm toATerm() {
	    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
	      new ATerm[] {getHeadDimensionList().toATerm(),getTailDimensionList().toATerm()});
	}

  /**
   *   Builds the term from its ATerm representation
   *   Returns null if the ATerm does not match this operator
   */
   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList fromTerm(ATerm trm) {
      if(trm instanceof ATermAppl) {
        ATermAppl appl = (ATermAppl)trm;
        if(proto.symbolName().equals(appl.getName())) {
          // Argument 0 becomes the head and argument 1 the tail. Both must convert to non-null
          // terms, because make hashes each child.
          return make(Dimension.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList.fromTerm(appl.getArgument(1)));
        }
      }
      return null;
   }

  
  /* Traditional ATerm library functions */


       public  int getChildCount()  {
      int count = 0;
      // A cell always has exactly two children, head and tail.
      count += 2;
      return count;
    } 

   public Visitable getChildAt(int index)
   {
     switch(index)
     {
                case 0: return this._HeadDimensionList;
		case 1: return this._TailDimensionList;
     default: throw new IndexOutOfBoundsException();
     }
   }

   public Visitable setChildAt(int index, Visitable child)
     {
       switch(index)
       {
                   	// The child is cast to the slot's type, so a value of another type throws
                   	// ClassCastException.
                   	case 0: return make((Dimension) child,_TailDimensionList);
      	case 1: return make(_HeadDimensionList,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList) child);
       default: throw new IndexOutOfBoundsException();
       }
     }

   public Visitable setChildren(Visitable[] children)
     {
       		// Any array length other than 2 is rejected.
       		if (children.length==2) {
        		return make((Dimension) children[0],(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList) children[1]);
         } else {
           throw new IndexOutOfBoundsException();
         }
     }
     
   public Visitable[] getChildren()
   {
   		// A fresh array on each call, so writing into it does not touch this cell.
   		Visitable[] children = new Visitable[2];
                        children[0] = this._HeadDimensionList;
    children[1] = this._TailDimensionList;
                return children;
   }


  /** Computes the hash code from the operator and its children */

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;// the golden ratio; an arbitrary value
    b = -258706944;
    // The constant in b and the arity 2 in c are mixed with the children's hashes.
    c = getArity();
    // The head's hash is shifted left by 8 before the tail's hash is added. Head hash 1 adds 256
    // and tail hash 1 adds 1, so swapping head and tail usually changes the result.
    a += ((Object) _HeadDimensionList).hashCode() << 8 ;
	a += ((Object) _TailDimensionList).hashCode();
	//------------------------------------------- handle most of the key
    a -= b; a -= c; a ^= (c>>13);
 // Nine rounds of subtract, shift and xor spread every input bit over c, which is returned as the
 // hash.
 b -= c; b -= a; b ^= (a<<8); 
 c -= a; c -= b; c ^= (b>>13);
 a -= b; a -= c; a ^= (c>>12);
 b -= c; b -= a; b ^= (a<<16);
 c -= a; c -= b; c ^= (b>>5); 
 a -= b; a -= c; a ^= (c>>3); 
 b -= c; b -= a; b ^= (a<<10);
 c -= a; c -= b; c ^= (b>>15);
    //------------------------------------------- report the result
    return c;
  }

   

}
