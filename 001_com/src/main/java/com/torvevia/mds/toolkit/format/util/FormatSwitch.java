/*
 * Dispatches an EMF object to a case method for its model class and returns that method's result,
 * falling back to more general cases when a case returns null. `doSwitch(EObject)` takes the
 * object's `EClass`. If that class belongs to the format package, its classifier ID picks the
 * case; otherwise the code climbs to the first supertype until it reaches a package class, or
 * calls `defaultCase` when none is left. Within a case, null means not handled: `NumberFormat` and
 * `DateFormat` next try `caseDataFormat`, and every path ends at `defaultCase`. All case methods
 * return null here, so subclasses override the ones they need.
 */
package com.torvevia.mds.toolkit.format.util;

import com.torvevia.mds.toolkit.format.AlignmentFormat;
import com.torvevia.mds.toolkit.format.BorderFormat;
import com.torvevia.mds.toolkit.format.BorderStyle;
import com.torvevia.mds.toolkit.format.ConditionalFormat;
import com.torvevia.mds.toolkit.format.ConditionalFormatItem;
import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FontFormat;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.ShadingFormat;
import com.torvevia.mds.toolkit.format.TextFormat;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class FormatSwitch<T> {

	/**
	 * Shared by all instances and set by the first constructor call; `doSwitch(EClass, EObject)`
	 * compares class containers against it by identity.
	 */
	protected static FormatPackage modelPackage;
	
	public FormatSwitch() {
		if (modelPackage == null) {
			modelPackage = FormatPackage.eINSTANCE;
		}
	}

	/**
	 * A null argument throws `NullPointerException` from `eClass()`.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Only the first supertype is followed, so for a class outside the package with several
	 * supertypes, the others are never tried. For example, a foreign class whose first supertype
	 * is the `NumberFormat` class is handled as `NUMBER_FORMAT`, while one with no supertypes goes
	 * straight to `defaultCase`.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	// Cases are the classifier IDs of the format package's classes.
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Each cast relies on the classifier ID matching the object's actual class, which
			// holds when the ID comes from the object's own `EClass` as above.
			case FormatPackage.SHADING_FORMAT: {
				ShadingFormat shadingFormat = (ShadingFormat)theEObject;
				T result = caseShadingFormat(shadingFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.FONT_FORMAT: {
				FontFormat fontFormat = (FontFormat)theEObject;
				T result = caseFontFormat(fontFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.ALIGNMENT_FORMAT: {
				AlignmentFormat alignmentFormat = (AlignmentFormat)theEObject;
				T result = caseAlignmentFormat(alignmentFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.BORDER_STYLE: {
				BorderStyle borderStyle = (BorderStyle)theEObject;
				T result = caseBorderStyle(borderStyle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.BORDER_FORMAT: {
				BorderFormat borderFormat = (BorderFormat)theEObject;
				T result = caseBorderFormat(borderFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.DISPLAY_FORMAT: {
				DisplayFormat displayFormat = (DisplayFormat)theEObject;
				T result = caseDisplayFormat(displayFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.NUMBER_FORMAT: {
				NumberFormat numberFormat = (NumberFormat)theEObject;
				T result = caseNumberFormat(numberFormat);
				// Tries the specific case, then the parent `DataFormat` case, then the default. A
				// subclass that overrides only `caseDataFormat` thus gets its result for number,
				// date and plain data formats alike.
				if (result == null) result = caseDataFormat(numberFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.DATE_FORMAT: {
				DateFormat dateFormat = (DateFormat)theEObject;
				T result = caseDateFormat(dateFormat);
				if (result == null) result = caseDataFormat(dateFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.DATA_FORMAT: {
				DataFormat dataFormat = (DataFormat)theEObject;
				T result = caseDataFormat(dataFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.TEXT_FORMAT: {
				TextFormat textFormat = (TextFormat)theEObject;
				T result = caseTextFormat(textFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.CONDITIONAL_FORMAT: {
				ConditionalFormat conditionalFormat = (ConditionalFormat)theEObject;
				T result = caseConditionalFormat(conditionalFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormatPackage.CONDITIONAL_FORMAT_ITEM: {
				ConditionalFormatItem conditionalFormatItem = (ConditionalFormatItem)theEObject;
				T result = caseConditionalFormatItem(conditionalFormatItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs of other classifiers in the package that have no case here go straight to
			// `defaultCase`.
			default: return defaultCase(theEObject);
		}
	}
	
	/**
	 * Each case method returns null by default, which tells `doSwitch` the case is not handled and
	 * lets it move on to the next fallback.
	 */
	public T caseShadingFormat(ShadingFormat object) {
		return null;
	}
	
	public T caseFontFormat(FontFormat object) {
		return null;
	}
	
	public T caseAlignmentFormat(AlignmentFormat object) {
		return null;
	}
	
	public T caseBorderStyle(BorderStyle object) {
		return null;
	}
	
	public T caseBorderFormat(BorderFormat object) {
		return null;
	}
	
	public T caseDisplayFormat(DisplayFormat object) {
		return null;
	}
	
	public T caseNumberFormat(NumberFormat object) {
		return null;
	}
	
	public T caseDateFormat(DateFormat object) {
		return null;
	}
	
	public T caseDataFormat(DataFormat object) {
		return null;
	}
	
	public T caseTextFormat(TextFormat object) {
		return null;
	}
	
	public T caseConditionalFormat(ConditionalFormat object) {
		return null;
	}
	
	public T caseConditionalFormatItem(ConditionalFormatItem object) {
		return null;
	}
	
	/**
	 * Final fallback for every path; when it returns null, `doSwitch` returns null to the caller.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
