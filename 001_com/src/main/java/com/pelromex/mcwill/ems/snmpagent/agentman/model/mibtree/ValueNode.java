/*
 * Leaf tree node that holds an arbitrary value object. It is the only node type findnext returns,
 * and its toString adds a value line, printing "null" when unset.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree;

import org.snmp4j.smi.OID;

public class ValueNode extends TreeCell{
	private Object value;
	public String toString(){
		if (value == null){
			return super.toString() + "value:null\n";
		}
		else{
			return super.toString() + "value:" + value.toString() + "\n";
		}
	}

	public ValueNode(OID oid, String name, int[] subindex) {
		super(oid, name, subindex);

	}
	public Object getValue(){
		return value;
	}

	public void setValue(Object value) {
		this.value = value;		
	}
}
