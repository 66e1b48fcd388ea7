package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
* This class provides a set of convenient functions <br>
* This class is abstract. It cannot be instantiated.<br>
* attention Tom's types are not mutable; so most of the methods throw 
* the <code>UnsupportedOperationException</code> exception.<br>
*/

abstract public class DimensionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList implements Collection<Dimension> {

  /**
   * Counts cells recursively, one stack frame per element. A tail outside this package counts as
   * one more element, so a head plus such a tail gives 2.
   */
  public int length() {
      if (this instanceof ConsDimensionList) {
        Object tl = ((ConsDimensionList) this).getTailDimensionList();
        if (tl instanceof DimensionList) {
          return 1+((DimensionList) tl).length();
        } else {
          return 2;
        }
      }
      else { return 0; }
    }

  /**
   * Walks the array from the end so element order is kept: {x, y} gives Cons(x, Cons(y, Empty)).
   * An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList fromArray(Dimension[] array) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList res = EmptyDimensionList.make();
      for(int i=array.length;i>0;) {
        res = ConsDimensionList.make(array[--i],res);
      }
      return res;
    }

  /**
   * Prepends each head to an accumulator, so (a, b, c) becomes (c, b, a). A trailing non-list tail
   * is dropped.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList reverse() {
      if (this instanceof ConsDimensionList) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList rev = EmptyDimensionList.make();
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
        for(; cur instanceof ConsDimensionList ;
        cur = ((ConsDimensionList) cur).getTailDimensionList()) {
          rev = ConsDimensionList.make(((ConsDimensionList) cur).getHeadDimensionList(),rev);
        }
        return rev;
      } else { return this; }
  }

  /**
   * Rebuilds every cell down to the end, so the cost grows with length and recursion depth equals
   * list size. On the empty list it gives a one-element list.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList append(Dimension element) {
      if (this instanceof ConsDimensionList) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList tl = ((ConsDimensionList) this).getTailDimensionList();
        if (tl instanceof DimensionList) {
          return ConsDimensionList.make(getHeadDimensionList(), ((DimensionList) tl).append(element));
        }
        else {
          return ConsDimensionList.make(getHeadDimensionList(), ConsDimensionList.make(element,tl));
        }
       }
        else {
          return ConsDimensionList.make(element,this);
        }
   }

   
   /* Helper functions */
   
