package com.sap.sl.member;

import com.sap.sl.parameter.ParameterProvider;

import java.util.List;

/**
 * Interface to be implemented for accessing selection data in views (SelectionView,
 * SelectionBuilder).
 *
 */
public interface MemberProvider extends ParameterProvider {
    /**
     * Returns the root members of this provider.
     *
     * @return the root members of this provider.
     */
    List<? extends Member> getMembers();

    /**
     * Returns the root members of this provider. This method might not return all members and
     * depending on the parameters sent. The chunk range are in scroll-mode
     *
     * @param top integer containing value of number of members
     * @param skip the number of members to skip
     * @return the root members of this provider.
     */
    List<? extends Member> getMembers(int top, int skip);
}
