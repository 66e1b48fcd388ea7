// Stand-in for the multidimensional server: an application and its cubes (databases).
package com.essbase.api.standin;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;
import com.essbase.api.datasource.IEssCube;
import com.essbase.api.datasource.IEssOlapApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EssApplication implements IEssOlapApplication {

    private final String name;

    private final String description;

    private EEssDataStorageType storageType = EEssDataStorageType.MULTIDIMENSIONAL;

    private final Map<String, EssCube> cubes = new LinkedHashMap<String, EssCube>();

    EssApplication(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public EssApplication setDataStorageType(EEssDataStorageType storageType) {
        this.storageType = storageType;
        return this;
    }

    public synchronized EssCube addCube(String cubeName, String cubeDescription) {
        final EssCube cube = new EssCube(this, cubeName, cubeDescription);
        cubes.put(cubeName.toUpperCase(), cube);
        return cube;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLocale() {
        // The locale here is a fixed value for every application; the real API reports the locale
        // of the application itself.
        return "English_UnitedStates.Latin1@Binary";
    }

    public EEssDataStorageType getDataStorageType() {
        return storageType;
    }

    public synchronized IEssIterator getCubes() {
        return new EssIterator(new ArrayList<Object>(cubes.values()));
    }

    public synchronized IEssCube getCube(String cubeName) throws EssException {
        final EssCube cube = cubeName == null ? null : cubes.get(cubeName.toUpperCase());
        if (cube == null) {
            throw new EssException(1053003, "Database " + cubeName + " does not exist in application " + name);
        }
        return cube;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The items of a list, one by index. */
    static final class EssIterator implements IEssIterator {

        private final List<?> items;

        EssIterator(List<?> items) {
            this.items = items;
        }

        public int getCount() {
            return items.size();
        }

        public Object getAt(int index) {
            return items.get(index);
        }
    }
}
