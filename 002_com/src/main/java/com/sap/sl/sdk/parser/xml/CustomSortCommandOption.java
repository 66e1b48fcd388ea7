/*
 * Bundles a custom-sort command name with a sort mode and an activation mode, plus optional
 * list-of-values data attached through setters. The four constants are shared, preset
 * combinations. SET has no constant and must be built with the public constructor.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dictionary.CustomSortValue;

import java.util.List;

/**
 * Command Option use in send layout command option
 * 
 */
public class CustomSortCommandOption {
	private final CName cname;
	/**
	 * The constructor always overwrites these NONE defaults, so passing null stores null.
	 */
	private CSort csort = CSort.NONE;
	private CActive cactive = CActive.NONE;
	/**
	 * Both lists stay null until their setters run, and the getters return the stored list as
	 * given.
	 */
	private List<String> clov;
	private List<CustomSortValue> csValueAndKey;

	/**
     * GET command option
     */
	public static final CustomSortCommandOption CMD_GET = new CustomSortCommandOption(
		CName.GET, CSort.ACTIVE, CActive.NONE);

	/**
     * ACTIVATE command option
     */
	public static final CustomSortCommandOption CMD_ACTIVATE = new CustomSortCommandOption(
		CName.ACTIVATE, CSort.NONE, CActive.ALPHA);
	/**
     * CHECK command option
     */
	public static final CustomSortCommandOption CMD_CHECK = new CustomSortCommandOption(
		CName.CHECK, CSort.NONE, CActive.NONE);
	/**
     * REMOVE command option
     */
	public static final CustomSortCommandOption CMD_REMOVE = new CustomSortCommandOption(
		CName.REMOVE, CSort.NONE, CActive.NONE);

	public CustomSortCommandOption(CName cname, CSort csort, CActive cactive) {
		super();
		this.cname = cname;
		this.csort = csort;
		this.cactive = cactive;
	}

	public CName getCName() {
		return cname;
	}

	public CSort getCSort() {
		return csort;
	}

	public CActive getCActive() {
		return cactive;
	}

	public void setCustomLov(List<String> clov) {
		this.clov = clov;
	}
	
	public void setCustomLovMap(List<CustomSortValue> csLovAndKey) {
		this.csValueAndKey = csLovAndKey;
	}

	public List<String> getCustomLov() {
		return this.clov;
	}
	
	public List<CustomSortValue> getCustomLovMap() {
		return this.csValueAndKey;
	}

	public enum CName {
		GET, SET, REMOVE, ACTIVATE, CHECK;
	}

	public enum CSort {
		CUSTOM, ALPHA, ACTIVE, CUSTOMELSEALPHA, NONE;
	}

	public enum CActive {
		CUSTOM, ALPHA, NONE;
	}

}
