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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.torvevia.xi.sdk.universe.format.FormatPackage
 */
public class FormatAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 */
	protected static FormatPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public FormatAdapterFactory()
	{
		// modelPackage is static and shared by every factory instance. The check is
		// unsynchronized, but every writer stores the same FormatPackage.eINSTANCE, so a race only
		// repeats the same assignment.
		if (modelPackage == null)
		{
			modelPackage = FormatPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		// The package object itself is accepted as a type key, so adapt calls can pass
		// modelPackage as the type.
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			// The EPackage is compared by reference. An object whose EClass belongs to another
			// package returns false, even if that class inherits from a class in this package.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected FormatSwitch<Adapter> modelSwitch = new FormatSwitch<Adapter>()
	{
		// Each case ignores its argument and calls a no-argument create method. Overriding that
		// create method is enough to supply an adapter for the class.
		@Override
		public Adapter caseShadingFormat(ShadingFormat object)
		{
			return createShadingFormatAdapter();
		}

		@Override
		public Adapter caseFontFormat(FontFormat object)
		{
			return createFontFormatAdapter();
		}

		@Override
		public Adapter caseAlignmentFormat(AlignmentFormat object)
		{
			return createAlignmentFormatAdapter();
		}

		@Override
		public Adapter caseBorderStyle(BorderStyle object)
		{
			return createBorderStyleAdapter();
		}

		@Override
		public Adapter caseBorderFormat(BorderFormat object)
		{
			return createBorderFormatAdapter();
		}

		@Override
		public Adapter caseDisplayFormat(DisplayFormat object)
		{
			return createDisplayFormatAdapter();
		}

		@Override
		public Adapter caseNumberFormat(NumberFormat object)
		{
			// If this returns null, the switch tries caseDataFormat next. So an adapter from
			// createDataFormatAdapter also covers NumberFormat objects.
			return createNumberFormatAdapter();
		}

		@Override
		public Adapter caseDateFormat(DateFormat object)
		{
			return createDateFormatAdapter();
		}

		@Override
		public Adapter caseDataFormat(DataFormat object)
		{
			return createDataFormatAdapter();
		}

		@Override
		public Adapter caseTextFormat(TextFormat object)
		{
			return createTextFormatAdapter();
		}

		// Reached only after every applicable specific case has returned null.
		@Override
		public Adapter defaultCase(EObject object)
		{
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The cast requires every target to be an EObject; any other Notifier throws
		// ClassCastException. The result is null whenever neither a specific create method nor
		// createEObjectAdapter supplies an adapter.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat <em>Shading Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.ShadingFormat
	 */
	public Adapter createShadingFormatAdapter()
	{
		// Returning null lets the switch fall through to any supertype cases and then to
		// defaultCase.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.FontFormat <em>Font Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.FontFormat
	 */
	public Adapter createFontFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat <em>Alignment Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat
	 */
	public Adapter createAlignmentFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.BorderStyle <em>Border Style</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.BorderStyle
	 */
	public Adapter createBorderStyleAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.BorderFormat <em>Border Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.BorderFormat
	 */
	public Adapter createBorderFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat <em>Display Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.DisplayFormat
	 */
	public Adapter createDisplayFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.NumberFormat <em>Number Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.NumberFormat
	 */
	public Adapter createNumberFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.DateFormat <em>Date Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.DateFormat
	 */
	public Adapter createDateFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.DataFormat <em>Data Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.DataFormat
	 */
	public Adapter createDataFormatAdapter()
	{
		// Overriding only this method also yields adapters for NumberFormat and DateFormat objects
		// whose own create methods return null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.format.TextFormat <em>Text Format</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.format.TextFormat
	 */
	public Adapter createTextFormatAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter()
	{
		// While every create method keeps returning null, createAdapter returns null for every
		// object.
		return null;
	}

} //FormatAdapterFactory
