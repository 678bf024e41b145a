/*
 * Declares an empty message type with no fields or methods.
 */
package com.pelromex.mcwill.ems.bts.msg;

public class HeartBeatMessage {
}
