package com.sap.sl.member.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class MemberFactoryImpl extends EFactoryImpl implements MemberFactory {
	public static MemberFactory init() {
		try {
			MemberFactory theMemberFactory = (MemberFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.member");
			if (theMemberFactory != null) {
				return theMemberFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MemberFactoryImpl();
	}

	public MemberFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createMember();
		case 1:
			return createMemberProperty();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 2:
			return createMemberTypeFromString(eDataType, initialValue);
		case 3:
			return createMemberPropertyNameFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 2:
			return convertMemberTypeToString(eDataType, instanceValue);
		case 3:
			return convertMemberPropertyNameToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Member createMember() {
		MemberImpl member = new MemberImpl();
		return member;
	}

	public MemberProperty createMemberProperty() {
		MemberPropertyImpl memberProperty = new MemberPropertyImpl();
		return memberProperty;
	}

	public MemberType createMemberTypeFromString(EDataType eDataType, String initialValue) {
		MemberType result = MemberType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberPropertyName createMemberPropertyNameFromString(EDataType eDataType, String initialValue) {
		MemberPropertyName result = MemberPropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberPropertyNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberPackage getMemberPackage() {
		return (MemberPackage) getEPackage();
	}

	@Deprecated
	public static MemberPackage getPackage() {
		return MemberPackage.eINSTANCE;
	}

} //MemberFactoryImpl
