package com.pelromex.mcwill.ems.front.datacomm;

/**
 * Thrown when a message cannot be encoded to bytes.
 * 
 * 
 */
public class MsgEncodeException extends Exception {
}
