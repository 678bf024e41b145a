/*
 * Stores two small tags in the single allow-force-upgrade integer: the compare method in the low
 * four bits and the compare target in bits four to seven. Each setter rejects values outside its
 * constants, reads the current value (null as 0), keeps the other nibble and writes the result
 * back, so the two setters may be called in either order.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmNeType;

public class TRmNeType extends BaseTRmNeType {

	public final static int TAG_COMPARE_METHOD_NOTWORK = 0;
	public final static int TAG_COMPARE_METHOD_LESS = 2;
	public final static int TAG_COMPARE_METHOD_NOT_EQUALS = 3;
	
	public final static int TAG_COMPARE_ACTIVE = 0;
	public final static int TAG_COMPARE_STANDBY = 1;
	public final static int TAG_COMPARE_BOTH = 2;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TRmNeType() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmNeType(java.lang.Long id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TRmNeType(
		java.lang.Long id,
		java.lang.Long parentId) {

		super(
			id,
			parentId);

	}

	/*[CONSTRUCTOR MARKER END]*/
	
	public void setCompareMethodTag(int aVal) throws InvalidParamException {
		if (aVal != TAG_COMPARE_METHOD_NOTWORK && aVal != TAG_COMPARE_METHOD_LESS && aVal != TAG_COMPARE_METHOD_NOT_EQUALS) {
			throw new InvalidParamException();
		}
		// Null counts as 0; masking with 0xF0 keeps the compare tag's nibble but also clears any
		// bits above bit 7.
		int tmpVAl = ((getAllowForceUpgrade()==null)?0:getAllowForceUpgrade());
		tmpVAl &= 0xF0;
		tmpVAl |= aVal;
		setAllowForceUpgrade(tmpVAl);
	}
	
	public Integer getCompareMethodTag() {
		if ( getAllowForceUpgrade() == null ) {
			return null;
		}
		// Only the low nibble is returned, e.g. a stored 35 gives 3.
		return new Integer(getAllowForceUpgrade()&0x0F);
	}
	
	public void setCompareTag(int aVal) throws InvalidParamException {
		if (aVal != TAG_COMPARE_ACTIVE && aVal != TAG_COMPARE_STANDBY && aVal != TAG_COMPARE_BOTH) {
			throw new InvalidParamException();
		}
		int tmpVal = ((getAllowForceUpgrade()==null)?0:getAllowForceUpgrade());
		tmpVal &= 0x0F;
		// The tag is moved into bits 4-7: tag 2 with method 3 stores (2<<4)|3 = 35.
		tmpVal |= (aVal<<4);
		setAllowForceUpgrade(tmpVal);
	}
	
	public Integer getCompareTag() {
		if ( getAllowForceUpgrade() == null ) {
			return null;
		}
		// Bits 4-7 are shifted down: 35 gives (35&0xF0)>>4 = 2.
		return new Integer((getAllowForceUpgrade()&0xF0)>>4);
	}
	
	/**
	 * Prints the packed value and both tags after each pair of setter calls; the final call passes
	 * 1, which is not an accepted method, so it throws InvalidParamException.
	 */
	public static void main(String[] args) throws Exception {

		TRmNeType nt = new TRmNeType();
		System.out.println("null,null,"+nt.getAllowForceUpgrade()+","+ nt.getCompareMethodTag()+","+nt.getCompareTag());
		nt.setCompareMethodTag(0);
		nt.setCompareTag(0);
		System.out.println("0,0"+nt.getAllowForceUpgrade()+","+ nt.getCompareMethodTag()+","+nt.getCompareTag());
		nt.setCompareMethodTag(2);
		nt.setCompareTag(0);
		System.out.println("2,0"+nt.getAllowForceUpgrade()+","+ nt.getCompareMethodTag()+","+nt.getCompareTag());
		
		nt.setCompareMethodTag(3);
		nt.setCompareTag(0);
		System.out.println("3,0"+nt.getAllowForceUpgrade()+","+ nt.getCompareMethodTag()+","+nt.getCompareTag());
		nt.setCompareMethodTag(3);
		nt.setCompareTag(1);
		System.out.println("3,1"+nt.getAllowForceUpgrade()+","+ nt.getCompareMethodTag()+","+nt.getCompareTag());
		nt.setCompareMethodTag(3);
		nt.setCompareTag(2);
		System.out.println("3,2"+nt.getAllowForceUpgrade()+","+ nt.getCompareMethodTag()+","+nt.getCompareTag());
		nt.setCompareMethodTag(1);
	}

}
