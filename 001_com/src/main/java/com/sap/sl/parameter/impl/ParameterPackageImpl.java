/*
 * Builds and holds the Ecore metadata for the parameter model: classes for parameters, for how
 * their answers are described, for the answers themselves and for answer values, plus thirteen
 * enumerations, each kept in a field of one package object. init() is the entry point. It makes or
 * reuses the package and forces the LOV package to load. It then runs createPackageContents, which
 * creates every classifier and feature with numeric IDs, and initializePackageContents, which sets
 * supertypes, names, types, bounds, defaults and enum literals, before freezing the result. The
 * two build steps must run in that order, because the feature getters read features by position in
 * each class's own feature list and the initializer calls those getters. init() and each build
 * step are guarded by flags, so repeated calls either do nothing or return the existing package.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.LovContext;
import com.sap.sl.parameter.LovType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.SortType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.ValueSetFunction;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EMF's EPackageImpl, which supplies the createEClass, createEAttribute, initEClass,
 * initEAttribute and addEEnumLiteral helpers used below. The interface it implements is the typed
 * API through which other code reaches each classifier and feature of this package.
 */
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage
{
	/**
	 * Every class and enum field stays null until createPackageContents fills it. The getters
	 * below return these fields without checks, so a class getter read before init() has run
	 * returns null and a feature getter throws a NullPointerException.
	 */
	private EClass execPlanContextEClass = null;

	private EClass compatibleContextPairEClass = null;

	private EClass identifiedEClass = null;

	private EClass namedEClass = null;

	private EClass parameterEClass = null;

	private EClass sapBwVariableEClass = null;

	private EClass sapBwKeyDateVariableEClass = null;

	private EClass sapBwRegularVariableEClass = null;

	private EClass contextParameterEClass = null;

	private EClass promptParameterEClass = null;

	private EClass answerInformationEClass = null;

	private EClass answerLovInformationEClass = null;

	private EClass answerEClass = null;

	private EClass singleValueAnswerEClass = null;

	private EClass multiValueAnswerEClass = null;

	private EClass intervalAnswerEClass = null;

	private EClass complexAnswerEClass = null;

	private EClass skippedAnswerEClass = null;

	private EClass answerValueEClass = null;

	private EClass baseHierarchicalValueEClass = null;

	private EClass hierarchicalValueEClass = null;

	private EClass setExpressionValueEClass = null;

	private EClass flatValueEClass = null;

	private EClass intervalEClass = null;

	private EClass rangeEClass = null;

	/**
	 * Enum fields get classifier IDs 25 to 37 in createPackageContents, after the 25 class IDs 0
	 * to 24, and they receive their literals only in initializePackageContents.
	 */
	private EEnum parameterObjectTypeEEnum = null;

	private EEnum sapBwVariableObjectTypeEEnum = null;

	private EEnum sortTypeEEnum = null;

	private EEnum lovContextEEnum = null;

	private EEnum lovTypeEEnum = null;

	private EEnum dataTypeEEnum = null;

	private EEnum selectionTypeEEnum = null;

	private EEnum valueObjectTypeEEnum = null;

	private EEnum valueSetFunctionEEnum = null;

	private EEnum rangeSignEEnum = null;

	private EEnum rangeOperatorEEnum = null;

	private EEnum promptTypeEEnum = null;

	private EEnum memberSelectionModeEEnum = null;

	/**
	 * Private so that outside code goes through init(), which runs both build steps in the
	 * required order and freezes the result.
	 */
	private ParameterPackageImpl()
	{
		// This namespace URI string must stay identical to the one used in init(), setNsURI and
		// createResource, since init() finds an existing package only by looking this string up in
		// the global registry.
		super("http://com.sap.sl.parameter", //$NON-NLS-1$
				ParameterFactory.eINSTANCE);
	}

	/**
	 * Static, so one flag covers every caller of init() in the class loader. Once it is true,
	 * init() builds nothing more and only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package, building it only on the first call. It reuses a ParameterPackageImpl
	 * already registered under the URI or constructs a new one, then creates, initializes and
	 * freezes it.
	 */
	public static ParameterPackage init()
	{
		// Later calls take this path. The cast assumes the registry holds a ParameterPackage under
		// the URI; if no entry is found, null is returned.
		if (isInited)
			return (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter"); //$NON-NLS-1$

		// The registry is read twice, once for the instanceof test and once for the value. If
		// there is no entry, or the entry is not a ParameterPackageImpl, a fresh instance is
		// built.
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.parameter") instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter") : new ParameterPackageImpl()); //$NON-NLS-1$ //$NON-NLS-2$

		// Set before the contents are built. A nested call to init() made while the LOV package
		// loads on the next line sees the flag and returns the registry entry instead of starting
		// a second build of the same metadata.
		isInited = true;

		// Forces the LOV package to finish its own setup first. initializePackageContents reads
		// that package from the registry and uses its LovInfo and LovProperties classes as
		// reference and operation types, so they must exist by then.
		LovPackage.eINSTANCE.eClass();

		// Must come before initialization: it creates the empty classifiers and features that
		// initializePackageContents later fetches through the getters by index.
		theParameterPackage.createPackageContents();

		theParameterPackage.initializePackageContents();

		// Marks the finished metadata as frozen, signalling to EMF that this package's classes,
		// features and literals will not change from here on.
		theParameterPackage.freeze();

		return theParameterPackage;
	}

	/**
	 * Like every class getter in this file, this returns the field set by createPackageContents
	 * and never builds anything on demand.
	 */
	public EClass getExecPlanContext()
	{
		return execPlanContextEClass;
	}

	/**
	 * Feature getters index the owning class's own feature list. That list holds features in the
	 * order the createEAttribute and createEReference calls added them, so index 0 is the first
	 * feature created for ExecPlanContext.
	 */
	public EAttribute getExecPlanContext_Identifier()
	{
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecPlanContext_Name()
	{
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ExecPlanContext has no supertype, so its local indices 0 to 2 equal the feature IDs 0 to 2
	 * passed at creation. It declares identifier, name and description itself instead of
	 * inheriting them from Named.
	 */
	public EAttribute getExecPlanContext_Description()
	{
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCompatibleContextPair()
	{
		return compatibleContextPairEClass;
	}

	/**
	 * Indices 0 and 1 hold the only two features of this class. Both are references rather than
	 * attributes, so the cast is to EReference; a wrong cast kind here would throw
	 * ClassCastException.
	 */
	public EReference getCompatibleContextPair_FirstContext()
	{
		return (EReference) compatibleContextPairEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCompatibleContextPair_SecondContext()
	{
		return (EReference) compatibleContextPairEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIdentified()
	{
		return identifiedEClass;
	}

	/**
	 * Identified is the root of the parameter hierarchy. Its single attribute has both local index
	 * 0 and feature ID 0.
	 */
	public EAttribute getIdentified_Identifier()
	{
		return (EAttribute) identifiedEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNamed()
	{
		return namedEClass;
	}

	/**
	 * Named inherits identifier, so its own name attribute is at local index 0 but was created
	 * with feature ID 1. The getters always use the local index, never the feature ID.
	 */
	public EAttribute getNamed_Name()
	{
		return (EAttribute) namedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Example of the offset: description is local index 1, while its feature ID is 1 + 1 = 2
	 * because Identified's one feature comes first.
	 */
	public EAttribute getNamed_Description()
	{
		return (EAttribute) namedEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParameter()
	{
		return parameterEClass;
	}

	/**
	 * Parameter's eleven own features sit at local indices 0 to 10 and carry feature IDs 3 to 13,
	 * after Identified's one and Named's two. Changing any index here requires changing the
	 * creation order in createPackageContents to match.
	 */
	public EAttribute getParameter_ParameterObjectType()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParameter_PromptText()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The boolean flags optional and prompted sit at indices 2 and 3. Of the two, only prompted
	 * gets a default literal in initializePackageContents.
	 */
	public EAttribute getParameter_Optional()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getParameter_Prompted()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The list mixes attributes and references in creation order. Dependencies is the fifth
	 * created feature, so it is index 4 and cast to EReference even though its neighbours are
	 * attributes.
	 */
	public EReference getParameter_Dependencies()
	{
		return (EReference) parameterEClass.getEStructuralFeatures().get(4);
	}

	public EReference getParameter_AnswerInformation()
	{
		// The contained answer information is index 5, matching the sixth create call for
		// Parameter, which is a createEReference.
		return (EReference) parameterEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The remaining Parameter features, indices 6 to 10, are all attributes again.
	 */
	public EAttribute getParameter_FirstLevel()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getParameter_DpId()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getParameter_DpLink()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getParameter_OriginalQuestion()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(9);
	}


	/**
	 * Index 10 is Parameter's last feature, with feature ID 13, so every direct subclass starts
	 * its own feature IDs at 14.
	 */
	public EAttribute getParameter_SourceIdentifier()
	{
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(10);
	}

	public EClass getSapBwVariable()
	{
		return sapBwVariableEClass;
	}

	public EAttribute getSapBwVariable_SapBwVariableObjectType()
	{
		// SapBwVariable adds a single attribute with feature ID 14. Its key-date and regular
		// subclasses add none, so they have only class getters.
		return (EAttribute) sapBwVariableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSapBwKeyDateVariable()
	{
		return sapBwKeyDateVariableEClass;
	}

	public EClass getSapBwRegularVariable()
	{
		return sapBwRegularVariableEClass;
	}

	public EClass getContextParameter()
	{
		return contextParameterEClass;
	}

	/**
	 * ContextParameter's five features take IDs 14 to 18. These are the same numbers
	 * PromptParameter uses, because a feature ID is unique only along one class and its
	 * supertypes, not across sibling classes.
	 */
	public EAttribute getContextParameter_Position()
	{
		return (EAttribute) contextParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Indices 1 to 3 are the three references. Their containment differs, which is set in
	 * initializePackageContents, but the getters treat them alike.
	 */
	public EReference getContextParameter_UsefulContexts()
	{
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(1);
	}

	public EReference getContextParameter_ChosenContexts()
	{
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(2);
	}

	public EReference getContextParameter_CompatibleContexts()
	{
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getContextParameter_BoQueryIdentifier()
	{
		return (EAttribute) contextParameterEClass.getEStructuralFeatures().get(4);
	}

	public EClass getPromptParameter()
	{
		return promptParameterEClass;
	}

	/**
	 * PromptParameter's nine attributes map local indices 0 to 8 to feature IDs 14 to 22. For
	 * example, Type is index 7, so its ID is 14 + 7 = 21.
	 */
	public EAttribute getPromptParameter_ObjectOrLovIdentifier()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enumerated values and enumerated key values are separate many-valued string attributes at
	 * indices 1 and 2. Only the first of them allows duplicate entries.
	 */
	public EAttribute getPromptParameter_EnumeratedValues()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPromptParameter_EnumeratedKeyValues()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPromptParameter_System()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPromptParameter_Variable()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPromptParameter_AtExecute()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPromptParameter_WeightForFactorization()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPromptParameter_Type()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is the last feature created for PromptParameter. The getLovInfo operation added
	 * during initialization is an operation, not a structural feature, so it is not in this list
	 * and shifts no index.
	 */
	public EAttribute getPromptParameter_LovColumnIndex()
	{
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(8);
	}

	public EClass getAnswerInformation()
	{
		return answerInformationEClass;
	}

	/**
	 * AnswerInformation has no supertype, so indices 0 to 16 equal its feature IDs. Its seventeen
	 * features include three references, at indices 6, 7 and 16.
	 */
	public EAttribute getAnswerInformation_SelectionType()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAnswerInformation_DataType()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAnswerInformation_KeyType()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAnswerInformation_ValueObjectType()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAnswerInformation_InputMask()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getAnswerInformation_UserPosition()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * previousAnswer and defaultAnswer are both contained Answer objects, so one Answer instance
	 * can sit in only one of these slots at a time; putting it in the other moves it.
	 */
	public EReference getAnswerInformation_PreviousAnswer()
	{
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(6);
	}

	public EReference getAnswerInformation_DefaultAnswer()
	{
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Indices 8 to 15 are plain attributes that follow the two answer references, matching their
	 * creation order.
	 */
	public EAttribute getAnswerInformation_WithKeyValues()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getAnswerInformation_WithListOfValues()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getAnswerInformation_ConstrainedToListOfValues()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAnswerInformation_Persistent()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getAnswerInformation_UnicodeString()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getAnswerInformation_UnicodePattern()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getAnswerInformation_SearchPattern()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getAnswerInformation_MemberSelectionMode()
	{
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * The last feature, index 16, is the contained AnswerLovInformation.
	 */
	public EReference getAnswerInformation_LovInformation()
	{
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(16);
	}

	public EClass getAnswerLovInformation()
	{
		return answerLovInformationEClass;
	}

	/**
	 * Index 0 is the LOV id string. Indices 1 and 2 are references whose types come from the LOV
	 * package, so those references become fully typed only once that package has been loaded.
	 */
	public EAttribute getAnswerLovInformation_LovID()
	{
		return (EAttribute) answerLovInformationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAnswerLovInformation_LovInfo()
	{
		return (EReference) answerLovInformationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAnswerLovInformation_LovProperties()
	{
		return (EReference) answerLovInformationEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAnswer()
	{
		return answerEClass;
	}

	/**
	 * Answer's six attributes take indices and IDs 0 to 5. Each answer subclass then adds exactly
	 * one reference, with ID 6 at its own local index 0.
	 */
	public EAttribute getAnswer_ParameterId()
	{
		return (EAttribute) answerEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAnswer_DpId()
	{
		return (EAttribute) answerEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAnswer_SelectionType()
	{
		return (EAttribute) answerEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAnswer_DataType()
	{
		return (EAttribute) answerEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAnswer_ValueObjectType()
	{
		return (EAttribute) answerEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * definitive is the only Answer attribute with a default literal, which is false.
	 */
	public EAttribute getAnswer_Definitive()
	{
		return (EAttribute) answerEClass.getEStructuralFeatures().get(5);
	}

	public EClass getSingleValueAnswer()
	{
		return singleValueAnswerEClass;
	}

	/**
	 * Local index 0 here has feature ID 6, because the six inherited Answer attributes come first
	 * in the full numbering.
	 */
	public EReference getSingleValueAnswer_AnswerValue()
	{
		return (EReference) singleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMultiValueAnswer()
	{
		return multiValueAnswerEClass;
	}

	/**
	 * Same layout as SingleValueAnswer: one reference at local 0, feature ID 6, but many-valued.
	 */
	public EReference getMultiValueAnswer_AnswerValues()
	{
		return (EReference) multiValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntervalAnswer()
	{
		return intervalAnswerEClass;
	}

	public EReference getIntervalAnswer_Interval()
	{
		return (EReference) intervalAnswerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getComplexAnswer()
	{
		return complexAnswerEClass;
	}

	/**
	 * ComplexAnswer's only feature is its list of Range objects, at local index 0.
	 */
	public EReference getComplexAnswer_Ranges()
	{
		return (EReference) complexAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SkippedAnswer adds no features of its own, so only its class getter exists.
	 */
	public EClass getSkippedAnswer()
	{
		return skippedAnswerEClass;
	}

	public EClass getAnswerValue()
	{
		return answerValueEClass;
	}

	/**
	 * Key and caption, at indices 0 and 1, are the two features marked deprecated in
	 * createExtendedMetaDataAnnotations. The contained Field objects keyField and captionField sit
	 * beside them at indices 3 and 4.
	 */
	public EAttribute getAnswerValue_Key()
	{
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAnswerValue_Caption()
	{
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAnswerValue_ValueObjectType()
	{
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(2);
	}

	public EReference getAnswerValue_KeyField()
	{
		return (EReference) answerValueEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAnswerValue_CaptionField()
	{
		return (EReference) answerValueEClass.getEStructuralFeatures().get(4);
	}

	public EClass getBaseHierarchicalValue()
	{
		return baseHierarchicalValueEClass;
	}

	public EAttribute getBaseHierarchicalValue_LevelDepth()
	{
		// BaseHierarchicalValue extends AnswerValue's five features, so levelDepth is local index
		// 0 but feature ID 5, and valuePath is local index 1 but feature ID 6.
		return (EAttribute) baseHierarchicalValueEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBaseHierarchicalValue_ValuePath()
	{
		return (EReference) baseHierarchicalValueEClass.getEStructuralFeatures().get(1);
	}

	public EClass getHierarchicalValue()
	{
		return hierarchicalValueEClass;
	}

	public EClass getSetExpressionValue()
	{
		return setExpressionValueEClass;
	}

	public EAttribute getSetExpressionValue_ValueSetFunction()
	{
		// SetExpressionValue is two levels below AnswerValue. Its one attribute is local index 0
		// and feature ID 7, which is 5 + 2.
		return (EAttribute) setExpressionValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFlatValue()
	{
		return flatValueEClass;
	}

	public EClass getInterval()
	{
		return intervalEClass;
	}

	public EReference getInterval_LowValue()
	{
		// Interval has no supertype, so its low and high value references have local indices and
		// feature IDs 0 and 1.
		return (EReference) intervalEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInterval_HighValue()
	{
		return (EReference) intervalEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRange()
	{
		return rangeEClass;
	}

	/**
	 * Range repeats Interval's two value references at indices 0 and 1 rather than extending
	 * Interval. It then adds the shift, sign and operator attributes at indices 2 to 5.
	 */
	public EReference getRange_LowValue()
	{
		return (EReference) rangeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRange_HighValue()
	{
		return (EReference) rangeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRange_LowShift()
	{
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRange_HighShift()
	{
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRange_Sign()
	{
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getRange_RangeOperator()
	{
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Enum getters return the EEnum fields directly. Their literal lists are filled only by
	 * initializePackageContents.
	 */
	public EEnum getParameterObjectType()
	{
		return parameterObjectTypeEEnum;
	}

	public EEnum getSapBwVariableObjectType()
	{
		return sapBwVariableObjectTypeEEnum;
	}

	public EEnum getSortType()
	{
		return sortTypeEEnum;
	}

	public EEnum getLovContext()
	{
		return lovContextEEnum;
	}

	public EEnum getLovType()
	{
		return lovTypeEEnum;
	}

	public EEnum getDataType()
	{
		return dataTypeEEnum;
	}

	public EEnum getSelectionType()
	{
		return selectionTypeEEnum;
	}

	public EEnum getValueObjectType()
	{
		return valueObjectTypeEEnum;
	}

	public EEnum getValueSetFunction()
	{
		return valueSetFunctionEEnum;
	}

	public EEnum getRangeSign()
	{
		return rangeSignEEnum;
	}

	public EEnum getRangeOperator()
	{
		return rangeOperatorEEnum;
	}

	public EEnum getPromptType()
	{
		return promptTypeEEnum;
	}

	public EEnum getMemberSelectionMode()
	{
		return memberSelectionModeEEnum;
	}

	/**
	 * Casts the factory set on the package. The constructor passes ParameterFactory.eINSTANCE, so
	 * the cast holds as long as that factory is not replaced with another type.
	 */
	public ParameterFactory getParameterFactory()
	{
		return (ParameterFactory) getEFactoryInstance();
	}

	/**
	 * Instance flag that guards createPackageContents. It is separate from the static isInited,
	 * which guards init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates each classifier with its classifier ID and each feature with its feature ID. It sets
	 * no names, types or supertypes; those are added in initializePackageContents.
	 */
	public void createPackageContents()
	{
		// A second call returns at once, so classifiers and features are never created twice and
		// the getters' indices stay valid.
		if (isCreated)
			return;

		isCreated = true;

		// createEClass adds the class to this package's classifier list under the given ID.
		// createEAttribute and createEReference append to that class's feature list, and this
		// append order is what the getters' hard-coded indices rely on.
		execPlanContextEClass = createEClass(0);
		createEAttribute(execPlanContextEClass, 0);
		createEAttribute(execPlanContextEClass, 1);
		createEAttribute(execPlanContextEClass, 2);

		compatibleContextPairEClass = createEClass(1);
		createEReference(compatibleContextPairEClass, 0);
		createEReference(compatibleContextPairEClass, 1);

		// Identified uses feature ID 0 for its one attribute. Named below starts at 1 because it
		// will get Identified as its supertype.
		identifiedEClass = createEClass(2);
		createEAttribute(identifiedEClass, 0);

		namedEClass = createEClass(3);
		createEAttribute(namedEClass, 1);
		createEAttribute(namedEClass, 2);

		// Parameter's IDs run from 3 to 13, continuing after Identified's 0 and Named's 1 and 2.
		parameterEClass = createEClass(4);
		createEAttribute(parameterEClass, 3);
		createEAttribute(parameterEClass, 4);
		createEAttribute(parameterEClass, 5);
		createEAttribute(parameterEClass, 6);
		// These two references are created fifth and sixth, which places them at local indices 4
		// and 5 where getParameter_Dependencies and getParameter_AnswerInformation look for them.
		createEReference(parameterEClass, 7);
		createEReference(parameterEClass, 8);
		createEAttribute(parameterEClass, 9);
		createEAttribute(parameterEClass, 10);
		createEAttribute(parameterEClass, 11);
		createEAttribute(parameterEClass, 12);
		createEAttribute(parameterEClass, 13);

		// SapBwVariable, ContextParameter and PromptParameter each start at ID 14, the number of
		// features they inherit through Parameter, Named and Identified.
		sapBwVariableEClass = createEClass(5);
		createEAttribute(sapBwVariableEClass, 14);

		// No features: these two classes only add types below SapBwVariable.
		sapBwKeyDateVariableEClass = createEClass(6);

		sapBwRegularVariableEClass = createEClass(7);

		contextParameterEClass = createEClass(8);
		createEAttribute(contextParameterEClass, 14);
		createEReference(contextParameterEClass, 15);
		createEReference(contextParameterEClass, 16);
		createEReference(contextParameterEClass, 17);
		createEAttribute(contextParameterEClass, 18);

		promptParameterEClass = createEClass(9);
		createEAttribute(promptParameterEClass, 14);
		createEAttribute(promptParameterEClass, 15);
		createEAttribute(promptParameterEClass, 16);
		createEAttribute(promptParameterEClass, 17);
		createEAttribute(promptParameterEClass, 18);
		createEAttribute(promptParameterEClass, 19);
		createEAttribute(promptParameterEClass, 20);
		createEAttribute(promptParameterEClass, 21);
		createEAttribute(promptParameterEClass, 22);

		// AnswerInformation, AnswerLovInformation and Answer start again at ID 0 because they have
		// no supertypes.
		answerInformationEClass = createEClass(10);
		createEAttribute(answerInformationEClass, 0);
		createEAttribute(answerInformationEClass, 1);
		createEAttribute(answerInformationEClass, 2);
		createEAttribute(answerInformationEClass, 3);
		createEAttribute(answerInformationEClass, 4);
		createEAttribute(answerInformationEClass, 5);
		createEReference(answerInformationEClass, 6);
		createEReference(answerInformationEClass, 7);
		createEAttribute(answerInformationEClass, 8);
		createEAttribute(answerInformationEClass, 9);
		createEAttribute(answerInformationEClass, 10);
		createEAttribute(answerInformationEClass, 11);
		createEAttribute(answerInformationEClass, 12);
		createEAttribute(answerInformationEClass, 13);
		createEAttribute(answerInformationEClass, 14);
		createEAttribute(answerInformationEClass, 15);
		createEReference(answerInformationEClass, 16);

		answerLovInformationEClass = createEClass(11);
		createEAttribute(answerLovInformationEClass, 0);
		createEReference(answerLovInformationEClass, 1);
		createEReference(answerLovInformationEClass, 2);

		answerEClass = createEClass(12);
		createEAttribute(answerEClass, 0);
		createEAttribute(answerEClass, 1);
		createEAttribute(answerEClass, 2);
		createEAttribute(answerEClass, 3);
		createEAttribute(answerEClass, 4);
		createEAttribute(answerEClass, 5);

		// Each Answer subtype's single reference gets ID 6, following Answer's IDs 0 to 5.
		singleValueAnswerEClass = createEClass(13);
		createEReference(singleValueAnswerEClass, 6);

		multiValueAnswerEClass = createEClass(14);
		createEReference(multiValueAnswerEClass, 6);

		intervalAnswerEClass = createEClass(15);
		createEReference(intervalAnswerEClass, 6);

		complexAnswerEClass = createEClass(16);
		createEReference(complexAnswerEClass, 6);

		// SkippedAnswer creates no features.
		skippedAnswerEClass = createEClass(17);

		answerValueEClass = createEClass(18);
		createEAttribute(answerValueEClass, 0);
		createEAttribute(answerValueEClass, 1);
		createEAttribute(answerValueEClass, 2);
		createEReference(answerValueEClass, 3);
		createEReference(answerValueEClass, 4);

		// Continues AnswerValue's numbering: IDs 5 and 6 follow its IDs 0 to 4.
		baseHierarchicalValueEClass = createEClass(19);
		createEAttribute(baseHierarchicalValueEClass, 5);
		createEReference(baseHierarchicalValueEClass, 6);

		hierarchicalValueEClass = createEClass(20);

		// ID 7 follows the seven features inherited through BaseHierarchicalValue and AnswerValue.
		// HierarchicalValue and FlatValue add none of their own.
		setExpressionValueEClass = createEClass(21);
		createEAttribute(setExpressionValueEClass, 7);

		flatValueEClass = createEClass(22);

		// Interval and Range have no supertypes, so their feature IDs start at 0 again.
		intervalEClass = createEClass(23);
		createEReference(intervalEClass, 0);
		createEReference(intervalEClass, 1);

		rangeEClass = createEClass(24);
		createEReference(rangeEClass, 0);
		createEReference(rangeEClass, 1);
		createEAttribute(rangeEClass, 2);
		createEAttribute(rangeEClass, 3);
		createEAttribute(rangeEClass, 4);
		createEAttribute(rangeEClass, 5);

		// Enum classifier IDs continue at 25, after the last class ID 24, giving 38 classifiers in
		// one numbering.
		parameterObjectTypeEEnum = createEEnum(25);
		sapBwVariableObjectTypeEEnum = createEEnum(26);
		sortTypeEEnum = createEEnum(27);
		lovContextEEnum = createEEnum(28);
		lovTypeEEnum = createEEnum(29);
		dataTypeEEnum = createEEnum(30);
		selectionTypeEEnum = createEEnum(31);
		valueObjectTypeEEnum = createEEnum(32);
		valueSetFunctionEEnum = createEEnum(33);
		rangeSignEEnum = createEEnum(34);
		rangeOperatorEEnum = createEEnum(35);
		promptTypeEEnum = createEEnum(36);
		memberSelectionModeEEnum = createEEnum(37);
	}

	/**
	 * Instance flag that makes initializePackageContents run its body only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in what createPackageContents left empty: the package name and URI, supertypes, each
	 * class's Java interface and flags, each feature's name, type, default, bounds and flags, one
	 * operation, the enum literals, the package resource and the annotations.
	 */
	public void initializePackageContents()
	{
		// Repeated calls return at once. Calling this before createPackageContents would fail at
		// the first supertype line, because the class fields would still be null.
		if (isInitialized)
			return;

		isInitialized = true;

		// Name, prefix and namespace URI identify the package in serialized models. The URI is the
		// same string used in init() and in createResource below.
		setName("parameter"); //$NON-NLS-1$
		setNsPrefix("parameter"); //$NON-NLS-1$
		setNsURI("http://com.sap.sl.parameter"); //$NON-NLS-1$

		// Both packages are read from the global registry. The LOV package is forced to load in
		// init(), and the common package must also be registered by this point, because its Field
		// class is used as a reference type further down.
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.lov"); //$NON-NLS-1$
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.common"); //$NON-NLS-1$

		// Supertypes are added before any initEClass call. They build the parameter hierarchy:
		// Identified, then Named, then Parameter, which has three kinds, with the two SapBw
		// variants below SapBwVariable. They also set five Answer subtypes, and AnswerValue with
		// FlatValue and BaseHierarchicalValue below it, the latter splitting into
		// HierarchicalValue and SetExpressionValue. Inherited features come first in each
		// subtype's full feature list, which is why subtype feature IDs start where the
		// supertype's end.
		namedEClass.getESuperTypes().add(getIdentified());
		parameterEClass.getESuperTypes().add(getNamed());
		sapBwVariableEClass.getESuperTypes().add(getParameter());
		sapBwKeyDateVariableEClass.getESuperTypes().add(getSapBwVariable());
		sapBwRegularVariableEClass.getESuperTypes().add(getSapBwVariable());
		contextParameterEClass.getESuperTypes().add(getParameter());
		promptParameterEClass.getESuperTypes().add(getParameter());
		singleValueAnswerEClass.getESuperTypes().add(getAnswer());
		multiValueAnswerEClass.getESuperTypes().add(getAnswer());
		intervalAnswerEClass.getESuperTypes().add(getAnswer());
		complexAnswerEClass.getESuperTypes().add(getAnswer());
		skippedAnswerEClass.getESuperTypes().add(getAnswer());
		baseHierarchicalValueEClass.getESuperTypes().add(getAnswerValue());
		hierarchicalValueEClass.getESuperTypes().add(getBaseHierarchicalValue());
		setExpressionValueEClass.getESuperTypes().add(getBaseHierarchicalValue());
		flatValueEClass.getESuperTypes().add(getAnswerValue());

		// Every class in this method is passed !IS_ABSTRACT and !IS_INTERFACE, so each one,
		// including base classes such as Answer and AnswerValue, is recorded as a concrete class.
		initEClass(execPlanContextEClass, ExecPlanContext.class, "ExecPlanContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// After the type come the name, the default literal, the lower and upper bounds, the
		// owning Java interface, and then the flags. Here each string attribute is optional
		// (0..1), persisted (not transient), changeable, not unsettable and not an ID.
		initEAttribute(getExecPlanContext_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(this.getExecPlanContext_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(this.getExecPlanContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(compatibleContextPairEClass, CompatibleContextPair.class, "CompatibleContextPair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A lower bound of 1 makes each context mandatory. The reference is non-containment and
		// does not resolve proxies, so the ExecPlanContext it names must already be held by some
		// container, for example a ContextParameter's usefulContexts list.
		initEReference(getCompatibleContextPair_FirstContext(), this.getExecPlanContext(), null, "firstContext", null, 1, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCompatibleContextPair_SecondContext(), this.getExecPlanContext(), null, "secondContext", null, 1, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(identifiedEClass, Identified.class, "Identified", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// No attribute in this package is flagged with IS_ID, so identifier is an ordinary string
		// as far as EMF's ID-based lookup is concerned.
		initEAttribute(getIdentified_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Identified.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(namedEClass, Named.class, "Named", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getNamed_Name(), ecorePackage.getEString(), "name", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(this.getNamed_Description(), ecorePackage.getEString(), "description", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getParameter_ParameterObjectType(), this.getParameterObjectType(), "parameterObjectType", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_PromptText(), ecorePackage.getEString(), "promptText", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The default literal true makes a new parameter prompted unless it is set otherwise.
		// firstLevel below defaults to false.
		initEAttribute(getParameter_Prompted(), ecorePackage.getEBoolean(), "prompted", "true", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Dependencies point to other Parameter objects without owning them. Upper bound -1 means
		// unbounded, and IS_UNIQUE keeps each parameter in the list at most once.
		initEReference(getParameter_Dependencies(), this.getParameter(), null, "dependencies", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// answerInformation is mandatory (1..1) and contained, so an AnswerInformation belongs to
		// one parameter at a time, and assigning it to another parameter moves it there.
		initEReference(getParameter_AnswerInformation(), this.getAnswerInformation(), null, "answerInformation", null, 1, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_FirstLevel(), ecorePackage.getEBoolean(), "firstLevel", "false", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// dpLink is a many-valued string list (0..*), unlike dpId above, which holds a single
		// string.
		initEAttribute(getParameter_DpLink(), ecorePackage.getEString(), "dpLink", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_OriginalQuestion(), ecorePackage.getEString(), "originalQuestion", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_SourceIdentifier(), ecorePackage.getEString(), "sourceIdentifier", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sapBwVariableEClass, SapBwVariable.class, "SapBwVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSapBwVariable_SapBwVariableObjectType(), this.getSapBwVariableObjectType(), "sapBwVariableObjectType", null, 0, 1, SapBwVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sapBwKeyDateVariableEClass, SapBwKeyDateVariable.class, "SapBwKeyDateVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(sapBwRegularVariableEClass, SapBwRegularVariable.class, "SapBwRegularVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(contextParameterEClass, ContextParameter.class, "ContextParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// position is an int with no default literal, so it starts at the EInt default of 0.
		initEAttribute(getContextParameter_Position(), ecorePackage.getEInt(), "position", null, 0, 1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// usefulContexts owns its ExecPlanContext objects, while chosenContexts only refers to
		// them. compatibleContexts owns CompatibleContextPair objects, whose two ends are plain
		// references.
		initEReference(getContextParameter_UsefulContexts(), this.getExecPlanContext(), null, "usefulContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getContextParameter_ChosenContexts(), this.getExecPlanContext(), null, "chosenContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getContextParameter_CompatibleContexts(), this.getCompatibleContextPair(), null, "compatibleContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getContextParameter_BoQueryIdentifier(), ecorePackage.getEString(), "boQueryIdentifier", null, 0, 1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(promptParameterEClass, PromptParameter.class, "PromptParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// objectOrLovIdentifier has an empty-string default literal, whereas most string
		// attributes here have none.
		initEAttribute(getPromptParameter_ObjectOrLovIdentifier(), ecorePackage.getEString(), "objectOrLovIdentifier", "", 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// enumeratedValues is the only attribute passed !IS_UNIQUE, so it can hold the same string
		// twice. enumeratedKeyValues on the next line keeps its entries unique.
		initEAttribute(getPromptParameter_EnumeratedValues(), ecorePackage.getEString(), "enumeratedValues", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_EnumeratedKeyValues(), ecorePackage.getEString(), "enumeratedKeyValues", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_System(), ecorePackage.getEBoolean(), "system", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_Variable(), ecorePackage.getEBoolean(), "variable", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_AtExecute(), ecorePackage.getEBoolean(), "atExecute", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_WeightForFactorization(), ecorePackage.getEInt(), "weightForFactorization", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// type uses the PromptType enum from this package, whose literals are added near the end
		// of this method.
		initEAttribute(this.getPromptParameter_Type(), this.getPromptType(), "type", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(this.getPromptParameter_LovColumnIndex(), ecorePackage.getEInt(), "lovColumnIndex", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Declares a getLovInfo operation in the metadata, with the LOV package's LovInfo as
		// return type and bounds 0..1. Being an operation, it adds no structural feature and
		// leaves PromptParameter's feature indices unchanged.
		addEOperation(promptParameterEClass, theLovPackage.getLovInfo(), "getLovInfo", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerInformationEClass, AnswerInformation.class, "AnswerInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_SelectionType(), this.getSelectionType(), "selectionType", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// dataType defaults to the literal named Text and keyType to Numeric, both from the
		// DataType enum. The dataType attribute on Answer further down has no default.
		initEAttribute(getAnswerInformation_DataType(), this.getDataType(), "dataType", "Text", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_KeyType(), this.getDataType(), "keyType", "Numeric", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_InputMask(), ecorePackage.getEString(), "inputMask", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// userPosition defaults to -1, while int attributes without a default literal start at 0.
		initEAttribute(getAnswerInformation_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Both answers are contained, optional (0..1) and typed as the base Answer class, so any
		// of the five Answer subtypes can fill either slot.
		initEReference(getAnswerInformation_PreviousAnswer(), this.getAnswer(), null, "previousAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerInformation_DefaultAnswer(), this.getAnswer(), null, "defaultAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_ConstrainedToListOfValues(), ecorePackage.getEBoolean(), "constrainedToListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// persistent defaults to true. searchPattern further down defaults to false.
		initEAttribute(getAnswerInformation_Persistent(), ecorePackage.getEBoolean(), "persistent", "true", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_UnicodeString(), ecorePackage.getEBoolean(), "unicodeString", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_UnicodePattern(), ecorePackage.getEString(), "unicodePattern", "", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_SearchPattern(), ecorePackage.getEBoolean(), "searchPattern", "false", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_MemberSelectionMode(), this.getMemberSelectionMode(), "memberSelectionMode", "0", 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The LOV details are optional and contained, so an AnswerInformation owns at most one
		// AnswerLovInformation.
		initEReference(getAnswerInformation_LovInformation(), this.getAnswerLovInformation(), null, "lovInformation", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerLovInformationEClass, AnswerLovInformation.class, "AnswerLovInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswerLovInformation_LovID(), ecorePackage.getEString(), "lovID", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Both references are typed by classes from the LOV package and are contained, so the
		// LovInfo and LovProperties objects are owned by this AnswerLovInformation.
		initEReference(getAnswerLovInformation_LovInfo(), theLovPackage.getLovInfo(), null, "lovInfo", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerLovInformation_LovProperties(), theLovPackage.getLovProperties(), null, "lovProperties", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Answer repeats selectionType, dataType and valueObjectType from AnswerInformation as its
		// own attributes, without any defaults.
		initEAttribute(getAnswer_SelectionType(), this.getSelectionType(), "selectionType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_DataType(), this.getDataType(), "dataType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_Definitive(), ecorePackage.getEBoolean(), "definitive", "false", 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// SingleValueAnswer holds at most one contained value (0..1), while MultiValueAnswer below
		// requires at least one (1..*).
		initEReference(getSingleValueAnswer_AnswerValue(), this.getAnswerValue(), null, "answerValue", null, 0, 1, SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// With a lower bound of 1, an empty answerValues list falls short of the declared
		// multiplicity, which EMF validation reports as an error when it is run.
		initEReference(getMultiValueAnswer_AnswerValues(), this.getAnswerValue(), null, "answerValues", null, 1, -1, MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// IntervalAnswer contains at most one Interval, which in turn contains its low and high
		// values.
		initEReference(getIntervalAnswer_Interval(), this.getInterval(), null, "interval", null, 0, 1, IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(complexAnswerEClass, ComplexAnswer.class, "ComplexAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// ranges likewise requires at least one contained Range; each Range carries its own
		// bounds, sign and operator.
		initEReference(getComplexAnswer_Ranges(), this.getRange(), null, "ranges", null, 1, -1, ComplexAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(skippedAnswerEClass, SkippedAnswer.class, "SkippedAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswerValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerValue_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// keyField and captionField are typed by the common package's Field class and are
		// contained, so each AnswerValue owns its two Field objects.
		initEReference(getAnswerValue_KeyField(), theCommonPackage.getField(), null, "keyField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerValue_CaptionField(), theCommonPackage.getField(), null, "captionField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(baseHierarchicalValueEClass, BaseHierarchicalValue.class, "BaseHierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBaseHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth", null, 0, 1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// valuePath is a contained, ordered list of FlatValue objects with at least one entry.
		// Because FlatValue is itself an AnswerValue, a hierarchical value is built from a chain
		// of flat values.
		initEReference(getBaseHierarchicalValue_ValuePath(), this.getFlatValue(), null, "valuePath", null, 1, -1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(setExpressionValueEClass, SetExpressionValue.class, "SetExpressionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSetExpressionValue_ValueSetFunction(), this.getValueSetFunction(), "valueSetFunction", null, 0, 1, SetExpressionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Both ends are optional and contained, so an open interval can omit either value, and a
		// value held here cannot belong to another container at the same time.
		initEReference(getInterval_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getInterval_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(rangeEClass, Range.class, "Range", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getRange_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getRange_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The two shift attributes are ints without default literals, so they start at 0.
		initEAttribute(getRange_LowShift(), ecorePackage.getEInt(), "lowShift", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRange_HighShift(), ecorePackage.getEInt(), "highShift", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRange_Sign(), this.getRangeSign(), "sign", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRange_RangeOperator(), this.getRangeOperator(), "rangeOperator", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// initEEnum binds each EEnum to its Java enum class. addEEnumLiteral appends literals in
		// call order, which fixes their order in the EEnum's literal list.
		initEEnum(parameterObjectTypeEEnum, ParameterObjectType.class, "ParameterObjectType"); //$NON-NLS-1$
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.SAP_BW_VARIABLE);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.CONTEXT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.PROMPT_PARAMETER);

		initEEnum(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.class, "SapBwVariableObjectType"); //$NON-NLS-1$
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.KEY_DATE);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.MEMBER);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.HIERARCHY);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.LITERAL);

		initEEnum(sortTypeEEnum, SortType.class, "SortType"); //$NON-NLS-1$
		addEEnumLiteral(sortTypeEEnum, SortType.NONE);
		addEEnumLiteral(sortTypeEEnum, SortType.ASCENDING);
		addEEnumLiteral(sortTypeEEnum, SortType.DESCENDING);

		initEEnum(lovContextEEnum, LovContext.class, "LovContext"); //$NON-NLS-1$
		addEEnumLiteral(lovContextEEnum, LovContext.STANDARD);
		addEEnumLiteral(lovContextEEnum, LovContext.DRILL);

		initEEnum(lovTypeEEnum, LovType.class, "LovType"); //$NON-NLS-1$
		addEEnumLiteral(lovTypeEEnum, LovType.DATA_SOURCE);
		addEEnumLiteral(lovTypeEEnum, LovType.DATA_PROVIDER);

		// Twelve literals. The default literals Text and Numeric given earlier for
		// AnswerInformation must match names registered here.
		initEEnum(dataTypeEEnum, DataType.class, "DataType"); //$NON-NLS-1$
		addEEnumLiteral(dataTypeEEnum, DataType.TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.PASSWORD);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);

		// Five literals, named like the five Answer subtypes. Both Answer and AnswerInformation
		// carry a selectionType attribute of this enum.
		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType"); //$NON-NLS-1$
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.MULTI_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.COMPLEX);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SKIPPED);

		initEEnum(valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType"); //$NON-NLS-1$
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.FLAT);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);

		// ValueSetFunction has a single literal, so a SetExpressionValue's function can take only
		// that value.
		initEEnum(valueSetFunctionEEnum, ValueSetFunction.class, "ValueSetFunction"); //$NON-NLS-1$
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.CHILDREN);

		initEEnum(rangeSignEEnum, RangeSign.class, "RangeSign"); //$NON-NLS-1$
		addEEnumLiteral(rangeSignEEnum, RangeSign.EXCLUDING);
		addEEnumLiteral(rangeSignEEnum, RangeSign.INCLUDING);

		initEEnum(rangeOperatorEEnum, RangeOperator.class, "RangeOperator"); //$NON-NLS-1$
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.BETWEEN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_THAN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_THAN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.CONTAINS_PATTERN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.NOT_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.NOT_BETWEEN);

		initEEnum(promptTypeEEnum, PromptType.class, "PromptType"); //$NON-NLS-1$
		addEEnumLiteral(promptTypeEEnum, PromptType.RESULT);
		addEEnumLiteral(promptTypeEEnum, PromptType.FILTER);

		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode"); //$NON-NLS-1$
		// The memberSelectionMode default literal given earlier must resolve against these two
		// literals.
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);

		// Places the finished package in a resource under its namespace URI, so that other models
		// can refer to its classifiers by URI. It runs only after every classifier has been
		// initialized.
		createResource("http://com.sap.sl.parameter"); //$NON-NLS-1$
		// Annotations are added last, once the features they point to have their names and types.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Marks AnswerValue's key and caption attributes as deprecated. Each annotation's details are
	 * given as one String array of alternating key and value entries.
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		// The source string is the annotation source that EMF's ExtendedMetaData utility reads.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// Only these two features carry annotations in this package. keyField and captionField,
		// created next to them, have none.
		addAnnotation(getAnswerValue_Key(), source, new String[] { "deprecated", "true" });
		addAnnotation(getAnswerValue_Caption(), source, new String[] { "deprecated", "true" });
	}

}
