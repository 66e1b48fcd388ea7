package com.torvevia.mds.security.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.GroupMembershipImpl;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Full rights implementation of the ConsumptionSecurityService.
 * <br>No rights filtering or customization will occur.
 */
public final class ConsumptionSecurityServiceFullAccessImpl extends AbstractManagedService implements ConsumptionSecurityService {

    /**
     * Sereal version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The name of the user attribute that contains the database username.
     */
    private static final String DBUSER_SESSION_PROPERTY = "DBUSER";               //$NON-NLS-1$

    /**
     * The name of the user attribute that contains the database username's password.
     */
    private static final String DBPASSWORD_SESSION_PROPERTY = "DBPASS";            //$NON-NLS-1$

    /**
     * The name of the user attribute that contains the preferring user viewing language.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";               //$NON-NLS-1$

    /**
     * Returns the group membership for a group principal, using the specified principal as the root.
     *
     * @param principal
     *            The principal that is the root of the branch to look up group associations for.
     * @return An ordered group membership of users for a given group branch.
     */
    public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal) {
        // Wrap the given root in an unfiltered group membership.
        PrincipalInfoComparator principalInfoComparator = new PrincipalInfoComparator();
        // The membership holds only the given root, so no branches are filtered out. A null root
        // is accepted here and is what the no-argument overload passes.
        return new GroupMembershipImpl<PrincipalInfo>(principal,
                principalInfoComparator);
    }


    /**
     * Returns a membership rooted at the given user id, with no group lookup.
     */
    public GroupMembership<Integer> getGroupBranchIds(int userId) {

     // Wrap the given root id in an unfiltered group membership.
        IntegerComparator integerComparator = new IntegerComparator();
        // Integer comparison orders ids numerically, so 3 sorts before 12.
        return new GroupMembershipImpl<Integer>(userId, integerComparator);
    }

    /**
     * Same as the int overload, but the root is the principal's own id. A null principal fails
     * when its id is read.
     */
    public GroupMembership<Integer> getGroupBranchIds(PrincipalInfo principal) {

     // Wrap the principal id in an unfiltered group membership.
        IntegerComparator integerComparator = new IntegerComparator();
        // The principal id is autoboxed to Integer so it can use the Integer comparator.
        return new GroupMembershipImpl<Integer>(principal.getPrincipalId(), integerComparator);
    }


    /**
     * With no user given, 0 stands in as the root id. Callers must not take 0 to be a real
     * principal.
     */
    public GroupMembership<Integer> getGroupBranchIds() {
        // Call the overload with 0 as root id.
        return getGroupBranchIds(0);
    }


    /**
     * The cast picks the PrincipalInfo overload, so the root of the returned membership is null.
     */
    public  GroupMembership<PrincipalInfo> getGroupBranches() {
        // Call the overload with null as root object.
        return getGroupBranches((PrincipalInfo)null);
    }


    /**
     * @param univId resource id
     * @return Returns the get key security option
     */
    public boolean getKeyOption(ResourceID univId) {
        // Full access never applies the key security option.
        return false;
    }


    /**
     * @param universe - object on which the security rules will be applied
     * @param bsas - business security access list that contains the business security rules view time rules
     * @param dsas - data foundation security access list that contains the data foundation security rules
     * @param bso - Business security options
     * @param dso - Data security options
     * @param resId - Resource id of the object to which the current security rules are applied
     * @return Returns the resulting secured universe
     */
    public Universe getSecuredUniverse(Universe universe, 
            List<BusinessSecurityAccess> bsas,
            List<DataFoundationSecurityAccess> dsas, BusinessSecurityOptions bso, DataSecurityOptions dso,
            ResourceID resId) {
        // The universe is returned as given, with no security rules applied. All list and option
        // arguments are ignored.
        return universe;
    }

    /**
     * @param univId resource id
     * @return True if the refresh operation is allowed
     */
    public boolean isRefreshAllowed(ResourceID univId, int userId) {
        // Refresh is always allowed, whatever the resource or user.
        return true;
    }


    /**
     * @return Always null, no view time filter applies with full access
     */
    public AndOr<Filter> getViewTimeFilter(List<BusinessSecurityAccess> businessSecurityAccesses, int userGroupId, AggregationMode aggregationMode) {
        // Callers must accept null here, meaning no view time filter applies.
        return null;
    }


    /**
     * @return Returns the set of AndOr filters
     */
    public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(List<BusinessSecurityAccess> businessSecurityAccesses, int userGroupId, AggregationMode aggregationMode) {
        // Return empty named set since the universe is not secured
        // for full access security service
        return new HashMap<Hierarchy, AndOr<NamedSet>>(0);
    }
    
    /**
     * Returns the ManagedSession stored in the ServiceContext.
     */
    public ManagedSession getSession() {
        // Every session-backed getter below goes through this service context session.
        return getServiceContext().getSession();
    }

    /**
     * Comparator for User.
     */
    private static final class PrincipalInfoComparator implements Comparator<PrincipalInfo> {
        /**
         * Protected and empty constructor.
         */
        protected PrincipalInfoComparator() {
            // No code
        }

        /**
         * Compare two UserIds.
         * @param one First User object for comparison
         * @param two Second User object for comparison.
         */
        public int compare(PrincipalInfo one, PrincipalInfo two) {
            // Ordering is delegated to PrincipalInfo's own compareTo. A null element fails here,
            // so a membership built with a null root must not be compared.
            return one.compareTo(two);
        }
    }


    /**
     * Returns the user level.
     * @param principalInfo
     * @param iTrustorId
     */
    public int getUserLevel(PrincipalInfo principalInfo, int iTrustorId) {

        // Full access always reports level 0, whatever the principal or trustor.
        return 0;
    }

    /**
     * @param metadataRight metadata right
     * @param resId resource id
     * @return True if the object is allowed
     */
    public boolean isAllowed(MetadataRight metadataRight, ResourceID resId) {
        // no metadata security for the full access
        return true;
    }

    /**
     * @return Returns the get db password (internal users)
     */
    public String getDBPassword() {
        // The value is cast to String, so a property stored under another type fails here. Null is
        // returned when the session has no properties.
        return (String) getSessionProperty(DBPASSWORD_SESSION_PROPERTY);
    }

    /**
     * @return Returns the get db username (internal users)
     */
    public String getDBUser() {
        // Same lookup and cast rules as the password getter, for the user name key.
        return (String) getSessionProperty(DBUSER_SESSION_PROPERTY);
    }

    /**
     * @return Returns the information about the user's preferred viewing locale
     */
    public Locale getPreferredViewingLocale() {
        // The stored value must be a Locale, or the cast fails. Null is returned when no
        // properties exist.
        return (Locale)getSessionProperty(PVL_SESSION_PROPERTY);
    }

    /**
     * @return Returns the user locale
     */
    public Locale getPrincipalLocale() {
        final ManagedSession managedSession = getSession();
        return managedSession.getPrincipalLocale();
    }

    /**
     * @return Returns the user login
     */
    public String getPrincipalName() {
        final ManagedSession managedSession = getSession();
        return managedSession.getPrincipalName();
    }

    /**
     * Get the session property from the managed session for a given key.
     * @param propertyName the property name to return
     * @return the corresponding property value, or null if the session has no properties
     */
    private Object getSessionProperty(String propertyName) {

        // Reads the session directly rather than through getSession(); both return the same
        // context session.
        final ManagedSession session = getServiceContext().getSession();
        final SessionProperties sessionProperties = session.getSessionProperties();

        // A missing property map yields null instead of failing, so all three property getters can
        // return null.
        return (sessionProperties == null ? null : sessionProperties.getSessionProperty(propertyName));
    }


    /**
     * Comparator for user ids.
     */
    private static final class IntegerComparator implements Comparator<Integer> {
        /**
         * Protected and empty constructor.
         */
        protected IntegerComparator() {
        }

        /**
         * Compare two UserIds.
         * @param one First User object for comparison
         * @param two Second User object for comparison.
         */
        public int compare(Integer one, Integer two) {
            // Unboxing comparison; a null id fails here.
            return one.compareTo(two);
        }
    }

}
