package com.pelromex.mcwill.ems.fe.resource;

/**
 * A type packs a module part and a software part: type = (modul + 1000) * 100 + software, with
 * software assumed 0..99.
 */
public class TypeUtil {
	public static int getModulType(int type){
		// For example 100205 / 100 - 1000 = 2.
		return type/100-1000;
	};
	
	public static int getSoftwareType(int type){
		// For example 100205 % 100 = 5; a software part of 100 or more would spill into the module
		// part.
		return type%100 ;
	};
	
	public static int getType(int modulType,int softwareType){
		// For example (2 + 1000) * 100 + 5 = 100205.
		return (modulType+1000) * 100 +softwareType;
	}

	/**
	 * The software type a BTS download request carries for a version of the EMS NE type emsType:
	 * the app type where the version has one, else the NE type itself.
	 */
	public static int emsNeTypeToInteerface(int emsType, int appType) {
		// An app type of 0 means none, so the NE type is used: (7, 0) gives 7 and (7, 12) gives
		// 12.
		return appType == 0 ? emsType : appType;
	}
}
