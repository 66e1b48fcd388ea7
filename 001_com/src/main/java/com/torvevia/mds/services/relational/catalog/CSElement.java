package com.torvevia.mds.services.relational.catalog;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Collections;
import java.util.List;

/**
 * Base class for all catalog elements.
 * 
 */
public abstract class CSElement<T extends CSElement<?>> {
   /**
    * True only while a populate call is running; exception holds the failure from the last
    * no-argument populate.
    */
   private boolean isProcessing = false;
   private Throwable exception;
   private Object virtualParent;

   /**
    * One logger for the whole package, shared by all element types.
    */
   protected static final ILogger LOGGER = LoggerManager.getLogger(CSElement.class.getPackage().getName());

   /**
    * Gets the connection of the element
    * 
    * @return
    */
   public SolvedRelationalConnection getConnection() {
      return getCSConnection().getConnection();
   }

   /**
    * Gets the connection solver of the element
    * 
    * @return
    */
   public IConnectionSolver getConnectionSolver() {
      return getCSConnection().getConnectionSolver();
   }

   /**
    * Gets the connection of the element
    * 
    * @return
    */
   public abstract CSConnection getCSConnection();

   /**
    * Gets the parent of the element
    * 
    * @return
    */
   public abstract CSElement<?> getParent();

   /**
    * Sets a virtual parent of the element
    * 
    * @param parent
    *           the parent
    */
   public void setVirtualParent(Object parent) {
      this.virtualParent = parent;
   }

   /**
    * Gets the virtual parent if set otherwise the real parent
    * 
    * @return
    */
   public Object getVirtualParent() {
      // A virtual parent overrides the structural parent only for display, never for connection
      // lookup.
      if (virtualParent != null) {
         return virtualParent;
      }
      return getParent();
   }

   /**
    * Indicates whether the children list of the element is loaded.
    * 
    * @return true if the children are loaded, otherwise false
    */
   public final boolean hasChildrenLoaded() {
      // Null from getChildrenList means never populated; an empty list means populated with no
      // children.
      List<T> children = getChildrenList();
      return (children != null);
   }

   /**
    * Indicates whether the element has children.
    * 
    * @return true if the element has children, otherwise false.
    */
   public final boolean hasChildren() {
      List<T> children = getChildrenList();
      return (children != null && !children.isEmpty());
   }

   /**
    * Gets the number of children for the element.
    * 
    * @return The number of children of the element, or 0 if it could not be
    *         found.
    */
   public final int getChildCount() {
      List<T> children = getChildrenList();
      return (children == null ? 0 : children.size());
   }

   /**
    * Gets the children as an array
    * 
    * @return an array with all children
    */
   public final CSElement<?>[] getChildren() {
      List<T> children = getChildrenList();
      // Returns null, not an empty array, when children are not loaded.
      return children != null ? children.toArray(new CSElement[children.size()]) : null;
   }

   /**
    * Gets the child component at the specified index.
    * 
    * @param index
    *           the index of the child
    * @return The child component at the specified index.
    */
   public final CSElement<?> getChild(int index) {
      // Throws NullPointerException if children are not loaded, or IndexOutOfBoundsException for a
      // bad index.
      return getChildrenList().get(index);
   }

   /**
    * Gets the element's name
    * 
    * @return
    */
   public abstract String getName();

   /**
    * indicates whether the element can have children
    * 
    * @return true if the element can have children otherwise false
    */
   public boolean canHaveChildren() {
      return true;
   }

   /**
    * Populates the children
    */
   public final void populateChildren() {
      this.isProcessing = true;
      this.exception = null;
      // The provider is created per call and closed in finally, so it never outlives the populate.
      SolverCsProvider csProvider = new SolverCsProvider(getConnectionSolver(), getConnection());
      try {
         populateChildren(csProvider);
      } catch (Exception e) {
         LOGGER.error(e);
         this.exception = e;
      } finally {
         this.isProcessing = false;
         csProvider.close();
      }
   }

   /**
    * populates the children using a provider
    * 
    * @throws CSException
    *            CS Exception
    */
   public final void populateChildren(ICsProvider csProvider) throws CSException {
      this.isProcessing = true;
      this.exception = null;
      List<T> children;
      try {
         children = doPopulateChildren(csProvider);
         // An empty or null result is stored as the shared immutable empty list, so the list is
         // never null after a successful populate.
         if (children == null || children.isEmpty()) {
            children = Collections.emptyList();
         }
         setChidren(children);
      } finally {
         this.isProcessing = false;
      }
   }

   public boolean isProcessing() {
      return this.isProcessing;
   }

   public Throwable getException() {
      return this.exception;
   }

   /**
    * populates the children using a provider
    * 
    * @return
    * @throws CSException
    *            CS Exception
    */
   protected List<T> doPopulateChildren(ICsProvider csProvider) throws CSException {
      // Leaf types such as CSColumn keep these defaults: no children list, and populating throws
      // IllegalStateException.
      throw new IllegalStateException();
   }

   protected List<T> getChildrenList() {
      return null;
   }

   protected void setChidren(List<T> children) {
      throw new IllegalStateException();
   }
}
