/*
 * Set item whose entry in a named set is one CalculatedMember, held through a getter and setter.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.CalculatedMember;

public interface CalculatedMemberSetItem extends SetItem {
	CalculatedMember getCalculatedMember();

	void setCalculatedMember(CalculatedMember calculatedMember);

} // CalculatedMemberSetItem
