// Stand-in for the multidimensional server: a member of the outline of a cube (a dimension is the
// member at the top of its tree).
package com.essbase.api.standin;

import com.essbase.api.metadata.IEssDimension;
import com.essbase.api.metadata.IEssMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EssMember implements IEssMember {

    private final EssCube cube;

    private final String name;

    private final EssMember parent;

    private final List<EssMember> children = new ArrayList<EssMember>();

    private final IEssDimension.EEssDimensionCategory category;

    private String alias = "";

    private String comment = "";

    private String formula = "";

    private EEssConsolidationType consolidation = EEssConsolidationType.ADDITION;

    private EEssShareOption shareOption = EEssShareOption.STORE_DATA;

    private final int number;

    EssMember(EssCube cube, String name, EssMember parent, IEssDimension.EEssDimensionCategory category, int number) {
        this.cube = cube;
        this.name = name;
        this.parent = parent;
        this.category = category;
        this.number = number;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public EssMember setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EssMember setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public EssMember setFormula(String formula) {
        this.formula = formula;
        return this;
    }

    public EssMember setConsolidationType(EEssConsolidationType consolidation) {
        this.consolidation = consolidation;
        return this;
    }

    public EssMember setShareOption(EEssShareOption shareOption) {
        this.shareOption = shareOption;
        return this;
    }

    EssMember parent() {
        return parent;
    }

    List<EssMember> children() {
        return Collections.unmodifiableList(children);
    }

    /** The member at the top of the tree of this member. */
    EssMember dimension() {
        return parent == null ? this : parent.dimension();
    }

    boolean isDescendantOrSelf(EssMember ancestor) {
        for (EssMember m = this; m != null; m = m.parent) {
            if (m == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The weight of this (leaf) member in the total of the ancestor: the product of the consolidations on the way up, 0 if not below it. */
    double weightIn(EssMember ancestor) {
        double weight = 1;
        for (EssMember m = this; m != ancestor; m = m.parent) {
            if (m == null) {
                return 0;
            }
            switch (m.consolidation) {
                case SUBTRACTION:
                    weight = -weight;
                    break;
                case IGNORE:
                case NEVER:
                    weight = 0;
                    break;
                default:
            }
        }
        return weight;
    }

    void collect(List<EssMember> result) {
        result.add(this);
        for (EssMember child : children) {
            child.collect(result);
        }
    }

    public String getName() {
        return name;
    }

    public String getUniqueName() {
        return cube.isNameUnique(name) ? name : "[" + dimension().name + "].[" + name + "]";
    }

    public boolean isNameUnique() {
        return cube.isNameUnique(name);
    }

    public String getDescription() {
        return comment;
    }

    /**
     * The alias table argument is ignored in this stub, so every table name gives the one alias
     * set through setAlias, unlike the real server, which keeps a separate alias for each alias
     * table of the cube.
     */
    public String getAlias(String aliasTable) {
        return alias;
    }

    public String getDimensionName() {
        return dimension().name;
    }

    public int getDimensionNumber() {
        return cube.dimensionNumber(dimension());
    }

    public IEssDimension.EEssDimensionCategory getDimensionCategory() {
        return dimension().category;
    }

    public IEssDimension.EEssAttributeDataType getAttributeMemberDataType() {
        return IEssDimension.EEssAttributeDataType.TEXT;
    }

    public String getParentMemberName() {
        return parent == null ? "" : parent.name;
    }

    public int getChildCount() {
        return children.size();
    }

    /** 1 for a dimension, one more for each step down. */
    public int getGenerationNumber() {
        return parent == null ? 1 : parent.getGenerationNumber() + 1;
    }

    /** 0 for a leaf, one more than the highest level of the children otherwise. */
    public int getLevelNumber() {
        int level = 0;
        for (EssMember child : children) {
            level = Math.max(level, child.getLevelNumber() + 1);
        }
        return level;
    }

    public int getMemberNumber() {
        return number;
    }

    public EEssConsolidationType getConsolidationType() {
        return consolidation;
    }

    public EEssShareOption getShareOption() {
        return shareOption;
    }

    public String getFormula() {
        return formula;
    }

    @Override
    public String toString() {
        return name;
    }
}
