/*
 * Builds the display string "EMS <versioninfo>, <title><db version>" from the mainframe properties
 * and the ems_db_version key row in the database.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdKeyDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import net.sf.hibernate.ObjectNotFoundException;

public class BuEMSDBVersion {
    private final static String EMS_DB_VERSION = "ems_db_version";
    public static String getEMSVersionDesc() throws Exception
    {
            Long dbversion = null;
            // trim() removes surrounding spaces from the configured version before ", " is
            // appended.
            String versionDesc = "EMS "+FrameCommon.getProperty("mainframe", "versioninfo").trim()+", ";
            versionDesc += FrameCommon.getProperty("mainframe", "ems_db_version_title");
            try{
                    // A missing key row is not an error: the exception is swallowed and the string
                    // ends with the title alone.
                    dbversion = TDdKeyDAO.getInstance().load(EMS_DB_VERSION).getKeyValue();
            }catch(ObjectNotFoundException ee){} 
            if(dbversion!=null)
                    versionDesc+=Message.convertULongtoIpStr(dbversion);
            return versionDesc;
    }
}
