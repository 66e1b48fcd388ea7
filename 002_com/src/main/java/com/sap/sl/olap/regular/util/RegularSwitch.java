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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/** 
 * 
 * The <b>Switch</b> for the model's inheritance hierarchy. 
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 *  to invoke the <code>caseXXX</code> method for each class of the model,
 *  starting with the actual class of the object
 *  and proceeding up the inheritance hierarchy
 *  until a non-null result is returned,
 *  which is the result of the switch.
 * 
 * 
 */
public class RegularSwitch<T>
{
    /** 
     * The cached model package
     */
    protected static RegularPackage modelPackage	;

    /** 
     * Creates an instance of the switch.
     */
    public RegularSwitch() 
    {
        // Same lazily cached static package as the adapter factory; only the first construction
        // assigns it.
        if (modelPackage == null) 
        {
            modelPackage = RegularPackage.eINSTANCE;
        }
    }

    /** 
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 	When none of the <code>caseXXX</code> methods return a non null result, it calls {@link #defaultCase defaultCase}.
     */
    public T doSwitch(EObject theEObject) 
    {
        // Dispatch starts from the object's runtime class.
        return doSwitch(theEObject.eClass(), theEObject);
    }


    /** 
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 	If the class belongs to the model package, it calls {@link #doSwitch(int, EObject) doSwitch} with the <code>ClassifierID</code>.
     * 	Otherwise it calls itself recursively 
     * for the first direct supertype using <code>theEClass.getESuperTypes()</code>.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) 
    {
        // Membership is tested by container identity with the cached package, not by name.
        if (theEClass.eContainer() == modelPackage) 
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else 
        {
            // Only the first supertype is followed; cases reachable solely through later
            // supertypes are never tried.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            // A class with no supertypes that is outside the package goes straight to defaultCase.
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /** 
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * When none of the <code>caseXXX</code> methods return a non null result, it calls {@link #defaultCase defaultCase}.
     */
    protected T doSwitch(int classifierID, EObject theEObject) 
    {
        // The ids must match the package's classifier ids; ids 4, 5 and any unknown id fall to the
        // default branch with no typed case.
        switch (classifierID) 
        {
            case 0:
            {
                // A catalog is tried as a catalog first, then as a plain node.
                RegularOlapCatalog regularOlapCatalog = (RegularOlapCatalog)theEObject;
                T result = caseRegularOlapCatalog(regularOlapCatalog);
                if (result == null) result = caseRegularOlapNode(regularOlapCatalog);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1:
            {
                RegularOlapNode regularOlapNode = (RegularOlapNode)theEObject;
                T result = caseRegularOlapNode(regularOlapNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2:
            {
                // A source is tried most specific first: source, then node, then generic olap
                // source; the first non-null result wins.
                RegularOlapSource regularOlapSource = (RegularOlapSource)theEObject;
                T result = caseRegularOlapSource(regularOlapSource);
                if (result == null) result = caseRegularOlapNode(regularOlapSource);
                if (result == null) result = caseOlapSource(regularOlapSource);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3:
            {
                RegularOlapBrowsingSession regularOlapBrowsingSession = (RegularOlapBrowsingSession)theEObject;
                T result = caseRegularOlapBrowsingSession(regularOlapBrowsingSession);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // These criterion cases also fall back to the shared criterion case when their own
            // case returns null.
            case 6:
            {
                RegularOlapBrowsingCriterion regularOlapBrowsingCriterion = (RegularOlapBrowsingCriterion)theEObject;
                T result = caseRegularOlapBrowsingCriterion(regularOlapBrowsingCriterion);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7:
            {
                RegularOlapBrowsingGetChildNodesCriterion regularOlapBrowsingGetChildNodesCriterion = (RegularOlapBrowsingGetChildNodesCriterion)theEObject;
                T result = caseRegularOlapBrowsingGetChildNodesCriterion(regularOlapBrowsingGetChildNodesCriterion);
                if (result == null) result = caseRegularOlapBrowsingCriterion(regularOlapBrowsingGetChildNodesCriterion);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8:
            {
                RegularOlapBrowsingFindCriterion regularOlapBrowsingFindCriterion = (RegularOlapBrowsingFindCriterion)theEObject;
                T result = caseRegularOlapBrowsingFindCriterion(regularOlapBrowsingFindCriterion);
                if (result == null) result = caseRegularOlapBrowsingCriterion(regularOlapBrowsingFindCriterion);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A missing classifier id still returns defaultCase instead of throwing.
            default: return defaultCase(theEObject);
        }
    }


    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapCatalog <em>Olap Catalog</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapCatalog(RegularOlapCatalog object) 
	{
        // Each case returns null by default so dispatch continues to the next, more general case.
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapNode <em>Olap Node</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapNode(RegularOlapNode object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapSource <em>Olap Source</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapSource(RegularOlapSource object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapBrowsingSession <em>Olap Browsing Session</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapBrowsingSession(RegularOlapBrowsingSession object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link java.lang.Comparable <em>Comparable</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseComparable(Comparable object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link java.lang.Object <em>Object</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseObject(Object object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapBrowsingCriterion <em>Olap Browsing Criterion</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapBrowsingCriterion(RegularOlapBrowsingCriterion object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion <em>Olap Browsing Get Child Nodes Criterion</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapBrowsingGetChildNodesCriterion(RegularOlapBrowsingGetChildNodesCriterion object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion <em>Olap Browsing Find Criterion</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseRegularOlapBrowsingFindCriterion(RegularOlapBrowsingFindCriterion object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '{@link com.sap.sl.olap.OlapSource <em>Olap Source</em>}'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     */
	public T caseOlapSource(OlapSource object) 
	{
        return null;
    }

    /** 
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * 	This implementation returns null;
     * 	returning a non-null result will terminate the switch, but this is the last case anyway.
     */
	public T defaultCase(EObject object) 
	{
        // End of the chain; if this returns null, doSwitch returns null.
        return null;
    }

}
