/*
 * Holds a hierarchical expression as included level expressions (in) and excluded ones (out), each
 * a FullyQualifiedExpr of a path and a depth. addIn turns a textual suffix into a depth, and
 * addOut adds an exclusion at depth 0. union and inter build a new form from two operands through
 * the shared PartialOrderAlgorithm. Only union normalizes its result.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datasecurity.FullyQualifiedExpr;
import com.torvevia.mds.datasecurity.LevelMemberSet;
import com.torvevia.mds.datasecurity.NormalForm;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The boolean algebra of hierarchical expressions  
 *
 * HIn+ HOut-  
 * 
 */
public class HNormalForm implements NormalForm<HNormalForm>{

	/**
	 * Its comparator from FullyQualifiedExpr orders both sorted sets and drives every cover and
	 * intersection computed here.
	 */
	private PartialOrderAlgorithm<FullyQualifiedExpr> partialOrder = 
									new PartialOrderAlgorithm<FullyQualifiedExpr>(FullyQualifiedExpr.comparator);
	SortedSet<FullyQualifiedExpr> out = new TreeSet<FullyQualifiedExpr>();
	SortedSet<FullyQualifiedExpr> in = new TreeSet<FullyQualifiedExpr>();

	public void setLevels(String[] levels){
	}
	

	void addLevel(String path, Integer d){
		FullyQualifiedExpr lv = new FullyQualifiedExpr(path, d);
		in.add(lv);
	}

	void addSelf(String path){
		in.add(new FullyQualifiedExpr(path, 0));
	}

	void addChild(String path){
		FullyQualifiedExpr lv = new FullyQualifiedExpr(path, 1);
		in.add(lv);
	}

	void addAncestors(String path){
		
	}
	
	void addParent(String path){
		
	}
	
	void addDescendants(String path){
		// Descendants are encoded as depth 1000, next to 0 for self and 1 for children.
		in.add(new FullyQualifiedExpr(path, 1000));
	}
	
	public void addOut(String path){
		// A trailing "." is stripped, so "a.b." and "a.b" add the same exclusion.
		if(path.endsWith(".")){
			path = path.substring(0, path.length()-1);
		}
		out.add(new FullyQualifiedExpr(path, 0));
	}

	@Override
	public String toString(){
		String res = "{";
		for(FullyQualifiedExpr lv : in)res+=lv +", ";
		for(FullyQualifiedExpr in : out)res+= "-" + in +", ";
		if(res.length()>2)
			res = res.substring(0, res.length()-2);
		res+= "}";
		return res;
	}
	
	public void normalize(){
		// Equal entries in out and in are resolved first, before in is reduced to its minimal
		// cover and out is recomputed against that reduced in.
		partialOrder.resolveEquals(out, in);
		in = partialOrder.minimalCover(in);
		out = partialOrder.inter(out, in);	
	}
	
	public HNormalForm union(HNormalForm right){
		HNormalForm unionNormal = new HNormalForm();
		unionNormal.in.addAll(this.in);
		unionNormal.in.addAll(right.in);
		// Each side's exclusions are filtered by minimalCoverBy against the other side's
		// inclusions; both filtered sets are later added to the exclusions common to both sides.
		SortedSet<FullyQualifiedExpr> leftouts = partialOrder.minimalCoverBy(this.out, right.in);  
		unionNormal.out = leftouts;
		SortedSet<FullyQualifiedExpr> rightouts = partialOrder.minimalCoverBy(right.out, this.in);  
		unionNormal.out = partialOrder.interEqual(this.out, right.out);
		unionNormal.out.addAll(leftouts);
		unionNormal.out.addAll(rightouts);
		unionNormal.normalize();
		return unionNormal;
	}
	
	public HNormalForm inter(HNormalForm right){
		HNormalForm interNormal = new HNormalForm();
		interNormal.in = partialOrder.inter(this.in, right.in);
		// Exclusions from both sides are kept, and the result is not normalized.
		interNormal.out.addAll(this.out);
		interNormal.out.addAll(right.out);
		return interNormal;
	}

	public boolean isEmpty(){
		// Emptiness depends only on in, so a form holding only exclusions counts as empty.
		if(in.size()==0)return true;
		return false;
	}
	
	public void addIn(String exp) {
		int ind = exp.lastIndexOf(LevelMemberSet.SEP);
		if(ind<0){
			addSelf(exp);
			return;
		}
		String path = exp.substring(0, ind);
		String ext = exp.substring(ind+1);
		if (ext.equals("self") || ext.equals("")){
			addSelf(path);
		} else if (ext.equals("children") || ext.equals("+")){
			addChild(path);
		} else if (ext.equals("descendants") || ext.equals("*")){
			addDescendants(path);
		} else {	
			// For ext "L3", charAt(1) is '3', so addLevel(path, 3). Any other unrecognized suffix
			// adds the whole expression as self.
			if(ext.length()>1){
				Character c = ext.charAt(1);
				if(Character.isDigit(c.charValue())){
					addLevel(path, new Integer(ext.substring(1)));
				} else  {
					addSelf(exp);
				}
			}else {
				addSelf(exp);
			}
		}
	}

	public boolean equals(HNormalForm right) {
		if(!this.in.equals(right.in))return false;
		if(!this.out.equals(right.out))return false;
		return true;
	}

	public List<String> getExpressions() {
		return null;
	}

}
