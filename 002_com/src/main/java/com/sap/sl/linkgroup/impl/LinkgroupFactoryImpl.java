package com.sap.sl.linkgroup.impl;

import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkGroupType;
import com.sap.sl.linkgroup.LinkgroupFactory;
import com.sap.sl.linkgroup.LinkgroupPackage;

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
public class LinkgroupFactoryImpl extends EFactoryImpl implements LinkgroupFactory {
	public static LinkgroupFactory init() {
		try {
			LinkgroupFactory theLinkgroupFactory = (LinkgroupFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.linkgroup");
			if (theLinkgroupFactory != null) {
				return theLinkgroupFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LinkgroupFactoryImpl();
	}

	public LinkgroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createLinkGroup();
		case 1:
			return createBusinessObjectReference();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 2:
			return createLinkGroupTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 2:
			return convertLinkGroupTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public LinkGroup createLinkGroup() {
		LinkGroupImpl linkGroup = new LinkGroupImpl();
		return linkGroup;
	}

	public BusinessObjectReference createBusinessObjectReference() {
		BusinessObjectReferenceImpl businessObjectReference = new BusinessObjectReferenceImpl();
		return businessObjectReference;
	}

	public LinkGroupType createLinkGroupTypeFromString(EDataType eDataType, String initialValue) {
		LinkGroupType result = LinkGroupType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLinkGroupTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LinkgroupPackage getLinkgroupPackage() {
		return (LinkgroupPackage) getEPackage();
	}

	@Deprecated
	public static LinkgroupPackage getPackage() {
		return LinkgroupPackage.eINSTANCE;
	}

} //LinkgroupFactoryImpl
