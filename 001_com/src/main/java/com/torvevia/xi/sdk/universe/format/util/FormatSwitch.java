package com.torvevia.xi.sdk.universe.format.util;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.torvevia.xi.sdk.universe.format.FormatPackage
 */
public class FormatSwitch<T>
{
	/**
	 * The cached model package
	 */
	protected static FormatPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public FormatSwitch()
	{
		// The same static, shared caching as in the adapter factory. Every instance ends up using
		// FormatPackage.eINSTANCE.
		if (modelPackage == null)
		{
			modelPackage = FormatPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject)
	{
		// A null argument throws NullPointerException, because eClass() is called on it.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		// Only classes owned directly by this package are dispatched by classifier ID. A class
		// from any other package is mapped onto its supertypes until one from this package is
		// found.
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed, so cases reachable only through later
			// supertypes are never tried. A class with no supertypes goes straight to defaultCase.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		// Classifier IDs are only meaningful within FormatPackage. The caller has already checked
		// that the class belongs to it.
		switch (classifierID)
		{
			case FormatPackage.SHADING_FORMAT:
			{
				// The cast relies on the classifier ID matching the object's actual class. A
				// mismatch throws ClassCastException.
				ShadingFormat shadingFormat = (ShadingFormat)theEObject;
				T result = caseShadingFormat(shadingFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.FONT_FORMAT:
			{
				FontFormat fontFormat = (FontFormat)theEObject;
				T result = caseFontFormat(fontFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.ALIGNMENT_FORMAT:
			{
				AlignmentFormat alignmentFormat = (AlignmentFormat)theEObject;
				T result = caseAlignmentFormat(alignmentFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.BORDER_STYLE:
			{
				BorderStyle borderStyle = (BorderStyle)theEObject;
				T result = caseBorderStyle(borderStyle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.BORDER_FORMAT:
			{
				BorderFormat borderFormat = (BorderFormat)theEObject;
				T result = caseBorderFormat(borderFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.DISPLAY_FORMAT:
			{
				DisplayFormat displayFormat = (DisplayFormat)theEObject;
				T result = caseDisplayFormat(displayFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.NUMBER_FORMAT:
			{
				NumberFormat numberFormat = (NumberFormat)theEObject;
				T result = caseNumberFormat(numberFormat);
				// Cases run from the most specific class to its supertype. A NumberFormat tries
				// caseNumberFormat, then caseDataFormat, then defaultCase.
				if (result == null) result = caseDataFormat(numberFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.DATE_FORMAT:
			{
				DateFormat dateFormat = (DateFormat)theEObject;
				T result = caseDateFormat(dateFormat);
				// DateFormat follows the same chain: caseDateFormat, then caseDataFormat, then
				// defaultCase.
				if (result == null) result = caseDataFormat(dateFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.DATA_FORMAT:
			{
				DataFormat dataFormat = (DataFormat)theEObject;
				T result = caseDataFormat(dataFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.TEXT_FORMAT:
			{
				TextFormat textFormat = (TextFormat)theEObject;
				T result = caseTextFormat(textFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classifier IDs without a case here go directly to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Shading Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Shading Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseShadingFormat(ShadingFormat object)
	{
		// A null here lets the switch continue to defaultCase. Any non-null value ends the switch
		// immediately.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Font Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Font Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFontFormat(FontFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alignment Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alignment Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAlignmentFormat(AlignmentFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Border Style</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Border Style</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBorderStyle(BorderStyle object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Border Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Border Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBorderFormat(BorderFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Display Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Display Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDisplayFormat(DisplayFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Number Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Number Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNumberFormat(NumberFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Date Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Date Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDateFormat(DateFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataFormat(DataFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Text Format</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTextFormat(TextFormat object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object)
	{
		// Whatever this returns, including null, becomes the result of doSwitch, so callers must
		// allow for null.
		return null;
	}

} //FormatSwitch
