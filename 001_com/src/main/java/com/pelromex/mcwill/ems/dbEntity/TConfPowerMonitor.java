/*
 * Empty subclass; only the implicit default constructor exists, which calls the base no-argument
 * constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfPowerMonitor;

public class TConfPowerMonitor extends BaseTConfPowerMonitor {

}
