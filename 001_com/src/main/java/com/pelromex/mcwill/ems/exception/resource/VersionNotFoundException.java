package com.pelromex.mcwill.ems.exception.resource;

/**
 * 找不到版本
 * */
public class VersionNotFoundException extends Exception {

}
