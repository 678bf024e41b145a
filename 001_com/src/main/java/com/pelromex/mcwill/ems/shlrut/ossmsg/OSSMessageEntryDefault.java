/*
 * Entry with CommonEntity's behaviour unchanged, created by the default parser.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.ixsarex.nms.client.hlr.compositeType.CommonEntity;

public class OSSMessageEntryDefault extends CommonEntity implements OSSMessageEntry {

}
