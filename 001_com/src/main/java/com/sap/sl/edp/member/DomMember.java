package com.sap.sl.edp.member;

import com.sap.sl.member.Member;

import java.util.List;

/**
 * Represents a DOM provider member.
 */
public interface DomMember extends Member {

    /**
     * Returns the value of the '<em><b>Children</b></em>' containment reference list.
     * 
     *
     * @return the value of the '<em>Children</em>' containment reference list.
     */
	List<DomMember> getChildren();

    /**
     * Returns the value of the '<em><b>Member Name</b></em>' attribute.
     * 
     *
     * @return the value of the '<em>Member Name</em>' attribute.
     */
	String getMemberName();
}
