package com.sap.sl.member;

import com.sap.sl.member.impl.MemberPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see MemberFactory
 * @generated
 */
public interface MemberPackage extends EPackage {
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "member";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://com.sap.sl.member";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * @generated
     */
    String eNS_PREFIX = "member";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    MemberPackage eINSTANCE = MemberPackageImpl.init();

    /**
     * The meta object id for the '{@link com.sap.sl.member.impl.MemberImpl
     * <em>Member</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.member.impl.MemberImpl
     * @see com.sap.sl.member.impl.MemberPackageImpl#getMember()
     * @generated
     */
    int MEMBER = 0;

    /**
     * The feature id for the '<em><b>Parent</b></em>' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__PARENT = 0;

    /**
     * The feature id for the '<em><b>Key Field</b></em>' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__KEY_FIELD = 1;

    /**
     * The feature id for the '<em><b>Caption Field</b></em>' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__CAPTION_FIELD = 2;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__IDENTIFIER = 3;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__NAME = 4;

    /**
     * The feature id for the '<em><b>Level Identifier</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__LEVEL_IDENTIFIER = 5;

    /**
     * The feature id for the '<em><b>Member Type</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__MEMBER_TYPE = 6;

    /**
     * The feature id for the '<em><b>Level Index</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__LEVEL_INDEX = 7;

    /**
     * The feature id for the '<em><b>Children Count</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__CHILDREN_COUNT = 8;

    /**
     * The feature id for the '<em><b>With Children</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__WITH_CHILDREN = 9;

    /**
     * The feature id for the '<em><b>Properties</b></em>' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER__PROPERTIES = 10;

    /**
     * The number of structural features of the '<em>Member</em>' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER_FEATURE_COUNT = 11;

    /**
     * The meta object id for the '{@link com.sap.sl.member.impl.MemberPropertyImpl
     * <em>Property</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.member.impl.MemberPropertyImpl
     * @see com.sap.sl.member.impl.MemberPackageImpl#getMemberProperty()
     * @generated
     */
    int MEMBER_PROPERTY = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER_PROPERTY__NAME = 0;

    /**
     * The feature id for the '<em><b>Value</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER_PROPERTY__VALUE = 1;

    /**
     * The feature id for the '<em><b>Field</b></em>' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER_PROPERTY__FIELD = 2;

    /**
     * The feature id for the '<em><b>Advanced</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER_PROPERTY__ADVANCED = 3;

    /**
     * The number of structural features of the '<em>Property</em>' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int MEMBER_PROPERTY_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.sap.sl.member.MemberType
     * <em>Type</em>}' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.sap.sl.member.MemberType
     * @see com.sap.sl.member.impl.MemberPackageImpl#getMemberType()
     * @generated
     */
    int MEMBER_TYPE = 2;

    /**
     * The meta object id for the '{@link com.sap.sl.member.MemberPropertyName
     * <em>Property Name</em>}' enum. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @see com.sap.sl.member.MemberPropertyName
     * @see com.sap.sl.member.impl.MemberPackageImpl#getMemberPropertyName()
     * @generated
     */
    int MEMBER_PROPERTY_NAME = 3;

    /**
     * Returns the meta object for class '{@link com.sap.sl.member.Member
     * <em>Member</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Member</em>'.
     * @see com.sap.sl.member.Member
     * @generated
     */
    EClass getMember();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#getName <em>Name</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.sap.sl.member.Member#getName()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_Name();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#getLevelIdentifier <em>Level Identifier
     * </em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Level Identifier</em>'.
     * @see com.sap.sl.member.Member#getLevelIdentifier()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_LevelIdentifier();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#getIdentifier <em>Identifier</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Identifier</em>'.
     * @see com.sap.sl.member.Member#getIdentifier()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_Identifier();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#getLevelIndex <em>Level Index</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Level Index</em>'.
     * @see com.sap.sl.member.Member#getLevelIndex()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_LevelIndex();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#getChildrenCount <em>Children Count</em>}
     * '. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Children Count</em>'.
     * @see com.sap.sl.member.Member#getChildrenCount()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_ChildrenCount();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#isWithChildren <em>With Children</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>With Children</em>'.
     * @see com.sap.sl.member.Member#isWithChildren()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_WithChildren();

    /**
     * Returns the meta object for the containment reference list '
     * {@link com.sap.sl.member.Member#getProperties <em>Properties</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the containment reference list '
     * <em>Properties</em>'.
     * @see com.sap.sl.member.Member#getProperties()
     * @see #getMember()
     * @generated
     */
    EReference getMember_Properties();

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.sl.member.Member#getParent <em>Parent</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Parent</em>'.
     * @see com.sap.sl.member.Member#getParent()
     * @see #getMember()
     * @generated
     */
    EReference getMember_Parent();

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.sl.member.Member#getKeyField <em>Key Field</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Key Field</em>'.
     * @see com.sap.sl.member.Member#getKeyField()
     * @see #getMember()
     * @generated
     */
    EReference getMember_KeyField();

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.sl.member.Member#getCaptionField <em>Caption Field</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Caption Field</em>'.
     * @see com.sap.sl.member.Member#getCaptionField()
     * @see #getMember()
     * @generated
     */
    EReference getMember_CaptionField();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.Member#getMemberType <em>Member Type</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Member Type</em>'.
     * @see com.sap.sl.member.Member#getMemberType()
     * @see #getMember()
     * @generated
     */
    EAttribute getMember_MemberType();

