package com.sap.sl.olap.regular.util;

import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.regular.RegularOlapBrowsingCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** 
 * 
 * The AdapterFactory for the model. 
 * It provides an adapter <code>createXXX</code> method for each class of the model. 
 * 
 * 
 */
public class RegularAdapterFactory extends AdapterFactoryImpl
{

    /** 
     * The cached model package
     */
    protected static RegularPackage modelPackage	;

    /** 
     * Creates an instance of the adapter factory
     */
    public RegularAdapterFactory() 
    {
        // The package is cached in a static shared by all instances; the null check means only the
        // first construction assigns it.
        if (modelPackage == null) 
        {
            modelPackage = RegularPackage.eINSTANCE;
        }
    }

    /** 
     * Returns whether this factory is applicable for the type of the object
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model
     */
    @Override
    public boolean isFactoryForType(Object object) 
    {
        // Identity comparison against the package singleton, so only that exact instance counts.
        if (object == modelPackage) 
        {
            return true;
        }
        // Objects of any other model package, and non-EObjects, are rejected, so adapt calls for
        // them get no adapter from this factory.
        if (object instanceof EObject) 
        {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /** 
     * The switch the delegates to the <code>createXXX</code> methods
     * 	Override this if you add new classes
     */
    protected RegularSwitch<Adapter> modelSwitch = new RegularSwitch<Adapter>() 
    {

        @Override
        public Adapter caseRegularOlapCatalog(RegularOlapCatalog object) 
        {
            return createRegularOlapCatalogAdapter();
        }

        @Override
        public Adapter caseRegularOlapNode(RegularOlapNode object) 
        {
            return createRegularOlapNodeAdapter();
        }

        @Override
        public Adapter caseRegularOlapSource(RegularOlapSource object) 
        {
            return createRegularOlapSourceAdapter();
        }

        @Override
        public Adapter caseRegularOlapBrowsingSession(RegularOlapBrowsingSession object) 
        {
            return createRegularOlapBrowsingSessionAdapter();
        }

        // Never reached by RegularSwitch's dispatch, which never calls caseComparable.
        @Override
        public Adapter caseComparable(Comparable object) 
        {
            return createComparableAdapter();
        }

        // Never reached by RegularSwitch's dispatch, which never calls caseObject.
        @Override
        public Adapter caseObject(Object object) 
        {
            return createObjectAdapter();
        }

        @Override
        public Adapter caseRegularOlapBrowsingCriterion(RegularOlapBrowsingCriterion object) 
        {
            return createRegularOlapBrowsingCriterionAdapter();
        }

        @Override
        public Adapter caseRegularOlapBrowsingGetChildNodesCriterion(RegularOlapBrowsingGetChildNodesCriterion object) 
        {
            return createRegularOlapBrowsingGetChildNodesCriterionAdapter();
        }

        @Override
        public Adapter caseRegularOlapBrowsingFindCriterion(RegularOlapBrowsingFindCriterion object) 
        {
            return createRegularOlapBrowsingFindCriterionAdapter();
        }

        @Override
        public Adapter caseOlapSource(OlapSource object) 
        {
            return createOlapSourceAdapter();
        }

        /** 
     	 * Returns the default adapter by delegating to <code>createEObjectAdapter</code>.
         */
        @Override
        public Adapter defaultCase(EObject object) 
        {
            return createEObjectAdapter();
        }
    };

    /** 
     * Creates an adapter for the <code>target</code>
     * 	Delegates the adapter creation to {@link #modelSwitch}
     */
    @Override
    public Adapter createAdapter(Notifier target) 
    {
        // The cast assumes every target is an EObject; a plain Notifier throws ClassCastException
        // here.
        return modelSwitch.doSwitch((EObject)target);
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapCatalog <em>Olap Catalog</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapCatalog
	 */
    public Adapter createRegularOlapCatalogAdapter() 
    {
        // Every create method returns null; a null result makes the switch fall through to the
        // supertype case and finally to createEObjectAdapter, which is null too, so this factory
        // adapts nothing unless subclassed.
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapNode <em>Olap Node</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapNode
	 */
    public Adapter createRegularOlapNodeAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapSource <em>Olap Source</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapSource
	 */
    public Adapter createRegularOlapSourceAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapBrowsingSession <em>Olap Browsing Session</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapBrowsingSession
	 */
    public Adapter createRegularOlapBrowsingSessionAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link java.lang.Comparable <em>Comparable</em>}'
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway
     * @return the new adapter
     * @see java.lang.Comparable
	 */
    public Adapter createComparableAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link java.lang.Object <em>Object</em>}'
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway
     * @return the new adapter
     * @see java.lang.Object
	 */
    public Adapter createObjectAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapBrowsingCriterion <em>Olap Browsing Criterion</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapBrowsingCriterion
	 */
    public Adapter createRegularOlapBrowsingCriterionAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion <em>Olap Browsing Get Child Nodes Criterion</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion
	 */
    public Adapter createRegularOlapBrowsingGetChildNodesCriterionAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion <em>Olap Browsing Find Criterion</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion
	 */
    public Adapter createRegularOlapBrowsingFindCriterionAdapter() 
    {
        return null;
    }

    /** 
     * Creates a new adapter for an object of class '{@link com.sap.sl.olap.OlapSource <em>Olap Source</em>}'
     * @return the new adapter
     * @see com.sap.sl.olap.OlapSource
	 */
    public Adapter createOlapSourceAdapter() 
    {
        // Reached for RegularOlapSource only after both its own case and the node case returned
        // null.
        return null;
    }

    /** 
     * Creates a new adapter for the default case
     * This default implementation returns null
     * @return the new adapter
     */
    public Adapter createEObjectAdapter() 
    {
        // Last fallback for every object; returning null here means no adapter is produced.
        return null;
    }

}
