/*
 * Constant arrays of attribute ids, each sorted in ascending order. attrIdsE equals attrIdsD
 * without its last entry, and that entry is attrIdsC's only value. attrIdsJ holds all of
 * attrIdsA's values plus four more. attrIdsJ and attrIdsK contain identical values but are
 * separate array objects. Because the arrays are public and mutable, changing an element affects
 * every reader, and reordering one breaks its ascending order.
 */
package app.styleable;

/**
 * Attribute id arrays used for styleable lookups.
 */
public abstract class StyleableIds {

	public static final int[] attrIdsA = {
		16843247,
		16843248,
		16843249,
		2130969034,
		2130969898,
		2130969899,
	};
	public static final int[] attrIdsB = {
		16843250,
		16843251,
		16843252,
		16843253,
		16843254,
		16843255,
		2130969027,
		2130969028,
		2130969029,
		2130969033,
		2130969626,
		2130969683,
	};
	public static final int[] attrIdsC = {
		2130970106,
	};
	public static final int[] attrIdsD = {
		16842930,
		16843256,
		2130969091,
		2130969092,
		2130970106,
	};
	public static final int[] attrIdsE = {
		16842930,
		16843256,
		2130969091,
		2130969092,
	};
	public static final int[] attrIdsF = {
		16842754,
		16842765,
		16842766,
		16842994,
		16843233,
		16843238,
		16843240,
		16843241,
		16843242,
		16843243,
		16843244,
		16843245,
		16843246,
		16843491,
		16844124,
		16844129,
		2130968632,
		2130968634,
		2130969021,
		2130969024,
		2130969075,
		2130969078,
		2130969192,
		2130969233,
		2130969238,
		2130969268,
		2130969299,
		2130969310,
		2130969640,
		2130969671,
		2130969759,
		2130969808,
		2130969831,
		2130969897,
		2130970048,
		2130970124,
	};
	public static final int[] attrIdsG = {
		16843239,
		2130969261,
		2130969641,
	};
	public static final int[] attrIdsH = {
		16843039,
		16843040,
		2130969484,
		2130969489,
	};
	public static final int[] attrIdsI = {
		16842994,
		16843062,
		2130968627,
		2130969547,
		2130969756,
		2130969817,
		2130970102,
	};
	public static final int[] attrIdsJ = {
		16843247,
		16843248,
		16843249,
		16843627,
		16843628,
		2130969034,
		2130969898,
		2130969899,
		2130969907,
		2130969908,
	};
	/**
	 * Same values in the same order as attrIdsJ; editing one array does not change the other.
	 */
	public static final int[] attrIdsK = {
		16843247,
		16843248,
		16843249,
		16843627,
		16843628,
		2130969034,
		2130969898,
		2130969899,
		2130969907,
		2130969908,
	};

}
