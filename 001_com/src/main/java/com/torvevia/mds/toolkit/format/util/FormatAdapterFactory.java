/*
 * Produces EMF adapters for objects of the format model by routing each target through a
 * `FormatSwitch` whose cases call one `create*Adapter` method per model class. Every create method
 * here returns null, so `createAdapter` yields null unless a subclass overrides some of them.
 * `isFactoryForType` accepts the format package itself or any `EObject` whose class belongs to it.
 * `modelPackage` is static and shared by all instances; the first constructor call sets it from
 * `FormatPackage.eINSTANCE`.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class FormatAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Shared across instances and set once by the first constructor; `isFactoryForType` compares
	 * against it by identity.
	 */
	protected static FormatPackage modelPackage;
	
	public FormatAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = FormatPackage.eINSTANCE;
		}
	}

	/**
	 * True for the package object itself, or for an `EObject` whose class's package is that same
	 * instance. Any other argument, such as a `String`, gives false.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case ignores its argument and delegates to the matching creator. A null from a creator
	 * makes the switch try the next fallback. For example, if `createNumberFormatAdapter` returns
	 * null, `createDataFormatAdapter` is tried for a `NumberFormat`, and finally
	 * `createEObjectAdapter`. Overriding `createDataFormatAdapter` alone therefore covers
	 * `NumberFormat`, `DateFormat` and `DataFormat` targets.
	 */
	protected FormatSwitch<Adapter> modelSwitch =
		new FormatSwitch<Adapter>() {
			@Override
			public Adapter caseShadingFormat(ShadingFormat object) {
				return createShadingFormatAdapter();
			}
			@Override
			public Adapter caseFontFormat(FontFormat object) {
				return createFontFormatAdapter();
			}
			@Override
			public Adapter caseAlignmentFormat(AlignmentFormat object) {
				return createAlignmentFormatAdapter();
			}
			@Override
			public Adapter caseBorderStyle(BorderStyle object) {
				return createBorderStyleAdapter();
			}
			@Override
			public Adapter caseBorderFormat(BorderFormat object) {
				return createBorderFormatAdapter();
			}
			@Override
			public Adapter caseDisplayFormat(DisplayFormat object) {
				return createDisplayFormatAdapter();
			}
			@Override
			public Adapter caseNumberFormat(NumberFormat object) {
				return createNumberFormatAdapter();
			}
			@Override
			public Adapter caseDateFormat(DateFormat object) {
				return createDateFormatAdapter();
			}
			@Override
			public Adapter caseDataFormat(DataFormat object) {
				return createDataFormatAdapter();
			}
			@Override
			public Adapter caseTextFormat(TextFormat object) {
				return createTextFormatAdapter();
			}
			@Override
			public Adapter caseConditionalFormat(ConditionalFormat object) {
				return createConditionalFormatAdapter();
			}
			@Override
			public Adapter caseConditionalFormatItem(ConditionalFormatItem object) {
				return createConditionalFormatItemAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Casts the target to `EObject`; a `Notifier` that is not an `EObject` throws
	 * `ClassCastException` here.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Returning null means no adapter for this class, and the switch moves on to the more general
	 * case.
	 */
	public Adapter createShadingFormatAdapter() {
		return null;
	}
	
	public Adapter createFontFormatAdapter() {
		return null;
	}

	public Adapter createAlignmentFormatAdapter() {
		return null;
	}

	public Adapter createBorderStyleAdapter() {
		return null;
	}

	public Adapter createBorderFormatAdapter() {
		return null;
	}

	public Adapter createDisplayFormatAdapter() {
		return null;
	}

	public Adapter createNumberFormatAdapter() {
		return null;
	}

	public Adapter createDateFormatAdapter() {
		return null;
	}

	public Adapter createDataFormatAdapter() {
		return null;
	}

	public Adapter createTextFormatAdapter() {
		return null;
	}

	public Adapter createConditionalFormatAdapter() {
		return null;
	}

	public Adapter createConditionalFormatItemAdapter() {
		return null;
	}

	/**
	 * Last fallback for any target; its null is what `createAdapter` returns when no more specific
	 * creator answered.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
