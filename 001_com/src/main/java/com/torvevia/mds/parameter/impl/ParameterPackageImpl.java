package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.impl.LovPackageImpl;
import com.torvevia.mds.toolkit.ToolkitPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage
{
   private EClass rowValueEClass = null;

   private EClass intervalEClass = null;

   private EEnum memberSelectionModeEEnum = null;

   private EEnum valueObjectTypeEEnum = null;

   private EClass promptEClass = null;

   private EClass answerEClass = null;

   private EClass singleValueAnswerEClass = null;

   private EClass multiValueAnswerEClass = null;

   private EClass intervalAnswerEClass = null;

   private EClass answerValueEClass = null;

   private EClass hierarchicalValueEClass = null;

   private EClass flatValueEClass = null;

   /**
    * Creates an instance of the model <b>Package</b>, registered with
    * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
    * package URI value.
    * <p>Note: the correct way to create the package is via the static
    * factory method {@link #init init()}, which also performs
    * initialization of the package, or returns the registered package,
    * if one already exists.
    * @see org.eclipse.emf.ecore.EPackage.Registry
    * @see #init()
    */
   private ParameterPackageImpl()
   {
      super("http://com.torvevia.mds.parameter", ParameterFactory.eINSTANCE);
   }

   private static boolean isInited = false;

   public static ParameterPackage init()
   {
      if (isInited)
         return (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");

      ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter") instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter")
            : new ParameterPackageImpl());

      isInited = true;

      // Obtain or create and register dependencies
      ToolkitPackage.eINSTANCE.eClass();

      LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov") instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov")
            : LovPackage.eINSTANCE);

      // Create package meta-data objects
      theParameterPackage.createPackageContents();
      theLovPackage.createPackageContents();

      // Initialize created meta-data
      theParameterPackage.initializePackageContents();
      theLovPackage.initializePackageContents();

      // Mark meta-data to indicate it can't be changed
      theParameterPackage.freeze();

      return theParameterPackage;
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.RowValue <em>Row Value</em>}'.
    * @return the meta object for class '
    *         <em>Row Value</em>'.
    * @see com.torvevia.mds.parameter.RowValue
    */
   public EClass getRowValue()
   {
      return rowValueEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.RowValue#getCaption <em>Caption</em>}'.
    * @return the meta object for the attribute '
    *         <em>Caption</em>'.
    * @see com.torvevia.mds.parameter.RowValue#getCaption()
    * @see #getRowValue()
    */
   public EAttribute getRowValue_Caption()
   {
      return (EAttribute)rowValueEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.RowValue#getKey <em>Key</em>}'.
    * @return the meta object for the attribute '
    *         <em>Key</em>'.
    * @see com.torvevia.mds.parameter.RowValue#getKey()
    * @see #getRowValue()
    */
   public EAttribute getRowValue_Key()
   {
      return (EAttribute)rowValueEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.Interval <em>Interval</em>}'.
    * @return the meta object for class '
    *         <em>Interval</em>'.
    * @see com.torvevia.mds.parameter.Interval
    */
   public EClass getInterval()
   {
      return intervalEClass;
   }

   /**
    * Returns the meta object for the containment reference '{@link com.torvevia.mds.parameter.Interval#getLowValue <em>Low Value</em>}'.
    * @return the meta object for the containment reference '
    *         <em>Low Value</em>'.
    * @see com.torvevia.mds.parameter.Interval#getLowValue()
    * @see #getInterval()
    */
   public EReference getInterval_LowValue()
   {
      return (EReference)intervalEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.torvevia.mds.parameter.Interval#getHighValue <em>High Value</em>}'.
    * @return the meta object for the containment reference '
    *         <em>High Value</em>'.
    * @see com.torvevia.mds.parameter.Interval#getHighValue()
    * @see #getInterval()
    */
   public EReference getInterval_HighValue()
   {
      return (EReference)intervalEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for enum '{@link com.torvevia.mds.parameter.MemberSelectionMode <em>Member Selection Mode</em>}'.
    * @return the meta object for enum '
    *         <em>Member Selection Mode</em>'.
    * @see com.torvevia.mds.parameter.MemberSelectionMode
    */
   public EEnum getMemberSelectionMode()
   {
      return memberSelectionModeEEnum;
   }

   /**
    * Returns the meta object for enum '{@link com.torvevia.mds.parameter.ValueObjectType <em>Value Object Type</em>}'.
    * @return the meta object for enum '
    *         <em>Value Object Type</em>'.
    * @see com.torvevia.mds.parameter.ValueObjectType
    */
   public EEnum getValueObjectType()
   {
      return valueObjectTypeEEnum;
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.Prompt <em>Prompt</em>}'.
    * @return the meta object for class '
    *         <em>Prompt</em>'.
    * @see com.torvevia.mds.parameter.Prompt
    */
   public EClass getPrompt()
   {
      return promptEClass;
   }

   /**
    * Returns the meta object for the reference list '{@link com.torvevia.mds.parameter.Prompt#getDependantPrompts <em>Dependant Prompts</em>}'.
    * @return the meta object for the reference list '
    *         <em>Dependant Prompts</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getDependantPrompts()
    * @see #getPrompt()
    */
   public EReference getPrompt_DependantPrompts()
   {
      return (EReference)promptEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getDataType <em>Data Type</em>}'.
    * @return the meta object for the attribute '
    *         <em>Data Type</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getDataType()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_DataType()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getKeyDataType <em>Key Data Type</em>}'.
    * @return the meta object for the attribute '
    *         <em>Key Data Type</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getKeyDataType()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_KeyDataType()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isWithListOfValues <em>With List Of Values</em>}'.
    * @return the meta object for the attribute '
    *         <em>With List Of Values</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isWithListOfValues()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_WithListOfValues()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getListOfValuesBusinessObjectIdentifier <em>List Of Values Business Object Identifier</em>}'.
    * @return the meta object for the attribute '
    *         <em>List Of Values Business Object Identifier</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getListOfValuesBusinessObjectIdentifier()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_ListOfValuesBusinessObjectIdentifier()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the reference '{@link com.torvevia.mds.parameter.Prompt#getListOfValues <em>List Of Values</em>}'.
    * @return the meta object for the reference '
    *         <em>List Of Values</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getListOfValues()
    * @see #getPrompt()
    */
   public EReference getPrompt_ListOfValues()
   {
      return (EReference)promptEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getListOfValuesMappingIndex <em>List Of Values Mapping Index</em>}'.
    * @return the meta object for the attribute '
    *         <em>List Of Values Mapping Index</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getListOfValuesMappingIndex()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_ListOfValuesMappingIndex()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isConstrained <em>Constrained</em>}'.
    * @return the meta object for the attribute '
    *         <em>Constrained</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isConstrained()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_Constrained()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isPromptToUser <em>Prompt To User</em>}'.
    * @return the meta object for the attribute '
    *         <em>Prompt To User</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isPromptToUser()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_PromptToUser()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(10);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isDefaultValuesEnabled <em>Default Values Enabled</em>}'.
    * @return the meta object for the attribute '
    *         <em>Default Values Enabled</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isDefaultValuesEnabled()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_DefaultValuesEnabled()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(11);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isAllowMultiValues <em>Allow Multi Values</em>}'.
    * @return the meta object for the attribute '
    *         <em>Allow Multi Values</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isAllowMultiValues()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_AllowMultiValues()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(15);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getMemberSelectionMode <em>Member Selection Mode</em>}'.
    * @return the meta object for the attribute '
    *         <em>Member Selection Mode</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getMemberSelectionMode()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_MemberSelectionMode()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(16);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getKeepLastValues <em>Keep Last Values</em>}'.
    * @return the meta object for the attribute '
    *         <em>Keep Last Values</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getKeepLastValues()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_KeepLastValues()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(17);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getUserPosition <em>User Position</em>}'.
    * @return the meta object for the attribute '
    *         <em>User Position</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getUserPosition()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_UserPosition()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(18);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isOptional <em>Optional</em>}'.
    * @return the meta object for the attribute '
    *         <em>Optional</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isOptional()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_Optional()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(19);
   }

   /**
    * @generated
    */
   public EReference getPrompt_CoreReference()
   {
      return (EReference)promptEClass.getEStructuralFeatures().get(20);
   }

   /**
    * @generated
    */
   public EAttribute getPrompt_CoreItemIdentifier()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(21);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.Answer <em>Answer</em>}'.
    * @return the meta object for class '
    *         <em>Answer</em>'.
    * @see com.torvevia.mds.parameter.Answer
    */
   public EClass getAnswer()
   {
      return answerEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Answer#getParameterId <em>Parameter Id</em>}'.
    * @return the meta object for the attribute '
    *         <em>Parameter Id</em>'.
    * @see com.torvevia.mds.parameter.Answer#getParameterId()
    * @see #getAnswer()
    */
   public EAttribute getAnswer_ParameterId()
   {
      return (EAttribute)answerEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Answer#getDataType <em>Data Type</em>}'.
    * @return the meta object for the attribute '
    *         <em>Data Type</em>'.
    * @see com.torvevia.mds.parameter.Answer#getDataType()
    * @see #getAnswer()
    */
   public EAttribute getAnswer_DataType()
   {
      return (EAttribute)answerEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Answer#getValueObjectType <em>Value Object Type</em>}'.
    * @return the meta object for the attribute '
    *         <em>Value Object Type</em>'.
    * @see com.torvevia.mds.parameter.Answer#getValueObjectType()
    * @see #getAnswer()
    */
   public EAttribute getAnswer_ValueObjectType()
   {
      return (EAttribute)answerEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.SingleValueAnswer <em>Single Value Answer</em>}'.
    * @return the meta object for class '
    *         <em>Single Value Answer</em>'.
    * @see com.torvevia.mds.parameter.SingleValueAnswer
    */
   public EClass getSingleValueAnswer()
   {
      return singleValueAnswerEClass;
   }

   /**
    * Returns the meta object for the containment reference '{@link com.torvevia.mds.parameter.SingleValueAnswer#getAnswerValue <em>Answer Value</em>}'.
    * @return the meta object for the containment reference '
    *         <em>Answer Value</em>'.
    * @see com.torvevia.mds.parameter.SingleValueAnswer#getAnswerValue()
    * @see #getSingleValueAnswer()
    */
   public EReference getSingleValueAnswer_AnswerValue()
   {
      return (EReference)singleValueAnswerEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.MultiValueAnswer <em>Multi Value Answer</em>}'.
    * @return the meta object for class '
    *         <em>Multi Value Answer</em>'.
    * @see com.torvevia.mds.parameter.MultiValueAnswer
    */
   public EClass getMultiValueAnswer()
   {
      return multiValueAnswerEClass;
   }

   /**
    * Returns the meta object for the containment reference list '{@link com.torvevia.mds.parameter.MultiValueAnswer#getAnswerValues <em>Answer Values</em>}'.
    * @return the meta object for the containment reference list '
    *         <em>Answer Values</em>'.
    * @see com.torvevia.mds.parameter.MultiValueAnswer#getAnswerValues()
    * @see #getMultiValueAnswer()
    */
   public EReference getMultiValueAnswer_AnswerValues()
   {
      return (EReference)multiValueAnswerEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.IntervalAnswer <em>Interval Answer</em>}'.
    * @return the meta object for class '
    *         <em>Interval Answer</em>'.
    * @see com.torvevia.mds.parameter.IntervalAnswer
    */
   public EClass getIntervalAnswer()
   {
      return intervalAnswerEClass;
   }

   /**
    * Returns the meta object for the reference '{@link com.torvevia.mds.parameter.IntervalAnswer#getInterval <em>Interval</em>}'.
    * @return the meta object for the reference '
    *         <em>Interval</em>'.
    * @see com.torvevia.mds.parameter.IntervalAnswer#getInterval()
    * @see #getIntervalAnswer()
    */
   public EReference getIntervalAnswer_Interval()
   {
      return (EReference)intervalAnswerEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.AnswerValue <em>Answer Value</em>}'.
    * @return the meta object for class '
    *         <em>Answer Value</em>'.
    * @see com.torvevia.mds.parameter.AnswerValue
    */
   public EClass getAnswerValue()
   {
      return answerValueEClass;
   }

   /**
    * Returns the meta object for the containment reference '{@link com.torvevia.mds.parameter.AnswerValue#getKeyField <em>Key Field</em>}'.
    * @return the meta object for the containment reference '
    *         <em>Key Field</em>'.
    * @see com.torvevia.mds.parameter.AnswerValue#getKeyField()
    * @see #getAnswerValue()
    */
   public EReference getAnswerValue_KeyField()
   {
      return (EReference)answerValueEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.torvevia.mds.parameter.AnswerValue#getCaptionField <em>Caption Field</em>}'.
    * @return the meta object for the containment reference '
    *         <em>Caption Field</em>'.
    * @see com.torvevia.mds.parameter.AnswerValue#getCaptionField()
    * @see #getAnswerValue()
    */
   public EReference getAnswerValue_CaptionField()
   {
      return (EReference)answerValueEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.HierarchicalValue <em>Hierarchical Value</em>}'.
    * @return the meta object for class '
    *         <em>Hierarchical Value</em>'.
    * @see com.torvevia.mds.parameter.HierarchicalValue
    */
   public EClass getHierarchicalValue()
   {
      return hierarchicalValueEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.HierarchicalValue#getLevelDepth <em>Level Depth</em>}'.
    * @return the meta object for the attribute '
    *         <em>Level Depth</em>'.
    * @see com.torvevia.mds.parameter.HierarchicalValue#getLevelDepth()
    * @see #getHierarchicalValue()
    */
   public EAttribute getHierarchicalValue_LevelDepth()
   {
      return (EAttribute)hierarchicalValueEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the containment reference list '{@link com.torvevia.mds.parameter.HierarchicalValue#getValuePath <em>Value Path</em>}'.
    * @return the meta object for the containment reference list '
    *         <em>Value Path</em>'.
    * @see com.torvevia.mds.parameter.HierarchicalValue#getValuePath()
    * @see #getHierarchicalValue()
    */
   public EReference getHierarchicalValue_ValuePath()
   {
      return (EReference)hierarchicalValueEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for class '{@link com.torvevia.mds.parameter.FlatValue <em>Flat Value</em>}'.
    * @return the meta object for class '
    *         <em>Flat Value</em>'.
    * @see com.torvevia.mds.parameter.FlatValue
    */
   public EClass getFlatValue()
   {
      return flatValueEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isIndexAware <em>Index Aware</em>}'.
    * @return the meta object for the attribute '
    *         <em>Index Aware</em>'.
    * @see com.torvevia.mds.parameter.Prompt#isIndexAware()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_IndexAware()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for the containment reference list '{@link com.torvevia.mds.parameter.Prompt#getDefaultValues <em>Default Values</em>}'.
    * @return the meta object for the containment reference list '
    *         <em>Default Values</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getDefaultValues()
    * @see #getPrompt()
    */
   public EReference getPrompt_DefaultValues()
   {
      return (EReference)promptEClass.getEStructuralFeatures().get(12);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.torvevia.mds.parameter.Prompt#getDefaultAnswer <em>Default Answer</em>}'.
    * @return the meta object for the containment reference '
    *         <em>Default Answer</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getDefaultAnswer()
    * @see #getPrompt()
    */
   public EReference getPrompt_DefaultAnswer()
   {
      return (EReference)promptEClass.getEStructuralFeatures().get(13);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getEditMask <em>Edit Mask</em>}'.
    * @return the meta object for the attribute '
    *         <em>Edit Mask</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getEditMask()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_EditMask()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(14);
   }

   /**
    * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getQuestion <em>Question</em>}'.
    * @return the meta object for the attribute '
    *         <em>Question</em>'.
    * @see com.torvevia.mds.parameter.Prompt#getQuestion()
    * @see #getPrompt()
    */
   public EAttribute getPrompt_Question()
   {
      return (EAttribute)promptEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the factory that creates the instances of the model.
    * @return the factory that creates the instances of the model.
    */
   public ParameterFactory getParameterFactory()
   {
      return (ParameterFactory)getEFactoryInstance();
   }

   private boolean isCreated = false;

   /**
    * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its first.
    */
   public void createPackageContents()
   {
      if (isCreated)
         return;
      isCreated = true;

      // Create classes and their features
      promptEClass = createEClass(0);
      createEReference(promptEClass, 5);
      createEAttribute(promptEClass, 6);
      createEAttribute(promptEClass, 7);
      createEAttribute(promptEClass, 8);
      createEAttribute(promptEClass, 9);
      createEAttribute(promptEClass, 10);
      createEReference(promptEClass, 11);
      createEAttribute(promptEClass, 12);
      createEAttribute(promptEClass, 13);
      createEAttribute(promptEClass, 14);
      createEAttribute(promptEClass, 15);
      createEAttribute(promptEClass, 16);
      createEReference(promptEClass, 17);
      createEReference(promptEClass, 18);
      createEAttribute(promptEClass, 19);
      createEAttribute(promptEClass, 20);
      createEAttribute(promptEClass, 21);
      createEAttribute(promptEClass, 22);
      createEAttribute(promptEClass, 23);
      createEAttribute(promptEClass, 24);
      createEReference(promptEClass, 25);
      createEAttribute(promptEClass, 26);

      answerEClass = createEClass(1);
      createEAttribute(answerEClass, 0);
      createEAttribute(answerEClass, 1);
      createEAttribute(answerEClass, 2);

      singleValueAnswerEClass = createEClass(2);
      createEReference(singleValueAnswerEClass, 3);

      multiValueAnswerEClass = createEClass(3);
      createEReference(multiValueAnswerEClass, 3);

      intervalAnswerEClass = createEClass(4);
      createEReference(intervalAnswerEClass, 3);

      answerValueEClass = createEClass(5);
      createEReference(answerValueEClass, 0);
      createEReference(answerValueEClass, 1);

      hierarchicalValueEClass = createEClass(6);
      createEAttribute(hierarchicalValueEClass, 2);
      createEReference(hierarchicalValueEClass, 3);

      flatValueEClass = createEClass(7);

      rowValueEClass = createEClass(8);
      createEAttribute(rowValueEClass, 0);
      createEAttribute(rowValueEClass, 1);

      intervalEClass = createEClass(9);
      createEReference(intervalEClass, 0);
      createEReference(intervalEClass, 1);

      // Create enums
      memberSelectionModeEEnum = createEEnum(10);
      valueObjectTypeEEnum = createEEnum(11);
   }

   private boolean isInitialized = false;

   /**
    * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any invocation but its first.
    */
   public void initializePackageContents()
   {
      if (isInitialized)
         return;
      isInitialized = true;

      // Initialize package
      setName("parameter");
      setNsPrefix("parameter");
      setNsURI("http://com.torvevia.mds.parameter");

      // Obtain other dependent packages
      LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
      EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
      ToolkitPackage theToolkitPackage = (ToolkitPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");

      // Add subpackages
      getESubpackages().add(theLovPackage);

      // Add supertypes to classes
      promptEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
      promptEClass.getESuperTypes().add(theEntityPackage.getEntity());
      promptEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
      promptEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
      singleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
      multiValueAnswerEClass.getESuperTypes().add(this.getAnswer());
      intervalAnswerEClass.getESuperTypes().add(this.getAnswer());
      hierarchicalValueEClass.getESuperTypes().add(this.getAnswerValue());
      flatValueEClass.getESuperTypes().add(this.getAnswerValue());

      // Initialize classes and features; add operations and parameters
      initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEReference(getPrompt_DependantPrompts(), this.getPrompt(), null, "dependantPrompts", null, 0, -1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1, Prompt.class,
            !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_DataType(), theToolkitPackage.getDataType(), "dataType", "Unknown", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_KeyDataType(), theToolkitPackage.getDataType(), "keyDataType", "Unknown", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_ListOfValuesBusinessObjectIdentifier(), ecorePackage.getEString(),
            "listOfValuesBusinessObjectIdentifier", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
            IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getPrompt_ListOfValues(), theLovPackage.getLov(), null, "listOfValues", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_ListOfValuesMappingIndex(), ecorePackage.getEInt(), "listOfValuesMappingIndex",
            "0", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_IndexAware(), ecorePackage.getEBoolean(), "indexAware", null, 0, 1, Prompt.class,
            !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);
      initEAttribute(getPrompt_Constrained(), ecorePackage.getEBoolean(), "constrained", "true", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_PromptToUser(), ecorePackage.getEBoolean(), "promptToUser", "true", 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_DefaultValuesEnabled(), ecorePackage.getEBoolean(), "defaultValuesEnabled",
            "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getPrompt_DefaultValues(), this.getRowValue(), null, "defaultValues", null, 0, -1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getPrompt_DefaultAnswer(), this.getAnswer(), null, "defaultAnswer", null, 0, 1,
            Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_EditMask(), ecorePackage.getEString(), "editMask", null, 0, 1, Prompt.class,
            !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);
      initEAttribute(getPrompt_AllowMultiValues(), ecorePackage.getEBoolean(), "allowMultiValues", "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_MemberSelectionMode(), this.getMemberSelectionMode(), "memberSelectionMode", "Leaf", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_KeepLastValues(), ecorePackage.getEBoolean(), "keepLastValues", "true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getPrompt_CoreReference(), theEntityPackage.getUniverseReference(), null, "coreReference", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getPrompt_CoreItemIdentifier(), ecorePackage.getEString(), "coreItemIdentifier", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getAnswer_DataType(), theToolkitPackage.getDataType(), "dataType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getAnswer_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEReference(getSingleValueAnswer_AnswerValue(), this.getAnswerValue(), null, "answerValue", null, 0, 1, SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEReference(getMultiValueAnswer_AnswerValues(), this.getAnswerValue(), null, "answerValues", null, 1, -1, MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEReference(getIntervalAnswer_Interval(), this.getInterval(), null, "interval", null, 0, 1, IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEReference(getAnswerValue_KeyField(), theEntityPackage.getField(), null, "keyField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getAnswerValue_CaptionField(), theEntityPackage.getField(), null, "captionField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth", null, 0, 1, HierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getHierarchicalValue_ValuePath(), this.getFlatValue(), null, "valuePath", null, 1, -1, HierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

      initEClass(rowValueEClass, RowValue.class, "RowValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getRowValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, RowValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getRowValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, RowValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      initEReference(getInterval_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getInterval_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      // Initialize enums and add enum literals
      initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
      addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
      addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);

      initEEnum(valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType");
      addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.FLAT);
      addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);

      // Create resource
      createResource("http://com.torvevia.mds.parameter");

      // Create annotations
      createLocalizableAnnotations();
   }

   /**
    * Initializes the annotations for <b>Localizable</b>.
    */
   protected void createLocalizableAnnotations()
   {
      String source = "Localizable";
      addAnnotation(promptEClass, source, new String[] {});
      addAnnotation(getPrompt_Question(), source, new String[] {});
   }

} // ParameterPackageImpl
