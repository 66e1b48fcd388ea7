/*
 * Narrows lists of business and data-foundation security accesses down to those that name a given
 * principal, either directly by principal id or through one of its groups, and builds secured or
 * preview views of universes and data foundations from them. The explicit lookups compare ids and
 * return sets. The inherited lookups take the principal's group branches from getGroupBranches,
 * resolve each listed principal through the subclass's toPrincipalInfo, and map each restriction
 * to the group it came from. Secured views get an AggregatorImpl, while the aggregated-restriction
 * helpers use a PreviewAggregator. The isAdministered checks report whether any restriction lists
 * at least one principal.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.internal.AggregatedBusinessRestrictionImpl;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.datasecurity.internal.AggregatorImpl;
import com.torvevia.mds.datasecurity.internal.ClauseImpl;
import com.torvevia.mds.datasecurity.internal.GroupMembershipImpl;
import com.torvevia.mds.datasecurity.internal.PreviewAggregator;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecurityService;
import com.torvevia.mds.security.internal.SecuredDataFoundationImpl;
import com.torvevia.mds.security.internal.SecuredUniverseImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclasses must supply toPrincipalInfo and getSID; the inherited lookups depend on
 * toPrincipalInfo to turn restriction principals into comparable PrincipalInfo objects.
 */
