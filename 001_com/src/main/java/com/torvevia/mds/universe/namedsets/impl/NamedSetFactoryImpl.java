package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class NamedSetFactoryImpl extends EFactoryImpl implements NamedSetFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static NamedSetFactory init()
	{
		try
		{
			NamedSetFactory theNamedSetFactory = (NamedSetFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.namedsets");
			if (theNamedSetFactory != null)
			{
				return theNamedSetFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new NamedSetFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public NamedSetFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case NamedSetPackage.NAMED_SET: return createNamedSet();
			case NamedSetPackage.SET_ITEM: return createSetItem();
			case NamedSetPackage.MEMBER_SET_ITEM: return createMemberSetItem();
			case NamedSetPackage.LEVEL_SET_ITEM: return createLevelSetItem();
			case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM: return createCalculatedMemberSetItem();
			case NamedSetPackage.NAMED_SET_SET_ITEM: return createNamedSetSetItem();
			case NamedSetPackage.FUNCTION_SET_ITEM: return createFunctionSetItem();
			case NamedSetPackage.PROMPT_SET_ITEM: return createPromptSetItem();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case NamedSetPackage.NAMED_SET_TYPE:
				return createNamedSetTypeFromString(eDataType, initialValue);
			case NamedSetPackage.MEMBER_SELECTION_FUNCTION:
				return createMemberSelectionFunctionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case NamedSetPackage.NAMED_SET_TYPE:
				return convertNamedSetTypeToString(eDataType, instanceValue);
			case NamedSetPackage.MEMBER_SELECTION_FUNCTION:
				return convertMemberSelectionFunctionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public NamedSet createNamedSet()
	{
		NamedSetImpl namedSet = new NamedSetImpl();
		return namedSet;
	}

	/**
	 * @generated
	 */
	public SetItem createSetItem()
	{
		SetItemImpl setItem = new SetItemImpl();
		return setItem;
	}

	/**
	 * @generated
	 */
	public MemberSetItem createMemberSetItem()
	{
		MemberSetItemImpl memberSetItem = new MemberSetItemImpl();
		return memberSetItem;
	}

	/**
	 * @generated
	 */
	public LevelSetItem createLevelSetItem()
	{
		LevelSetItemImpl levelSetItem = new LevelSetItemImpl();
		return levelSetItem;
	}

	/**
	 * @generated
	 */
	public CalculatedMemberSetItem createCalculatedMemberSetItem()
	{
		CalculatedMemberSetItemImpl calculatedMemberSetItem = new CalculatedMemberSetItemImpl();
		return calculatedMemberSetItem;
	}

	/**
	 * @generated
	 */
	public NamedSetSetItem createNamedSetSetItem()
	{
		NamedSetSetItemImpl namedSetSetItem = new NamedSetSetItemImpl();
		return namedSetSetItem;
	}

	/**
	 * @generated
	 */
	public FunctionSetItem createFunctionSetItem()
	{
		FunctionSetItemImpl functionSetItem = new FunctionSetItemImpl();
		return functionSetItem;
	}

	/**
	 * @generated
	 */
	public PromptSetItem createPromptSetItem()
	{
		PromptSetItemImpl promptSetItem = new PromptSetItemImpl();
		return promptSetItem;
	}

	/**
	 * @generated
	 */
	public NamedSetType createNamedSetTypeFromString(EDataType eDataType, String initialValue)
	{
		NamedSetType result = NamedSetType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertNamedSetTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public MemberSelectionFunction createMemberSelectionFunctionFromString(EDataType eDataType, String initialValue)
	{
		MemberSelectionFunction result = MemberSelectionFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertMemberSelectionFunctionToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public NamedSetPackage getNamedSetPackage()
	{
		return (NamedSetPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static NamedSetPackage getPackage()
	{
		return NamedSetPackage.eINSTANCE;
	}

} //NamedSetFactoryImpl
