/*
 * A proposed refresh change executed through run, exposing its object, location, category, type,
 * descriptions and a mutable checked flag.
 */
package com.torvevia.mds.services.refreshStructure;

public interface IRefreshAction extends Runnable {

    public enum ActionCategory {
        ADD, REMOVE, MODIFY
    }

    Object getObject();

    String getLocation();
    ActionCategory getActionCategory();
    ActionType getActionType();
    String getShortDescription();
    String getLongDescription();

    boolean isChecked();
	void setChecked(boolean state);
}
