package com.torvevia.mds.publishing;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.universe.Universe;

import java.util.Collections;
import java.util.List;

/** A holder of all security owned by an universe. */
public class UniverseSecurity {

    /**
     * Null and empty inputs both become the shared immutable empty list, so callers can iterate
     * without a null check but cannot add to it. A non-empty list is kept as given, not copied.
     */
    private static <T> List<T> getList(final List<T> list) {
        if ((list == null) || list.isEmpty()) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * Never null after construction; the options and universe fields, by contrast, may be null.
     */
    private List<DataFoundationSecurityAccess> dsas;
    private List<BusinessSecurityAccess> bsas;
    private Universe universe;

    private DataSecurityOptions dso;
    private BusinessSecurityOptions bso;

    /**
     * Creates the security of a universe. Missing or empty lists are replaced by empty lists.
     * 
     * @param universe the universe
     * @param dsas the data foundation security access list
     * @param bsas the business security access list
     * @param dso the data security options
     * @param bso the business security options
     */
    public UniverseSecurity(final Universe universe,
            final List<DataFoundationSecurityAccess> dsas,
            final List<BusinessSecurityAccess> bsas, final DataSecurityOptions dso,
            final BusinessSecurityOptions bso) {
        this.dsas = getList(dsas);
        this.bsas = getList(bsas);
        this.dso = dso;
        this.bso = bso;
        this.universe = universe;
    }

    /**
     * Method to get the DataFoundationSecurityAccess associated to the loaded universe.
     * 
     * @return list of DataFoundationSecurityAccess of a loaded universe
     */
    public List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessList() {
        // This is the list given to the constructor, or an immutable empty list, so changes made
        // through it may fail or reach the caller's list.
        return dsas;
    }

    /**
     * Method to get the BusinessSecurityAccess associated to the loaded universe.
     * 
     * @return list of BusinessSecurityAccess of a loaded universe
     */
    public List<BusinessSecurityAccess> getBusinessSecurityAccess() {
        return bsas;
    }

    /**
     * Method to get the BusinessSecurityOptions associated to the loaded universe.
     * 
     * @return BusinessSecurityOptions of a loaded universe
     */
    public BusinessSecurityOptions getBusinessSecurityOptions() {
        return bso;
    }

    /**
     * Method to get the DataSecurityOptions associated to the loaded universe.
     * 
     * @return DataSecurityOptions of a loaded universe
     */
    public DataSecurityOptions getDataSecurityOptions() {
        return dso;
    }

    /**
     * Method to get the universe loaded.
     * 
     * @return loaded universe
     */
    public Universe getUniverse() {
        return universe;
    }
}
