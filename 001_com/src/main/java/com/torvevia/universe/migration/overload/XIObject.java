package com.torvevia.universe.migration.overload;

/**
 * 
 * generic minimal object wrapper for XI. it can be used to handle a name and an
 * id.
 * 
 */
public class XIObject {

    /**
     * Construct XIObject
     * @param name
     */
    public XIObject(String name) {
        this.name = name;
    }

    /**
     * Construct XIObject
     * @param id
     */
    public XIObject(int id) {
        // Non-positive IDs are ignored and leave id at 0, which hasId treats as no ID.
        if (id > 0) {
            this.id = id;
        }
    }

    /**
     * Construct XIObject
     * @param id
     * @param name
     */
    public XIObject(int id, String name) {
        this.name = name;
        if (id > 0) {
            this.id = id;
        }
    }

    /**
     * set XIObject name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get XIObject name
     * @return XIObject name
     */
    public String getName() {
        return name;
    }

    /**
     * get XIObject id
     * @return XIObject id
     */
    public int getId() {
        return id;
    }

    /**
     * Whether the object has id or not
     * @return <code>true</code> yes; <code>false</code> no
     */
    public boolean hasId() {
        return id > 0;
    }

    /**
     * Print the XIObject Object
     */
    @Override
    public String toString() {
        String result = "";
        // Without an ID only the name is printed, and a null name prints as "null".
        if (id > 0) {
            result += "id=";
            result += id;
            if (name != null) {
                result += " name=";
                result += name;
            }
        } else {
            result += name;// can be null
        }
        return result;
    }

    int id = 0;
    String name = null;
}
