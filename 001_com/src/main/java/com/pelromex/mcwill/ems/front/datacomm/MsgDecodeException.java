package com.pelromex.mcwill.ems.front.datacomm;

/**
 * Thrown when a message cannot be decoded from bytes.
 * 
 * 
 */
public class MsgDecodeException extends Exception {
}
