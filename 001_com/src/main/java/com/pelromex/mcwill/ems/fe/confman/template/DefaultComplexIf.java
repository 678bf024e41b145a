/*
 * Contract for copying one complex parameter from a template to a network element, either on a
 * given connection or on one the implementation obtains.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex;

import java.sql.Connection;

public interface DefaultComplexIf {
	public void copy(long template_id, long ne_id,TDdConfParamComplex paramcomplex, Connection conn)throws Exception;
	public void copy(long template_id, long ne_id,TDdConfParamComplex paramcomplex)throws Exception;
}
