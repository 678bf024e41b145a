package com.pelromex.mcwill.ems.be.platform.timer;

/**
 * The timer that was to send the BTS load figures on (BEModule keeps a field of this type, but
 * nothing in the server creates or starts it, so it has no members).
 */
public class LoadInfoSendTask {
}
