/*
 * Holds the metadata of one result object as an EMF model object: an id, a name, a data type, a
 * qualification, an aggregate function, a display format, sample strings and an optional link to
 * another result object. Each setter stores its value and, when listeners are attached, fires a
 * SET notification. The reflective eGet, eSet, eUnset and eIsSet methods route feature ids from
 * CustomdatasourcePackage to those same accessors. writeXml turns the object into one DPOBJECT
 * element, and equals and hashCode compare six of the eight features, leaving out samples and
 * format.
 */
package com.sap.sl.cdp.customdatasource.impl;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.customdatasource.CDPResultObject;
import com.sap.sl.cdp.customdatasource.CustomdatasourcePackage;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.ObjectType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class CDPResultObjectImpl extends EObjectImpl implements CDPResultObject {
	
	/**
	 * This is also the value that eUnset restores and that setAggregateFunction stores when passed
	 * null, so eIsSet treats an explicit NONE the same as never set.
	 */
	protected static final AggregationFunction AGGREGATE_FUNCTION_EDEFAULT = AggregationFunction.NONE;

	protected AggregationFunction aggregateFunction = AGGREGATE_FUNCTION_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;
	protected DataType dataType = DATA_TYPE_EDEFAULT;
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;
	protected static final ObjectType QUALIFICATION_EDEFAULT = ObjectType.DIMENSION;
	protected ObjectType qualification = QUALIFICATION_EDEFAULT;
	/**
	 * Stays null until getSamples first runs; eIsSet and toString read the field directly, so they
	 * see null rather than an empty list.
	 */
	protected EList<String> samples;

	protected static final String FORMAT_EDEFAULT = null;

	protected String format = FORMAT_EDEFAULT;

	/**
	 * CustomdatasourceFactoryImpl.createCDPResultObject uses this constructor, so every feature
	 * starts at its EDEFAULT.
	 */
	protected CDPResultObjectImpl() {
		super();
	}
	
	/**
	 * Assigns fields directly instead of calling the setters, so no notifications fire while
	 * copying, and a null returned by the source is kept where a setter would substitute a
	 * default. The linked dimension is copied recursively into a new instance, and the sample
	 * strings go into this object's own list.
	 */
	protected CDPResultObjectImpl(CDPResultObject cdpResultObject) {
		super();
		aggregateFunction = cdpResultObject.getAggregateFunction();
		dataType = cdpResultObject.getDataType();
		id = cdpResultObject.getId();
		name = cdpResultObject.getName();
		qualification = cdpResultObject.getQualification();
		if(null != cdpResultObject.getLinkedDimension()){
			linkedDimension = new CDPResultObjectImpl(cdpResultObject.getLinkedDimension());
		}
		if(null != cdpResultObject.getSamples()){
			// getSamples creates this object's list on demand before addAll fills it.
			getSamples().addAll(cdpResultObject.getSamples());
		}
	}

	@Override
	protected EClass eStaticClass() {
		return CustomdatasourcePackage.Literals.CDP_RESULT_OBJECT;
	}

	/**
	 * The package metadata declares this a non-containment reference, so it may hold an unresolved
	 * proxy until getLinkedDimension reads it.
	 */
	protected CDPResultObject linkedDimension;

	/**
	 * When the stored reference is a proxy, resolves it through eResolveProxy and keeps the result
	 * in the field. If the result differs and listeners exist, fires a RESOLVE notification
	 * carrying the old proxy and the new object.
	 */
	public CDPResultObject getLinkedDimension() {
		if (linkedDimension != null && ((EObject)linkedDimension).eIsProxy()) {
			InternalEObject oldLinkedDimension = (InternalEObject)linkedDimension;
			linkedDimension = (CDPResultObject)eResolveProxy(oldLinkedDimension);
			if (linkedDimension != oldLinkedDimension) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CustomdatasourcePackage.CDP_RESULT_OBJECT__LINKED_DIMENSION, oldLinkedDimension, linkedDimension));
			}
		}
		return linkedDimension;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses this path when called with resolve
	 * false.
	 */
	public CDPResultObject basicGetLinkedDimension() {
		return linkedDimension;
	}

	/**
	 * Null is accepted and clears the link, after which eIsSet reports the feature as unset.
	 */
	public void setLinkedDimension(CDPResultObject newLinkedDimension) {
		CDPResultObject oldLinkedDimension = linkedDimension;
		linkedDimension = newLinkedDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__LINKED_DIMENSION, oldLinkedDimension, linkedDimension));
	}


	public AggregationFunction getAggregateFunction() {
		return aggregateFunction;
	}


	public void setAggregateFunction(AggregationFunction newAggregateFunction) {
		AggregationFunction oldAggregateFunction = aggregateFunction;
		// A null argument is replaced by NONE, so the field is non-null after any call, and the
		// notification carries the stored value, not the argument.
		aggregateFunction = newAggregateFunction == null ? AGGREGATE_FUNCTION_EDEFAULT : newAggregateFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__AGGREGATE_FUNCTION, oldAggregateFunction, aggregateFunction));
	}



	public String getName() {
		return name;
	}

	public void setName(String newName) {

			String oldName = name;
			name = newName;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__NAME, oldName, name));
	}


	public DataType getDataType() {
		return dataType;
	}


	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__DATA_TYPE, oldDataType, dataType));
	}


	public String getId() {
		return id;
	}


	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__ID, oldId, id));
	}


	public ObjectType getQualification() {
		return qualification;
	}


	public void setQualification(ObjectType newQualification) {
		ObjectType oldQualification = qualification;
		qualification = newQualification == null ? QUALIFICATION_EDEFAULT : newQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__QUALIFICATION, oldQualification, qualification));
	}


	/**
	 * The list is an EDataTypeEList bound to this object and the SAMPLES feature id, so adding or
	 * removing entries notifies this object's listeners. There is no setter, so callers change
	 * samples through this list.
	 */
	public EList<String> getSamples() {
		if (samples == null) {
			samples = new EDataTypeEList<String>(String.class, this, CustomdatasourcePackage.CDP_RESULT_OBJECT__SAMPLES);
		}
		return samples;
	}


	public String getFormat() {
		return format;
	}


	public void setFormat(String newFormat) {
		String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourcePackage.CDP_RESULT_OBJECT__FORMAT, oldFormat, format));
	}


	/**
	 * The resolve flag chooses between the proxy-resolving getter and the raw field for the linked
	 * dimension; ids not handled here go to EObjectImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__LINKED_DIMENSION:
				if (resolve) return getLinkedDimension();
				return basicGetLinkedDimension();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__AGGREGATE_FUNCTION:
				return getAggregateFunction();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__NAME:
				return getName();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__DATA_TYPE:
				return getDataType();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__ID:
				return getId();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__QUALIFICATION:
				return getQualification();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__SAMPLES:
				return getSamples();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__FORMAT:
				return getFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts assume newValue matches the feature's type, so a mismatched value fails with
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__LINKED_DIMENSION:
				setLinkedDimension((CDPResultObject)newValue);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__AGGREGATE_FUNCTION:
				setAggregateFunction((AggregationFunction)newValue);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__NAME:
				setName((String)newValue);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__ID:
				setId((String)newValue);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__QUALIFICATION:
				setQualification((ObjectType)newValue);
				return;
			// The existing entries are cleared before the new ones are added, so ["a","b"] written
			// over ["x"] leaves ["a","b"].
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__SAMPLES:
				getSamples().clear();
				getSamples().addAll((Collection<? extends String>)newValue);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__FORMAT:
				setFormat((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Goes through the setters so listeners are notified; the linked dimension becomes null and
	 * samples becomes an empty list.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__LINKED_DIMENSION:
				setLinkedDimension((CDPResultObject)null);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__AGGREGATE_FUNCTION:
				setAggregateFunction(AGGREGATE_FUNCTION_EDEFAULT);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__ID:
				setId(ID_EDEFAULT);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__QUALIFICATION:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__SAMPLES:
				getSamples().clear();
				return;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The enum features compare by identity with their defaults, and samples counts as set only
	 * when the list exists and has at least one entry.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__LINKED_DIMENSION:
				return linkedDimension != null;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__AGGREGATE_FUNCTION:
				return aggregateFunction != AGGREGATE_FUNCTION_EDEFAULT;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__QUALIFICATION:
				return qualification != QUALIFICATION_EDEFAULT;
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__SAMPLES:
				return samples != null && !samples.isEmpty();
			case CustomdatasourcePackage.CDP_RESULT_OBJECT__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, returns only the base description and skips the feature values.
		if (eIsProxy()) return super.toString();

		// The linked dimension is left out, and samples prints as null until the list has been
		// created.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregateFunction: ");
		result.append(aggregateFunction);
		result.append(", name: ");
		result.append(name);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", id: ");
		result.append(id);
		result.append(", qualification: ");
		result.append(qualification);
		result.append(", samples: ");
		result.append(samples);
		result.append(", format: ");
		result.append(format);
		result.append(')');
		return result.toString();
	}
	
	

	/**
	 * Writes six attributes; samples and format are not written. An aggregate function that
	 * toXmlString rejects ends the call with IllegalArgumentException.
	 */
	@Override
	public void writeXml(XmlWriter xmlWriter) {

		xmlWriter.startElement("DPOBJECT");

		xmlWriter.attribute("OBJID", getId());
		xmlWriter.attribute("QUALIF", getQualification().getName());
		xmlWriter.attribute("NAME", getName());
		xmlWriter.attribute("TYPE", getDataTypeName(getDataType()));
		// Reads the field directly, so a proxy link is not resolved here, and with no link the
		// attribute is an empty string.
		xmlWriter.attribute("LINKED_DIM", linkedDimension != null ? linkedDimension.getId() : "");
		xmlWriter.attribute("AGGREG_FUNCT", toXmlString(getAggregateFunction()));
		xmlWriter.endElement("DPOBJECT");

	}

	/**
	 * DATE and DATE_TIME both become "datetime"; any constant not listed yields null.
	 */
	private String getDataTypeName(DataType dataType) {
		switch (dataType) {
			case STRING:
				return "string";
			case NUMERIC:
				return "number";
			case DATE: // fall-thru
			case DATE_TIME:
				return "datetime";
		}
		return null;
	}

	/**
	 * Returns the enum literal for the seven listed functions. DELEGATED is rejected with the
	 * message shown, and any other constant also throws IllegalArgumentException.
	 */
	private static String toXmlString(AggregationFunction fn) {
		switch (fn) {
			case NONE:
			case AVERAGE:
			case MIN:
			case MAX:
			case SUM:
			case COUNT:
			case COUNT_NO_EMPTY:
				return fn.getLiteral();
			case DELEGATED:
				throw new IllegalArgumentException(
						"Cannot delegate aggregation to database for personal DP.");
			default:
				throw new IllegalArgumentException("Unknown aggregation function: " + fn);
		}
	}


	/**
	 * Uses the 31-multiplier scheme with null counting as 0, so if all six fields were null the
	 * result would be 31^6 = 887503681. The linked dimension adds its own hashCode, so the hash
	 * follows the chain of links.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((aggregateFunction == null) ? 0 : aggregateFunction.hashCode());
		result = prime * result + ((dataType == null) ? 0 : dataType.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((linkedDimension == null) ? 0 : linkedDimension.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((qualification == null) ? 0 : qualification.hashCode());
		return result;
	}

	/**
	 * Compares the same six features as hashCode, so equal objects hash alike. The instanceof test
	 * lets subclasses compare equal, and linked dimensions are compared through their own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof CDPResultObjectImpl))
			return false;
		CDPResultObjectImpl other = (CDPResultObjectImpl) obj;
		if (aggregateFunction == null) {
			if (other.aggregateFunction != null)
				return false;
		} else if (!aggregateFunction.equals(other.aggregateFunction))
			return false;
		if (dataType == null) {
			if (other.dataType != null)
				return false;
		} else if (!dataType.equals(other.dataType))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (linkedDimension == null) {
			if (other.linkedDimension != null)
				return false;
		} else if (!linkedDimension.equals(other.linkedDimension))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (qualification == null) {
			if (other.qualification != null)
				return false;
		} else if (!qualification.equals(other.qualification))
			return false;
		return true;
	}

} //CDPResultObjectImpl
