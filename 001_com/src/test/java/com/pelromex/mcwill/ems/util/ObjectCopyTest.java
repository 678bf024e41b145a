/*
 * Copies a service descriptor through ObjectCopy and checks that both set properties arrive in the
 * copy.
 */
package com.pelromex.mcwill.ems.util;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;

import org.junit.Test;

public class ObjectCopyTest {

	/** The service descriptor template ResourceConfig copies 20 times: getClass must not meet setTClass. */
	@Test
	public void copiesEachPropertyToTheSetterOfItsName() {
		TConfUtservicedescriptor d = new TConfUtservicedescriptor();
		d.setTClass(new Integer(2));
		d.setUlmaxbandwidth(new Integer(64));

		// The result is cast back to the source's type before its getters can be read.
		TConfUtservicedescriptor copy = (TConfUtservicedescriptor) ObjectCopy.copy(d);

		assertEquals(new Integer(2), copy.getTClass());
		assertEquals(new Integer(64), copy.getUlmaxbandwidth());
	}
}
