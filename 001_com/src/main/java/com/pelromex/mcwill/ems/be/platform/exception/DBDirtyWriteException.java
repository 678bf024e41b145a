package com.pelromex.mcwill.ems.be.platform.exception;

/**
 * @description the DBDirtyWriteException is thrown when the the
 *              object manipulated by hibernate has been modified when its transaction
 *              is still in process;
 *
 */
public class DBDirtyWriteException extends net.sf.hibernate.HibernateException{

	/**
	 * the DBDirtyWriteException is thrown when the the
	 * object manipulated by hibernate has been modified when its
	 * transaction is still in process;
	 * @param cause
	 */
	public DBDirtyWriteException(String cause ) {
		// Unlike the other exceptions here, this one is unchecked under Hibernate's hierarchy and
		// is not declared where it propagates.
		super(cause);
		
	}
}
