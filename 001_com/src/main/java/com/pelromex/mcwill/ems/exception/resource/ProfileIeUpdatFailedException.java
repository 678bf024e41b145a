package com.pelromex.mcwill.ems.exception.resource;

/**
 * @ClassName: ProfileIeUpdatFailedException
 * 
 */
public class ProfileIeUpdatFailedException extends Exception {

}
