/*
 * Decodes the index part of an SNMP table row OID into one typed value per declared sub-index,
 * reading sub-identifiers left to right with a shared cursor. Octet strings and object identifiers
 * are read as a length followed by their contents, and integers take one sub-identifier. Any read
 * that would run past the OID throws IllegalArgumentException.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman;

import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

public abstract class AgentConst {
	public static final int ROW_STATUS_ACTIVE = 1;
    public static final int ROW_STATUS_NOTINSERVICE = 2;
    public static final int ROW_STATUS_NOTREADY = 3;
    public static final int ROW_STATUS_CREATEANDGO = 4;
    public static final int ROW_STATUS_CREATEANDWAIT = 5;
    public static final int ROW_STATUS_DESTROY = 6;
    
	public Variable[] getVariable(MOTableSubIndex[] indexs ,OID oid){
    	Variable[] values = new Variable[indexs.length];
    	int index = 0;
    	for(int i=0 ;i<indexs.length;i++){
    		if(indexs[i].getSmiSyntax() == SMIConstants.SYNTAX_OCTET_STRING){
    			checkedLength(oid.getValue(), index, 1);
    			// The length sub-identifier comes first, then one byte per sub-identifier, each
    			// truncated to its low 8 bits by the cast.
    			byte[] bytes = new byte[checkedLength(oid.getValue(), index + 1, oid.getValue()[index])];
    			index++;
    			for(int j=0;j<bytes.length;j++){
    				bytes[j] = (byte)oid.getValue()[index];
    				index++;
    			}
    			values[i] =  new OctetString(bytes);
    		}else if(indexs[i].getSmiSyntax() == SMIConstants.SYNTAX_INTEGER){
    			checkedLength(oid.getValue(), index, 1);
    			values[i] = new Integer32(oid.getValue()[index]);
    			index++;
    		}else if(indexs[i].getSmiSyntax() == SMIConstants.SYNTAX_OBJECT_IDENTIFIER){
    			// the index value carries the OID length in all but its last digit
    			checkedLength(oid.getValue(), index, 1);
    			int size = oid.getValue()[index];
    			// The last decimal digit is dropped. For example, 52 gives size 5, and the 4
    			// sub-identifiers after it are copied behind a leading 1. A single-digit value
    			// leaves temp empty, so one more sub-identifier is skipped and the value itself is
    			// used as size.
    			String temp =  String.valueOf(size).substring(0, String.valueOf(size).length()-1);
    			if(temp.equals("")){
    				index++;
    			}else{
    				size =  Integer.parseInt(temp);
    			}
    			int[] intdx = new int[checkedLength(oid.getValue(), index + 1, size - 1) + 1];
    			intdx[0] = 1;
    			index++;
    			System.arraycopy(oid.getValue(), index, intdx, 1, intdx.length-1);
    			index = index+intdx.length-1;
    			values[i] =new OID(intdx);
    		}
    	}
    	return values;
    }

	/**
	 * Returns length unchanged so it can be used inline as an array size. It throws unless offset
	 * and length are non-negative and length sub-identifiers exist from offset.
	 */
	private static int checkedLength(int[] value, int offset, int length){
		if(length < 0 || offset < 0 || offset > value.length || length > value.length - offset){
			throw new IllegalArgumentException("Index OID too short");
		}
		return length;
	}
}
