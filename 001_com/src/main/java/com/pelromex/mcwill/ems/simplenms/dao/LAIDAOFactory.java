/*
 * Lazily creates one shared factory and, through it, one shared LAIDAO backed by
 * LAIDAOHibernateImpl. Both are built on first request and reused afterwards.
 */
package com.pelromex.mcwill.ems.simplenms.dao;

public class LAIDAOFactory {

	private LAIDAOFactory(){}
	
	private static LAIDAOFactory instance = null;
	
	private LAIDAO laidao = null;
	
	public static LAIDAOFactory getInstancce(){
		if(instance==null){
			instance = new LAIDAOFactory();
		}
		
		return instance;
	}
	
	public LAIDAO getInterface(){
		if(laidao==null){
			laidao = new LAIDAOHibernateImpl();
		}
		
		return laidao;
	}

}
