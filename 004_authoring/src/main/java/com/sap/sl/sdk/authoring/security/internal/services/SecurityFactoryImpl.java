/*
 * Creates security model objects for the public factory interface by delegating to the singleton
 * EMF factory of the internal impl package, then filling in any values the caller passes. Row
 * restrictions, table mappings and connection mappings get their two strings set right after
 * creation. Business security profiles get three separate secured-element containers. The class
 * holds no state, so each call goes straight through the shared eINSTANCE.
 */
package com.sap.sl.sdk.authoring.security.internal.services;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.SecurityFactory;
import com.sap.sl.sdk.authoring.security.TableMapping;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.BusinessSecurityProfileImpl;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.DataSecurityProfileImpl;

public class SecurityFactoryImpl implements SecurityFactory {

    @Override
    public DataSecurityProfile createDataSecurityProfile() {
        DataSecurityProfileImpl dataSecurityProfile = (DataSecurityProfileImpl)
            com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createDataSecurityProfile();
        return dataSecurityProfile;
    }

    @Override
    public RowRestriction createRowRestriction(String table, String whereClause) {
        RowRestriction rowRestriction = com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createRowRestriction();
        // The arguments are stored as given, with no null or empty check, so any such value
        // reaches the model unchanged.
        rowRestriction.setTable(table);
        rowRestriction.setWhereClause(whereClause);
        return rowRestriction;
    }

	@Override
	public TableMapping createTableMapping(String originalTable, String replacementTable) {
		TableMapping tableMapping = com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createTableMapping();
		// The original and replacement tables are set in the same order as the parameters, so
		// swapped arguments would map the tables the wrong way round.
		tableMapping.setOriginalTable(originalTable);
		tableMapping.setReplacementTable(replacementTable);
		return tableMapping;
	}

	@Override
	public ConnectionMapping createConnectionMapping(String originalConnectionPath, String replacementConnectionPath) {
		ConnectionMapping connectionMapping = com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createConnectionMapping();
		// Both connection paths are stored unchanged; the first argument is the path being
		// replaced.
		connectionMapping.setOriginalConnectionPath(originalConnectionPath);
		connectionMapping.setReplacementConnectionPath(replacementConnectionPath);
		return connectionMapping;
	}

	@Override
	public BusinessSecurityProfile createBusinessSecurityProfile() {
		BusinessSecurityProfileImpl profile = (BusinessSecurityProfileImpl) com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createBusinessSecurityProfile();
		// Each of the three slots gets its own secured-elements object from a separate create
		// call, so the query objects, query views and display-data objects never share one
		// container.
		profile.setCreateQuerySecuredObjects(com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createSecuredElements());
		profile.setCreateQuerySecuredViews(com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createSecuredElements());
		profile.setDisplayDataSecuredObjects(com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createSecuredElements());
		return profile;
	}

	@Override
	public Principal createPrincipal() {
		// No fields are set here, unlike the mapping methods; the caller fills the principal in.
		return com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl.eINSTANCE.createPrincipal();
	}
}
