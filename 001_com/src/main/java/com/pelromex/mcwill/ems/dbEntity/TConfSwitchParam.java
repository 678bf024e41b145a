/*
 * Entity subclass with no logic of its own; its three constructors pass their arguments straight
 * to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSwitchParam;

public class TConfSwitchParam extends BaseTConfSwitchParam {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSwitchParam () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSwitchParam (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSwitchParam (
		java.lang.Long eid,
		java.lang.Integer alarmlevel,
		java.lang.Integer dhcpmode,
		java.lang.Integer v5rgooselevel,
		java.lang.Integer vlanconfmode,
		java.lang.Integer signalmode,
		java.lang.Integer vlanconflock,
		java.lang.Integer sh304nvlan,
		java.lang.Integer ifaddrassignmode) {

		// The nine arguments are forwarded in declaration order; reordering them would still
		// compile, so this call must follow the base signature.
		super (
			eid,
			alarmlevel,
			dhcpmode,
			v5rgooselevel,
			vlanconfmode,
			signalmode,
			vlanconflock,
			sh304nvlan,
			ifaddrassignmode);
	}

/*[CONSTRUCTOR MARKER END]*/


}
