/*
 * Implements an immutable linked list of HierarchyContext values, built from ConsEvaluationContext
 * cells that end in an EmptyEvaluationContext, and exposes it through java.util.Collection. Lists
 * grow only by prepending with ConsEvaluationContext.make, so fromArray, fromTerm, reverse and
 * append build new cells instead of changing existing ones, and every Collection mutator throws.
 * The read operations walk head and tail cells using instanceof checks, and treat a tail that is
 * neither a cons cell nor empty as one final element. getCollection wraps a list in a mutable view
 * that replaces its own list reference on add or clear.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class EvaluationContext extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext implements Collection<HierarchyContext>{

    /**
     * Mutable view over an immutable list: it owns only the reference in list, which add and clear
     * replace, so the list it was built from never changes. Reads delegate to whichever list is
     * current.
     */
    private static class CollectionEvaluationContext implements Collection<HierarchyContext> {

        private EvaluationContext list;

        public EvaluationContext getEvaluationContext(){ return list;}

        public CollectionEvaluationContext(EvaluationContext list){
            this.list=list;
        }

        public boolean addAll(Collection<? extends HierarchyContext> c) {
            boolean modified = false;

            for (Iterator<? extends HierarchyContext> it = c.iterator(); it.hasNext(); ) {
                // The add call comes before the OR so it runs for every element even after
                // modified is true; because add always returns true, any non-empty c yields true.
                modified = add(it.next()) || modified;
            }
            return modified;
        }


        public boolean contains(Object o) {
            return getEvaluationContext().contains(o);
        }


        public boolean containsAll(Collection<?> c) {
            return getEvaluationContext().containsAll(c);
        }


        public boolean equals(Object o) {
            return getEvaluationContext().equals(o);
        }


        public int hashCode() {
            return getEvaluationContext().hashCode();
        }


        public Iterator<HierarchyContext> iterator() {
            return getEvaluationContext().iterator();
        }



        public int size() {
            return getEvaluationContext().size();
        }


        public Object[] toArray() {
            return getEvaluationContext().toArray();
        }


        public <T> T[] toArray(T[] array) {
            return getEvaluationContext().toArray(array);
        }


        public boolean add(HierarchyContext o) {
            // Prepends rather than appends, so iteration yields elements in reverse order of
            // addition: adding a then b iterates b, a.
            list = ConsEvaluationContext.make(o,list);
            return true;
        }

        public void clear() {
            // Replaces the reference with a fresh empty list; lists obtained earlier through
            // getEvaluationContext keep their elements.
            list = EmptyEvaluationContext.make();
        }

        public boolean isEmpty() {
            return list.isEmptyEvaluationContext();
        }

        public boolean remove(Object o) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        public boolean removeAll(Collection<?> c) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        public boolean retainAll(Collection<?> c) {
            throw new UnsupportedOperationException("Not yet implemented");
        }
    }

    /**
     * Counts cons cells recursively, one stack frame per cell, and an empty list gives 0. When a
     * cell's tail is not a list of this class, that cell and its tail count as two elements.
     */
    public int length() {
        if(this instanceof ConsEvaluationContext) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext tl = ((ConsEvaluationContext)this).getTailEvaluationContext();
            if(tl instanceof EvaluationContext) {
                return 1+((EvaluationContext)tl).length();
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext fromArray(HierarchyContext[] array) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext res = EmptyEvaluationContext.make();
        // Walks the array from its last index so the prepends keep the original order: for [a, b]
        // it builds cons(b, empty) and then cons(a, cons(b, empty)). An empty array gives the
        // empty list.
        for(int i = array.length; i>0;) {
            res = ConsEvaluationContext.make(array[--i],res);
        }
        return res;
    }

    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext reverse() {
        if(this instanceof ConsEvaluationContext) {
            // Prepending each head in turn reverses the order, so a, b, c gives c, b, a; a
            // non-cons list is returned as it is.
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext rev = EmptyEvaluationContext.make();
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
            while (cur instanceof ConsEvaluationContext) {
                rev = ConsEvaluationContext.make(((ConsEvaluationContext)cur).getHeadEvaluationContext(),rev);
                cur = ((ConsEvaluationContext)cur).getTailEvaluationContext();
            }
            return rev;
        } else {
            return this;
        }
    }

    /**
     * Copies every cons cell down to the end by recursion, so cost and stack depth grow with the
     * length. On an empty list the element becomes the only cell; when the last tail is a non-list
     * value, the element goes into a new cell placed before that value.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext append(HierarchyContext element) {
        if(this instanceof ConsEvaluationContext) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext tl = ((ConsEvaluationContext)this).getTailEvaluationContext();
            if(tl instanceof EvaluationContext) {
                return ConsEvaluationContext.make(getHeadEvaluationContext(),((EvaluationContext)tl).append(element));
            } else {
                return ConsEvaluationContext.make(getHeadEvaluationContext(),ConsEvaluationContext.make(element,tl));
            }
        } else {
            return ConsEvaluationContext.make(element,this);
        }
    }


    /* display as a list*/
    public void toStringBuilder(java.lang.StringBuilder buffer) {
        // Output has the form EvaluationContext(x,y), with commas between elements and no trailing
        // comma; a non-empty terminal value is written after one more comma.
        buffer.append("EvaluationContext(");
        if(this instanceof ConsEvaluationContext) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
            for(;;) {
                if(cur instanceof ConsEvaluationContext) {
                    HierarchyContext elem = ((ConsEvaluationContext)cur).getHeadEvaluationContext();
                    cur = ((ConsEvaluationContext)cur).getTailEvaluationContext();
                    elem.toStringBuilder(buffer);
                    if(cur instanceof ConsEvaluationContext) {
                      buffer.append(",");
                    }
                } else {
                      if(!(cur instanceof EmptyEvaluationContext)) {
                        buffer.append(",");
                        cur.toStringBuilder(buffer);
                      }
                      break;
                }
            }
        }
        buffer.append(")");
    }

    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext fromTerm(aterm.ATerm trm) {
        if(trm instanceof aterm.ATermAppl) {
            aterm.ATermAppl appl = (aterm.ATermAppl) trm;
            // Only an application named EvaluationContext is accepted, and any other term returns
            // null. Each argument is converted with HierarchyContext.fromTerm and prepended from
            // last to first, so the list keeps the argument order.
            if("EvaluationContext".equals(appl.getName())) {
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext res = EmptyEvaluationContext.make();
                aterm.ATerm[] array = appl.getArgumentArray();
                for(int i = array.length-1; i>=0; i--) {
                    HierarchyContext elem = HierarchyContext.fromTerm(array[i]);
                    res = ConsEvaluationContext.make(elem,res);
                }
                return res;
            }
        }
        return null;
    }

    /**
     * Checks each element with contains, so an empty collection yields true.
     */
    public boolean containsAll(Collection o) {
        for(Iterator it = o.iterator() ; it.hasNext() ; ) {
            if(!contains(it.next())) {
              return false;
            }
        }
        return true;
    }

    public boolean contains(Object o) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
        // A null argument returns false without walking the list. Otherwise o.equals is tried on
        // each head and then on a non-empty terminal value.
        if(o == null) {
          return false;
        }
        if(cur instanceof ConsEvaluationContext) {
            while(cur instanceof ConsEvaluationContext) {
                if(o.equals(((ConsEvaluationContext)cur).getHeadEvaluationContext())) {
                  return true;
                }
                cur = ((ConsEvaluationContext)cur).getTailEvaluationContext();
            }
            if(!(cur instanceof EmptyEvaluationContext) && o.equals(cur)) {
                return true;
            }
        }
        return false;
    }



    public boolean isEmpty() {
        return isEmptyEvaluationContext();
    }

    public Iterator<HierarchyContext> iterator() {
        return  new Iterator<HierarchyContext>() {
            // The cursor starts at this list and moves on to each tail. After a non-list terminal
            // value has been returned, the cursor is set to null so that hasNext then reports
            // false.
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext list = EvaluationContext.this;

            public boolean hasNext() {
                return list!=null && list.isEmptyEvaluationContext()==false;
            }

            public HierarchyContext next() {
                if (list.isEmptyEvaluationContext()) {
                    throw new NoSuchElementException();
                } else {
                    if (list.isConsEvaluationContext()) {
                        HierarchyContext head = ((ConsEvaluationContext) list).getHeadEvaluationContext();
                        list = ((ConsEvaluationContext) list).getTailEvaluationContext();
                        return head;
                    } else {
                        // A value that is neither a cons cell nor empty is itself the last
                        // element, and it is returned once.
                        Object res = list;
                        list = null;
                        return (HierarchyContext) res;
                    }
                }
            }

            public void remove() {
                throw new UnsupportedOperationException("Not yet implemented");
            }

        };
    }

    /**
     * Each mutator throws because these lists are immutable; use append for a longer copy, or the
     * view from getCollection for in-place style updates.
     */
    public boolean add(HierarchyContext o) {
        throw new UnsupportedOperationException("This object " + ((Object)this).getClass().getName() + " is not mutable");
    }

    public boolean addAll(Collection<? extends HierarchyContext> c) {
        throw new UnsupportedOperationException("This object " + ((Object)this).getClass().getName() + " is not mutable");
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException("This object " + ((Object)this).getClass().getName() + " is not mutable");
    }

    public void clear() {
        throw new UnsupportedOperationException("This object " + ((Object)this).getClass().getName() + " is not mutable");
    }

    public boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("This object " + ((Object)this).getClass().getName() + " is not mutable");
    }

    public boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("This object " + ((Object)this).getClass().getName() + " is not mutable");
    }

    public int size() {
        return length();
    }

    /**
     * The array length equals length(), so a terminal non-list value, if present, fills the last
     * slot after the heads.
     */
    public Object[] toArray() {
        int size = length();
        Object[] array = new Object[size];
        int i = 0;
        if(this instanceof ConsEvaluationContext) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
            while (cur instanceof ConsEvaluationContext) {
                HierarchyContext elem = ((ConsEvaluationContext)cur).getHeadEvaluationContext();
                array[i] = elem;
                cur = ((ConsEvaluationContext)cur).getTailEvaluationContext();
                i++;
            }
            if(!(cur instanceof EmptyEvaluationContext)) {
                array[i] = cur;
            }
        }
        return array;
    }

    public <T> T[] toArray(T[] array) {
        int size = length();
        // Follows the Collection.toArray contract: an array that is too small is replaced by a new
        // one of the same component type, and in a larger array the slot right after the last
        // element is set to null.
        if(array.length<size) {
            array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length>size) {
            array[size] = null;
        }
        int i = 0;
        if(this instanceof ConsEvaluationContext) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
            while (cur instanceof ConsEvaluationContext) {
                HierarchyContext elem = ((ConsEvaluationContext)cur).getHeadEvaluationContext();
                array[i] = (T)elem;
                cur = ((ConsEvaluationContext)cur).getTailEvaluationContext();
                i++;
            }
            if(!(cur instanceof EmptyEvaluationContext)) {
                array[i] = (T)cur;
            }
        }
        return array;
    }

    /**
     * Each call returns a new, independent view starting at this list;
     * getCollectionEvaluationContext does the same.
     */
    public Collection<HierarchyContext> getCollection(){ return new CollectionEvaluationContext(this);}

    public Collection<HierarchyContext> getCollectionEvaluationContext(){ return new CollectionEvaluationContext(this);}
}