    /**
     * Returns the meta object for class '{@link com.sap.sl.member.MemberProperty
     * <em>Property</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Property</em>'.
     * @see com.sap.sl.member.MemberProperty
     * @generated
     */
    EClass getMemberProperty();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.MemberProperty#getName <em>Name</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.sap.sl.member.MemberProperty#getName()
     * @see #getMemberProperty()
     * @generated
     */
    EAttribute getMemberProperty_Name();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.MemberProperty#getValue <em>Value</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Value</em>'.
     * @see com.sap.sl.member.MemberProperty#getValue()
     * @see #getMemberProperty()
     * @generated
     */
    EAttribute getMemberProperty_Value();

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.sl.member.MemberProperty#getField <em>Field</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Field</em>'.
     * @see com.sap.sl.member.MemberProperty#getField()
     * @see #getMemberProperty()
     * @generated
     */
    EReference getMemberProperty_Field();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.member.MemberProperty#isAdvanced <em>Advanced</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Advanced</em>'.
     * @see com.sap.sl.member.MemberProperty#isAdvanced()
     * @see #getMemberProperty()
     * @generated
     */
    EAttribute getMemberProperty_Advanced();

    /**
     * Returns the meta object for enum '{@link com.sap.sl.member.MemberType
     * <em>Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for enum '<em>Type</em>'.
     * @see com.sap.sl.member.MemberType
     * @generated
     */
    EEnum getMemberType();

    /**
     * Returns the meta object for enum '
     * {@link com.sap.sl.member.MemberPropertyName <em>Property Name</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for enum '<em>Property Name</em>'.
     * @see com.sap.sl.member.MemberPropertyName
     * @generated
     */
    EEnum getMemberPropertyName();

    /**
     * Returns the factory that creates the instances of the model. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    MemberFactory getMemberFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that
     * represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class,</li>
     * <li>each operation of each class,</li>
     * <li>each enum,</li>
     * <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.sap.sl.member.impl.MemberImpl
         * <em>Member</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
         * -->
         * @see com.sap.sl.member.impl.MemberImpl
         * @see com.sap.sl.member.impl.MemberPackageImpl#getMember()
         * @generated
         */
        EClass MEMBER = eINSTANCE.getMember();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__NAME = eINSTANCE.getMember_Name();

        /**
         * The meta object literal for the '<em><b>Level Identifier</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__LEVEL_IDENTIFIER = eINSTANCE.getMember_LevelIdentifier();

        /**
         * The meta object literal for the '<em><b>Identifier</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__IDENTIFIER = eINSTANCE.getMember_Identifier();

        /**
         * The meta object literal for the '<em><b>Level Index</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__LEVEL_INDEX = eINSTANCE.getMember_LevelIndex();

        /**
         * The meta object literal for the '<em><b>Children Count</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__CHILDREN_COUNT = eINSTANCE.getMember_ChildrenCount();

        /**
         * The meta object literal for the '<em><b>With Children</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__WITH_CHILDREN = eINSTANCE.getMember_WithChildren();

        /**
         * The meta object literal for the '<em><b>Properties</b></em>'
         * containment reference list. <!-- begin-user-doc --> <!--
         * end-user-doc -->
         * @generated
         */
        EReference MEMBER__PROPERTIES = eINSTANCE.getMember_Properties();

        /**
         * The meta object literal for the '<em><b>Parent</b></em>' reference.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference MEMBER__PARENT = eINSTANCE.getMember_Parent();

        /**
         * The meta object literal for the '<em><b>Key Field</b></em>'
         * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference MEMBER__KEY_FIELD = eINSTANCE.getMember_KeyField();

        /**
         * The meta object literal for the '<em><b>Caption Field</b></em>'
         * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference MEMBER__CAPTION_FIELD = eINSTANCE.getMember_CaptionField();

        /**
         * The meta object literal for the '<em><b>Member Type</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER__MEMBER_TYPE = eINSTANCE.getMember_MemberType();

        /**
         * The meta object literal for the '{@link com.sap.sl.member.impl.MemberPropertyImpl
         * <em>Property</em>}' class. <!-- begin-user-doc --> <!--
         * end-user-doc -->
         * @see com.sap.sl.member.impl.MemberPropertyImpl
         * @see com.sap.sl.member.impl.MemberPackageImpl#getMemberProperty()
         * @generated
         */
        EClass MEMBER_PROPERTY = eINSTANCE.getMemberProperty();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER_PROPERTY__NAME = eINSTANCE.getMemberProperty_Name();

        /**
         * The meta object literal for the '<em><b>Value</b></em>' attribute.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER_PROPERTY__VALUE = eINSTANCE.getMemberProperty_Value();

        /**
         * The meta object literal for the '<em><b>Field</b></em>' reference.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference MEMBER_PROPERTY__FIELD = eINSTANCE.getMemberProperty_Field();

        /**
         * The meta object literal for the '<em><b>Advanced</b></em>'
         * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute MEMBER_PROPERTY__ADVANCED = eINSTANCE.getMemberProperty_Advanced();

        /**
         * The meta object literal for the '{@link com.sap.sl.member.MemberType
         * <em>Type</em>}' enum. <!-- begin-user-doc --> <!-- end-user-doc
         * -->
         * @see com.sap.sl.member.MemberType
         * @see com.sap.sl.member.impl.MemberPackageImpl#getMemberType()
         * @generated
         */
        EEnum MEMBER_TYPE = eINSTANCE.getMemberType();

        /**
         * The meta object literal for the '{@link com.sap.sl.member.MemberPropertyName
         * <em>Property Name</em>}' enum. <!-- begin-user-doc --> <!--
         * end-user-doc -->
         * @see com.sap.sl.member.MemberPropertyName
         * @see com.sap.sl.member.impl.MemberPackageImpl#getMemberPropertyName()
         * @generated
         */
        EEnum MEMBER_PROPERTY_NAME = eINSTANCE.getMemberPropertyName();

    }

}