  /**
  *   Appends the textual form of this list to a string buffer
  */
  public void toStringBuilder(java.lang.StringBuilder buffer)  {
   buffer.append("DimensionList(");
    if (this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
      while (cur instanceof ConsDimensionList) {	   
        Dimension  elem = ((ConsDimensionList) cur).getHeadDimensionList();
        cur = ((ConsDimensionList) cur).getTailDimensionList();
        elem.toStringBuilder(buffer);
        if (cur instanceof ConsDimensionList) { 
          buffer.append(","); 
        }
      }
      if (!(cur instanceof EmptyDimensionList )) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append( ")" );
  }
 	   
  /**
  *   Builds the list from its ATerm representation
  *   Returns null if the ATerm is not a DimensionList
  */
  
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl)trm;
      if("DimensionList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList res = EmptyDimensionList.make();
        ATerm[] array = appl.getArgumentArray();
        for(int i=array.length-1;i>=0;--i) {
          Dimension elem = Dimension.fromTerm(array[i]);
          res = ConsDimensionList.make(elem,res);
        }
      	return res;
      }
    }
    return null;
  }	


  /**
   *   Returns <code>true</code> if this collection object  has all of the element of
   * the specified collection  <code>c</code>, in other words if for all elements
   * <code>e1</code> of <code>c</code> an element <code>e2</code> of this exists such as
   * <code>e2.equals(e1)</code>
   * @param  c  a instance of the java.lang.Collection interface
   * @return  <code>true</code> if this collection contains all of the specified collection
   */

  @SuppressWarnings("unchecked")
  public boolean containsAll(Collection c) {
    for(Iterator it=c.iterator();it.hasNext();) {
      if(!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Null is never contained. Elements are matched with o.equals(element); a trailing non-list tail
   * is checked like an element.
   */
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this; 
    if(o==null) {
      return false; 
    }
    if (cur instanceof ConsDimensionList) {
      while (cur instanceof ConsDimensionList) {	   
        if( o.equals(((ConsDimensionList) cur).getHeadDimensionList()) ) {
          return true;
        }
        cur = ((ConsDimensionList) cur).getTailDimensionList();
      }
      if (!(cur instanceof EmptyDimensionList )) { 
        if(o.equals(cur)) { 
          return true; 
        } 
      } 
    }
    return false;
  }

  /**
   * Returns <code>true</code> if this collection contains no elements.
   *
   * @return  <code>true</code> if this collection contains no elements
   */
  public boolean isEmpty() {
   return isEmptyDimensionList();
  }

  /**
   * Returns an <code>Iterator</code> over the elements contained in this collection.
   *
   * @return an <code>Iterator</code> over the elements contained in this collection
   */
   public Iterator<Dimension> iterator() {
	 // The iterator walks a snapshot of this immutable list, so it can never see concurrent
	 // changes.
	 return new Iterator<Dimension>() {
		 com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList list = DimensionList.this;
		 public boolean hasNext() {
       return list != null && !list.isEmptyDimensionList();
       }
		 public Dimension next() {
			if (list.isEmptyDimensionList()){
        throw new NoSuchElementException();
       }
       else if (list.isConsDimensionList()) {
          Dimension head = ((ConsDimensionList) list).getHeadDimensionList();
          list = ((ConsDimensionList) list).getTailDimensionList();
          return head;
       } else {         
          Object res = list;        
          list = null;        
          return (Dimension) res; 
       }         
		 }
      public void remove() { 
        throw new UnsupportedOperationException("Not yet implemented");
      }
	};
   }

  /**
   *	Not supported: this list is immutable
   *
   *	@param o the parameter of type Dimension
   *
   *	@throws UnsupportedOperationException always
   */

  public boolean add(Dimension o) {
     throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
   }

  /**
   * Not supported: this list is immutable
   *
   *	@param c the elements to add
   *
   * @throws UnsupportedOperationException always
   */
  public boolean addAll(Collection<? extends Dimension> c) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  /**
   * Not supported: this list is immutable
   *
   * @param o the element to delete
   * 
   * @throws UnsupportedOperationException always
   */
 public boolean remove(Object o) {
  throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
 }
  
 /**
  * Not supported: this list is immutable
  *
  * @throws UnsupportedOperationException always
  */

  public void clear() {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }
 
  /**
  * Not supported: this list is immutable
  *
  * @param c the elements to be removed from this collection
  * 
  * @throws UnsupportedOperationException always
  */
  public boolean removeAll(Collection c) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

 /**
  * Not supported: this list is immutable
  *
  * @param c the elements to be retained in this collection
  * 
  * @throws UnsupportedOperationException always
  */   
  public boolean retainAll(Collection c) { 
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

 /**
  * Returns the number of elements in this collection.
  *
  * @return  the number of elements in this collection 
  */
  public int size()  { 
   return length();
  }

	/**
  *Returns an array containing all the elements of this collection 
  *
  * @return  an array with the elements of this collection 
  */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i=0;
    if (this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
      while (cur instanceof ConsDimensionList) {	   
        Dimension  elem = ((ConsDimensionList) cur).getHeadDimensionList();
        array[i] = elem;
        cur = ((ConsDimensionList) cur).getTailDimensionList();
        i++;

      }
      if (!(cur instanceof EmptyDimensionList)) { 
          array[i] = cur;
      }
    }
    return (Object[])array;
  }

 /**
  * Returns an array containing all the elements of this collection 
  *
  * @return  an array with the elements of this collection 
  */
  @SuppressWarnings("unchecked")
  public <T> T[] toArray(T[] array) {
    int size = length();
    if(array.length<size) {
      array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
    } else if(array.length>size) {
      array[size] = null;
    }
    int i=0;
    if (this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
      while (cur instanceof ConsDimensionList) {	   
        Dimension  elem = ((ConsDimensionList) cur).getHeadDimensionList();
        array[i] = (T) elem;
        cur = ((ConsDimensionList) cur).getTailDimensionList();
        i++;
      }
      if (!(cur instanceof EmptyDimensionList)) { 
          array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
  * get the collection view of the DimensionList
  */

   public Collection<Dimension> getCollection() {
    return new CollectionDimensionList(this);
  }

  /**
  * get the collection view of the DimensionList
  */

   public Collection<Dimension> getCollectionDimensionList() {
    return new CollectionDimensionList(this);
  }
  
   /**
    * Mutable wrapper around an immutable list. add and clear replace the wrapped reference; the
    * original list and its other holders are unchanged.
    */
   private static class CollectionDimensionList implements Collection<Dimension> {
 
	  private DimensionList list;

	  public DimensionList getDimensionList() { return list; }

		public CollectionDimensionList(DimensionList list) {
			this.list = list;
		}

	   /**
	    * Adds all elements of the specified collection
	    *
	    *	@param c the elements to add
	    *
	    * @return true <code>if this collection changed as a result of the call</code>
	    */
		public boolean addAll(Collection<? extends Dimension> c) {
			boolean modified = false;
			for (Iterator<? extends Dimension> it=c.iterator(); it.hasNext();) {
				// Each add prepends, so elements end up in reverse iteration order of c. modified
				// is ORed after the call so every element is still added.
				modified = add(it.next()) || modified;
			}
			return modified;
		}

		/**
    	* Returns true if this collection contains the specified element
   		*
    	*	@param o the parameter of type Object
   		*
   		* @return true <code>if o was found in the collection</code>
   		*/
  	public boolean contains(Object o){
			return  getDimensionList().contains(o);
		}

		/**
    	* Returns true if this collection all of the elements of the specified collection
   		*
    	*	@param c the parameter of type Collection
   		*
   		* @return true <code>if the elements were found in the collection</code>
   		*/
		public boolean containsAll(Collection<?> c){
			return  getDimensionList().containsAll(c);
		}

		/**
		 * Delegates to the wrapped list, so a view is not equal to another view of the same list.
		 */
		public boolean equals(Object o){
			return  getDimensionList().equals(o);
		}

		public int hashCode(){
			return  getDimensionList().hashCode();
		}

		public boolean isEmpty() {
			return list.isEmptyDimensionList();
		}

		public Iterator<Dimension> iterator() {
			return getDimensionList().iterator();
		}

		/**
    	* Returns the size of the collection
   		*
   		* @return the size of the collection
   		*/
		public int size() {return getDimensionList().size();}

  	/**
		*Returns an array containing all the elements of this collection 
		*
  		* @return  an array with the elements of this collection 
  		*/
      		
		public Object[] toArray() {
			return getDimensionList().toArray();
		}

		public <T> T[] toArray(T[] a) {
			return getDimensionList().toArray(a);
		}

		/**
		 * Prepends rather than appends, and always returns true, duplicates included.
		 */
		public boolean add(Dimension o) {
			list = ConsDimensionList.make(o, (DimensionList)list);
			return true;
		}

		public void clear() {
			list=(DimensionList)EmptyDimensionList.make();
		}
		
		/**
    	* Not supported
   		*
    	*	@param o the parameter of type Object
   		*
   		* @throws UnsupportedOperationException always
   		*/			
 		public boolean remove(Object o) {
			throw new UnsupportedOperationException("Not yet implemented");
		}

		/**
    	* Not supported
   		*
    	*	@param c the parameter of type Collection
   		*
   		* @throws UnsupportedOperationException always
   		*/
		public boolean removeAll(Collection<?> c) {
			throw new UnsupportedOperationException("Not yet implemented");
		}

		/**
    	* Not supported
   		*
    	*	@param c the parameter of type Collection
   		*
   		* @throws UnsupportedOperationException always
   		*/
		public boolean retainAll(Collection<?> c) {
			throw new UnsupportedOperationException("Not yet implemented");
		} 	
	} 
}