public abstract class AbstractSecurityService extends AbstractManagedService
        implements SecurityService {
    /**
     * Serial id.
     */
    private static final long serialVersionUID = 1L;

    protected PrincipalInfo owner;

    /**
     * Create a GroupMembership for the given owner.
     * 
     * @param owner
     * @param comp
     */
    public <T> GroupMembership<T> createGroupMembership(T owner,
            Comparator<T> comp) {
        return new GroupMembershipImpl<T>(owner, comp);
    }

    public <T> Clause<T> createClause(List<T> members, Comparator<T> comp) {
        return new ClauseImpl<T>(members, comp);
    }

    public AggregatedDFRestriction createAggregatedDFRestriction() {
        return new AggregatedDFRestrictionImpl();
    }

    public AggregatedBusinessRestriction createAggregatedBusinessRestriction() {
        return new AggregatedBusinessRestrictionImpl();
    }

    /**
     * Get the subset of the business security restrictions that belongs to the
     * given principal.
     * <p>
     * The returned set of restrictions is not live: if the specified business
     * security access are changed, the method should be called again.
     * 
     * @param universe
     * @param bsas
     * @param principal
     * 
     */
    public Set<BusinessSecurityAccess> getExplicitBusinessRestrictions(
            Universe universe, List<BusinessSecurityAccess> bsas,
            DataPrincipal principal) {
        Set<BusinessSecurityAccess> result = new HashSet<BusinessSecurityAccess>();
        // A null list yields an empty, modifiable set rather than null, so callers can iterate
        // without checks.
        if (bsas == null)
            return result;

        // The principal must actually be a PrincipalInfo, otherwise this cast throws
        // ClassCastException; the id is read from its wrapped DataPrincipal.
        PrincipalInfo pinfo = (PrincipalInfo) principal;
        DataPrincipal dataPrincipal = pinfo
                .getDataPrincipal();
        int id = dataPrincipal.getPrincipalId();

        for (BusinessSecurityAccess restriction : bsas) {

            // A restriction that lists the same id twice is still stored once, because the result
            // is a set.
            for (DataPrincipal dPrincipal : restriction.getPrincipals()) {
                if (dPrincipal.getPrincipalId() == id) {
                    result.add(restriction);
                }
            }
        }
        return result;
    }

    public Map<BusinessSecurityAccess, DataPrincipal> getInheritedBusinessRestrictions(
            Universe universe, List<BusinessSecurityAccess> bsas,
            DataPrincipal principal) {
        PrincipalInfo pinfo = (PrincipalInfo) principal;
        Map<BusinessSecurityAccess, DataPrincipal> result = new HashMap<BusinessSecurityAccess, DataPrincipal>();

        // Unlike the explicit lookup, a null bsas list is not checked here and makes the loop
        // throw NullPointerException.
        GroupMembership<PrincipalInfo> membership = getGroupBranches(pinfo);

        // for each restriction's User, check if inherited for the
        // given principal
        for (BusinessSecurityAccess restriction : bsas) {
            for (DataPrincipal prin : restriction.getPrincipals()) {
                PrincipalInfo groupInfo = toPrincipalInfo(prin);
                // The principal itself is skipped so that only restrictions reached through a
                // group count as inherited; e.g. if user 7 is in group 3 and a restriction lists
                // both, only group 3 can produce an entry.
                if (!groupInfo.equals(principal)
                        && membership.contains(groupInfo)) {
                    // When a restriction lists several groups in the membership, later ones
                    // overwrite earlier ones, so the map keeps the last matching group in
                    // principal-list order.
                    result.put(restriction, groupInfo);
                }
            }
        }

        return result;
    }

    public Map<DataFoundationSecurityAccess, DataPrincipal> getInheritedDataFoundationRestrictions(
            DataFoundation df, List<DataFoundationSecurityAccess> dsas,
            DataPrincipal principal) {
        PrincipalInfo pinfo = (PrincipalInfo) principal;
        Map<DataFoundationSecurityAccess, DataPrincipal> result = new HashMap<DataFoundationSecurityAccess, DataPrincipal>();

        GroupMembership<PrincipalInfo> membership = getGroupBranches(pinfo);

        // for each restriction's User, check if inherited for the
        // given principal
        for (DataFoundationSecurityAccess restriction : dsas) {
            for (DataPrincipal prin : restriction.getPrincipals()) {
                PrincipalInfo groupInfo = toPrincipalInfo(prin);
                // Here the raw DataPrincipal from the restriction is compared with the principal,
                // whereas the business variant compares the converted PrincipalInfo.
                if (!prin.equals(principal) && membership.contains(groupInfo)) {
                    result.put(restriction, groupInfo);
                }
            }
        }

        return result;
    }

    public Set<DataFoundationSecurityAccess> getExplicitDataFoundationRestrictions(
            DataFoundation df, List<DataFoundationSecurityAccess> dsas,
            DataPrincipal principal) {
        Set<DataFoundationSecurityAccess> result = new HashSet<DataFoundationSecurityAccess>();
        if (dsas == null)
            return result;

        PrincipalInfo pinfo = (PrincipalInfo) principal;
        // The id is read straight from the PrincipalInfo, while the business lookup reads it from
        // the wrapped DataPrincipal.
        int id = pinfo.getPrincipalId();

        for (DataFoundationSecurityAccess restriction : dsas) {
            for (DataPrincipal dataPrincipal : restriction.getPrincipals()) {
                if (dataPrincipal.getPrincipalId() == id) {
                    result.add(restriction);
                }
            }
        }

        return result;
    }

    public Universe getSecuredUniverse(Universe universe,
            List<BusinessSecurityAccess> bsas,
            List<DataFoundationSecurityAccess> dsas, BusinessSecurityOptions bo,
            DataSecurityOptions dso, ResourceID df) {
        // The no-argument getGroupBranches supplies the membership here, unlike the inherited
        // lookups that pass a specific principal.
        GroupMembership<PrincipalInfo> group = getGroupBranches();
        // A fresh AggregatorImpl is created per call, so aggregation state is not shared between
        // secured universes.
        Aggregator aggregator = new AggregatorImpl();
        return SecuredUniverseImpl.createSecuredUniverse(this, universe, bsas,
                dsas, bo, dso, df, group, aggregator);
    }

    public AggregatedDFRestriction getAggregatedDataFoundationRestriction(
            DataFoundation df, List<DataFoundationSecurityAccess> dsas,
            DataSecurityOptions dso, GroupMembership<PrincipalInfo> principal) {
        // The secured data foundation is built only to compute its aggregated restriction and is
        // then discarded; getSecuredDataFoundation returns the same construction for callers
        // needing the whole object.
        SecuredDataFoundationImpl secDf = new SecuredDataFoundationImpl(this,
                df, principal, dsas, dso, new PreviewAggregator());
        return secDf.getAggregatedRestriction();
    }

    protected SecuredDataFoundationImpl getSecuredDataFoundation(
            DataFoundation df, List<DataFoundationSecurityAccess> dsas,
            DataSecurityOptions dso, GroupMembership<PrincipalInfo> principal) {
        return new SecuredDataFoundationImpl(this,
                df, principal, dsas, dso, new PreviewAggregator());
    }

    protected AggregatedBusinessRestriction getAggregatedBusinessRestriction(
            Universe universe, List<BusinessSecurityAccess> bsas,
            BusinessSecurityOptions bso, GroupMembership<PrincipalInfo> membership) {
        // Nulls for data-foundation accesses, data security options and data foundation id
        // restrict the result to business security; the cast is needed to reach getRestriction.
        SecuredUniverseImpl secUniverse = (SecuredUniverseImpl) SecuredUniverseImpl
                .createSecuredUniverse(this, universe, bsas, null, bso, null,
                        null, membership, new PreviewAggregator());
        return secUniverse.getRestriction();
    }

    protected boolean isOutlineSecurityAdministered(Universe universe,
            List<BusinessSecurityAccess> bsas) {
        // Returns true at the first restriction that has at least one principal and a non-null
        // metadata control; restrictions with no principals are ignored even if they carry a
        // control.
        for (BusinessSecurityAccess r : bsas) {
            if (r.getPrincipals().size() == 0)
                continue;
            BusinessControl metadata = r.getMetadataControl();
            if (metadata == null)
                continue;
            return true;
        }
        return false;
    }

    public boolean isAdministered(Universe universe,
            List<BusinessSecurityAccess> bsas) {
        // A null list counts as not administered, as does a list whose restrictions all have empty
        // principal lists.
        if (bsas == null)
            return false;
        for (BusinessSecurityAccess r : bsas) {
            if (r.getPrincipals().size() == 0)
                continue;
            return true;
        }
        return false;
    }

    /**
     * 
     * Return true if at least one security is defined for the given data
     * foundation with at least one principal
     * 
     * @param df
     * @param dsas
     * @return true if at least one security is defined for the given data
     *         foundation
     */
    public boolean isAdministered(DataFoundation df,
            List<DataFoundationSecurityAccess> dsas) {
        if (dsas == null)
            return false;
        // The check stops at the first restriction with a principal, so its cost is bounded by the
        // position of that restriction.
        for (DataFoundationSecurityAccess r : dsas) {
            if (r.getPrincipals().size() == 0)
                continue;
            return true;
        }
        return false;
    }

    public abstract PrincipalInfo toPrincipalInfo(DataPrincipal principal);

    public abstract int getSID(ResourceID sid);

    protected GroupMembership<PrincipalInfo> ownerMembership = null;
    protected GroupMembership<Integer> ownerMembershipIds = null;


	/**
	 * In this base class this method and getViewTimeNamedSets return null for any arguments.
	 */
	public AndOr<Filter> getViewTimeFilter(List<BusinessSecurityAccess> bsas, int userId, AggregationMode mode)  {
		return null;
	}

	public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(
			List<BusinessSecurityAccess> bsas, int userId, AggregationMode mode) {
		return null;
	}

}
