package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

import java.io.Serializable;

/**
 * Conditions of a system log statistic, sent with the statistic request.
 */
public class LogStaticCondition implements Serializable {
}
