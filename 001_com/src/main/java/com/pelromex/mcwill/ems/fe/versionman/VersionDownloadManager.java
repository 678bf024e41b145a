/*
 * Pushes software to base stations (BTS) and to the terminals attached to them. Each call takes a
 * session ID and a list of targets, and returns one status Integer per target in the order of the
 * input list. Every public method first checks that the session is valid and has privilege on this
 * manager through the SessionQueue service. CPE-oriented calls also require a CPE privilege of 1
 * for the whole call, while BTS-oriented calls check NE privilege per item. For each target the
 * code resolves the device (a TConfCpe row, or a BTS id through getBTS), writes a syslog entry,
 * and confirms the backend knows the BTS and that it has a front. It then hands the request to
 * BTSSoftwareUpdater or UTSoftwareUpdater and folds the two-element result array into one signed
 * code. In most methods, BERequestException codes 1 and 3 become a per-item failure code, while
 * any other exception is logged and aborts the whole batch.
 */
package com.pelromex.mcwill.ems.fe.versionman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.be.versionman.BTSSoftwareUpdater;
import com.pelromex.mcwill.ems.be.versionman.UTSoftwareUpdater;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.resource.UTCannotFoundException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every method looks up the SessionQueue service, BEModule and the DAOs
 * on each call, so the instance only carries the privilege identity passed to isVaildPrivilege as
 * this.
 */
public class VersionDownloadManager implements IVersionDownloadManager {

    /**
     * Shared by all instances and assigned once in the static block, before any method can run.
     */
    public static APLogger logger;
    /**
     * Dotted version compared against the software version each BTS reports. updateUTSoftware,
     * dowloadUTSoftware and broadcastSoftware branch on it.
     */
    public static final String NEW_VERSION = "1.2.1.0";
    public static final String UTNEW_VERSION = "1.5.0.0";

    static {
        logger = APLoggerFactory.getInstance().getLogger("Fe_System", 10);
    }

    public VersionDownloadManager() {
    }

    /**
     * Upgrades terminals. idList may mix Long EIDs and TConfCpe objects, and the returned list has
     * one entry per element unless an exception escapes.
     */
    @Override
    public ArrayList updateUTSoftware(ArrayList idList, VersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        // Session validity is checked before privilege, so an unknown session raises
        // ErrorSessionException rather than SessionPrivilegeException.
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        // A CPE privilege other than 1 rejects the whole call before any device is touched, unlike
        // the per-NE checks in the BTS methods.
        if (ResourceManager.getPrivilgeOfCPE(sessionID) != 1) throw new NoPrivilegeAccessResourceException(3);
        ArrayList res = new ArrayList();
        int result[];
        Message.convertIpStrtoULong(vi.getVersionName());
        // The loop body is the try statement alone. Each iteration either appends exactly one code
        // or throws, which drops the codes already gathered.
        for (int i = 0; i < idList.size(); i++)
            try {
                TConfCpe cpe = null;
                // A Long is looked up as an EID. If no row matches, get(0) throws
                // IndexOutOfBoundsException, which reaches the generic handler and aborts the
                // call.
                if (idList.get(i) instanceof Long) {
                    long id = ((Long) idList.get(i)).longValue();

                    cpe = (TConfCpe) TConfCpeDAO.getInstance().find("from TConfCpe s where s.Eid=" + id).get(0);
                } else cpe = (TConfCpe) idList.get(i);
                // The syslog entry is written before the BTS check, so a terminal whose BTS is
                // offline is still logged.
                SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "updateutsoftware"), idList, sessionID, cpe.getEid(), 1);
                int type = vi.getTypeId().intValue();
                long btsId;
                // A CPE with no BtsId is looked up as BTS 0 in the backend status table.
                btsId = cpe.getBtsId() == null ? 0L : cpe.getBtsId().longValue();
                DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
                // -2007 marks a terminal whose BTS is unknown to the backend or has no front, and
                // no request is sent for it.
                if (bts == null || bts.getFront() == null) {
                    res.add(new Integer(-2007));
                    continue;
                } 
                // BTS software older than NEW_VERSION only supports the legacy upgrade request
                if (Message.convertIpStrtoULong(bts.getSoftwareversion()) < Message.convertIpStrtoULong(NEW_VERSION)) {
                    result = UTSoftwareUpdater.upgradeSoftware(SystemVersionManager.getUserId(sessionID), cpe.getEid(), btsId, TypeUtil.getModulType(type), TypeUtil.getSoftwareType(type), vi.getVersionName());
                } else {
                    // The newer request sends the CPE's pid (0 when null) and the version file
                    // name instead of the software type and version name.
                    result = UTSoftwareUpdater.upgradeSoftwareNew(SystemVersionManager.getUserId(sessionID), cpe.getEid(), cpe.pid == null ? 0L : cpe.pid.longValue(), btsId, vi.getFilename(), TypeUtil.getModulType(type));
                }
                // Success keeps result[1] and failure negates it, so {0, 17} yields 17 and {1, 4}
                // yields -4.
                if (result[0] == 0) res.add(new Integer(result[1]));
                else res.add(new Integer(-result[1]));
                continue;
            } catch (BERequestException e) {
                // Backend errors 1 and 3 are reported as -2007, the same code as an offline BTS.
                // Any other code is rethrown and ends the batch.
                if (e.getError_code() == 1 || e.getError_code() == 3) {
                    res.add(new Integer(-2007));
                    continue;
                }
                throw e;
            } catch (Exception e) {
                // Logged, then rethrown unchanged, since the method declares throws Exception.
                logger.info(e);
                throw e;
            }
        return res;
    }

    /**
     * Swaps the loaded software on each BTS. The list holds configuration row ids, which getBTS
     * turns into backend BTS ids.
     */
    @Override
    public ArrayList updateBTSSoftware(ArrayList btsIdList, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        ArrayList res = new ArrayList();
        // The initial array is only a placeholder and is replaced by the updater's array on each
        // successful call.
        int result[] = new int[2];
        for (int i = 0; i < btsIdList.size(); i++)
            try {
            long id = ((Long) btsIdList.get(i)).longValue();
            // Without NE privilege the item gets -5 and is skipped without a syslog entry.
            if (ResourceManager.getPrivilgeOfNE(id, sessionID) != 1) {
              res.add(new Integer(-5));
              continue;
            }
            SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "updatebtssoftware"), btsIdList, sessionID, id, 0);
            // getBTS throws BTSCannotFoundException for an unknown id. It is not a
            // BERequestException, so it aborts the batch.
            result = BTSSoftwareUpdater.swapLoadSoftware(SystemVersionManager.getUserId(sessionID), getBTS(id));
            // The convention here differs from the download methods: success always gives 0 and
            // failure gives result[1] with its sign unchanged, so {1, 9} yields 9.
            if (result[0] == 0) res.add(new Integer(0));
            else res.add(new Integer(result[1]));
            }
        catch (BERequestException e) {
            // Backend errors 1 and 3 become -6. Other codes propagate.
            if (e.getError_code() == 1 || e.getError_code() == 3) {
                res.add(new Integer(-6));
                continue;
            }
            throw e;
        } catch (Exception e) {
            logger.info(e);
            throw e;
        }
        return res;
    }

     /**
      * Same flow as updateBTSSoftware, including the -5 and -6 codes and the "updatebtssoftware"
      * syslog key, with num forwarded to the RRU swap.
      */
     @Override
     public ArrayList updateRRUSoftware(Integer num,ArrayList btsIdList, String sessionID) throws Exception {
         SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
         if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
         if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
         ArrayList res = new ArrayList();
         int result[] = new int[2];
         for (int i = 0; i < btsIdList.size(); i++)
             try {
             long id = ((Long) btsIdList.get(i)).longValue();
             if (ResourceManager.getPrivilgeOfNE(id, sessionID) != 1) {
               res.add(new Integer(-5));
               continue;
             }
             SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "updatebtssoftware"), btsIdList, sessionID, id, 0);
             // num is passed through unchanged, and no range check is made here.
             result = BTSSoftwareUpdater.swapLoadRRUSoftware(SystemVersionManager.getUserId(sessionID), getBTS(id),num);
             if (result[0] == 0) res.add(new Integer(0));
             else res.add(new Integer(result[1]));
             }
         catch (BERequestException e) {
             if (e.getError_code() == 1 || e.getError_code() == 3) {
                 res.add(new Integer(-6));
                 continue;
             }
             throw e;
         } catch (Exception e) {
             logger.info(e);
             throw e;
         }
         return res;
    }

    /**
     * Downloads BTS software files to each BTS. The list holds configuration row ids.
     */
    @Override
    public ArrayList dowloadBTSSoftware(ArrayList btsIdList, VersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        ArrayList res = new ArrayList();
        int result[] = new int[2];
        for (int i = 0; i < btsIdList.size(); i++)
            try {
            long id = ((Long) btsIdList.get(i)).longValue();
            // Without NE privilege the item gets -2005 and is skipped without a syslog entry.
            if (ResourceManager.getPrivilgeOfNE(id, sessionID) != 1) {
              res.add(new Integer(-2005));
              continue;
            }
            // The syslog text embeds the whole id list and the properties of vi, so every item
            // logs the full request.
            SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "downloadbtssoftware"), "id list=" + btsIdList + ";version Info=" + SyslogUtil.getInstance().getObjectPropertoes(vi), sessionID, id, 0);
            long bts = getBTS(id);
            DtBTS btsUsed = BEModule.getInstance().getBECRSStatus().getBTS(bts);
            // -2006 marks a BTS unknown to the backend or without a front.
            if (btsUsed == null || btsUsed.getFront() == null) {
              res.add(new Integer(-2006));
              continue;
            }
            // The file is read from conf/neversion. The interface type is derived from both the
            // type id and the app type of vi.
            result = BTSSoftwareUpdater.downloadsoftware(SystemVersionManager.getUserId(sessionID), "conf/neversion", vi.getFilename(), bts, TypeUtil.emsNeTypeToInteerface(vi.getTypeId().intValue(), vi.getAppType()), vi.getVersionName());
            if (result[0] == 0) res.add(new Integer(result[1]));
            else res.add(new Integer(-result[1]));
            } catch (Exception e) {
                logger.info(e);
                throw e;
            }
        return res;
    }

    /**
     * Downloads terminal software through each BTS in the list, which holds configuration row ids.
     */
    @Override
    public ArrayList dowloadUTSoftware(ArrayList btsIdList, VersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        ArrayList res = new ArrayList();
        int result[] = new int[2];
        for (int i = 0; i < btsIdList.size(); i++)
            try {
            long id = ((Long) btsIdList.get(i)).longValue();
            if (ResourceManager.getPrivilgeOfNE(id, sessionID) != 1) {
              res.add(new Integer(-2005));
              continue;
            }
            SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "downloadutsoftware"), "id list=" + btsIdList + ";version Info=" +
                                           SyslogUtil.getInstance().getObjectPropertoes(vi), sessionID, id, 0);
            long bts = getBTS(id);
            DtBTS btsUsed = BEModule.getInstance().getBECRSStatus().getBTS(bts);
            if (btsUsed == null || btsUsed.getFront() == null) {
              res.add(new Integer(-2006));
              continue;
            }
            int type = vi.getTypeId().intValue();
            // The older download sends module type, software type and version name. The newer one
            // sends only the file name, and both read from conf/utversion.
            if (Message.convertIpStrtoULong(btsUsed.getSoftwareversion()) < Message.convertIpStrtoULong(NEW_VERSION))
            result = UTSoftwareUpdater.downloadSoftware(SystemVersionManager.getUserId(sessionID), "conf/utversion", vi.getFilename(), bts, TypeUtil.getModulType(type), TypeUtil.getSoftwareType(type), vi.getVersionName());
            else result = UTSoftwareUpdater.downloadSoftwareNew(SystemVersionManager.getUserId(sessionID), "conf/utversion", vi.getFilename(), bts);
            // Same sign folding as the other download calls: {0, 3} yields 3 and {2, 3} yields -3.
            if (result[0] == 0) res.add(new Integer(result[1]));
            else res.add(new Integer(-result[1]));
            } catch (Exception e) {
                logger.info(e);
                throw e;
            }
        return res;
    }

    /**
     * Broadcasts terminal software through each listed BTS. btsType is forwarded untouched to both
     * request forms.
     */
    @Override
    public ArrayList broadcastSoftware(ArrayList btsIdList, VersionInfo vi, Integer btsType, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();

    ArrayList res = new ArrayList();
    for (int i = 0; i < btsIdList.size(); i++)
      try {
      long id = ((Long) btsIdList.get(i)).longValue();
      if (ResourceManager.getPrivilgeOfNE(id, sessionID) != 1) {
        res.add(new Integer(-2005));
        continue;
      }
        // The syslog write is wrapped separately, so a logging failure is recorded and the item
        // still proceeds.
        try {
            SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "broadcastsoftware"), "id list=" + btsIdList + ";version Info=" + SyslogUtil.getInstance().getObjectPropertoes(vi), sessionID, id, 0);
        } catch (Exception e) {
           logger.info(e);
        }
       // getBTS runs again in the updater call below, and each call is a separate database query
       // for the same id.
       DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS(id));
       if (bts == null || bts.getFront() == null) {
         res.add(new Integer(-2006));
         continue;
       }
      int result[];
      int type = vi.getTypeId().intValue();
      // The older broadcast sends module type, software type and version name. The newer one sends
      // only the file name.
      if (Message.convertIpStrtoULong(bts.getSoftwareversion()) < Message.convertIpStrtoULong(NEW_VERSION))
        result = UTSoftwareUpdater.broadcastSoftware(SystemVersionManager.getUserId(sessionID), btsType, getBTS(id), TypeUtil.getModulType(type), TypeUtil.getSoftwareType(type), vi.getVersionName());
      else
        result = UTSoftwareUpdater.broadcastSoftwareNew(SystemVersionManager.getUserId(sessionID), btsType, getBTS(id), vi.getFilename());
      if (result[0] == 0) res.add(new Integer(result[1]));
      else res.add(new Integer(-result[1]));
      continue;
    } catch (BERequestException e) {
        // Unlike the other methods, the backend error is logged before it is classified, so codes
        // 1 and 3 also leave a log entry.
        logger.info(e);
      if (e.getError_code() == 1 || e.getError_code() == 3) {
        // Backend errors 1 and 3 become -2006, the same code as an unreachable BTS.
        res.add(new Integer(-2006));
        continue;
      }
      throw e;
    } catch (Exception e) {
        logger.info(e);
      throw e;
    }
    return res;
  }

    /**
     * Maps a configuration row id to the BTS id the backend uses. Callers pass a primitive long,
     * which is autoboxed to Long.
     */
    public static long getBTS(Long id) throws Exception {
        // The DAO layer is initialised before each query, so this method can run before anything
        // else has used the database.
        _RootDAO.initialize();
        List list = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.Id=" + id);
        // No matching row raises BTSCannotFoundException carrying the requested id. Otherwise the
        // first row's BtsId is returned.
        if (list.size() == 0) {
            BTSCannotFoundException e = new BTSCannotFoundException();
            e.setBtsId(id);
            throw e;
        } else {
            return ((TConfBtsGerneral) list.get(0)).getBtsId();
        }
    }

    /**
     * Downloads Z-module software through each listed BTS after storing the version file once.
     */
    @Override
    public ArrayList downloadZModelSoftware(ArrayList idList, ZModelVersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        // The path is built with the platform separator, while the other methods pass literal
        // "conf/..." strings.
        String path = "conf" + File.separator + "zmodelversion";
        // The file is saved before the loop. A failure is logged and reported as an IOException,
        // and no BTS is contacted.
        try {
            vi.saveFileIntoDir(path);
        } catch (Exception e) {
            logger.info(e);
            throw new IOException("Can not save the file");
        }
        ArrayList res = new ArrayList();
        int result[];
        for (int i = 0; i < idList.size(); i++) {
            Long id = (Long) idList.get(i);
            try {
                // Without NE privilege the item gets -2005. The continue also skips the syslog
                // block at the end of the loop body.
                if (ResourceManager.getPrivilgeOfNE(id.longValue(), sessionID) != 1) {
                    res.add(new Integer(-2005));
                    continue;
                }
                // The numeric version and type of vi are rendered as dotted strings by longToIp
                // before being sent.
                result = UTSoftwareUpdater.downloadZSoftware(SystemVersionManager.getUserId(sessionID), path, vi.getVersionFileName(), getBTS(id), ConvertUtil
                                                             .longToIp(new Long(vi.getVersion())), ConvertUtil.longToIp(new Long(vi.getType())));
                if (result[0] == 0) res.add(new Integer(result[1]));
                else res.add(new Integer(-result[1]));
            } catch (BERequestException e) {
                logger.info(e);
                // Codes 1 and 3 fall through to record -2006 and then the syslog entry. Any other
                // code is rethrown.
                if (e.getError_code() != 1 && e.getError_code() != 3) {
                    throw e;
                }
                res.add(new Integer(-2006));
            } catch (Exception e) {
                logger.info(e);
                throw e;
            }
            // The log is written after the request and uses the "broadcastsoftware" key. Its
            // failures are logged and ignored.
            try {
                SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "broadcastsoftware"), "id list=" + idList + ";version Info=" +
                                               SyslogUtil.getInstance().getObjectPropertoes(vi), sessionID, id, 0);
            } catch (Exception e) {
                logger.info(e);
            }
        }
        return res;
    }

    /**
     * Upgrades a single Z-module terminal and returns one signed code rather than a list.
     */
    @Override
    public Integer upgradeZModelSoftware(ZModelVersionInfo vi, Integer btsType, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();

        // A CPE privilege other than 1 rejects the call before any lookup.
        if (ResourceManager.getPrivilgeOfCPE(sessionID) != 1) throw new NoPrivilegeAccessResourceException(3);
        // The terminal is first looked up locally by EID.
        List list = TConfCpeDAO.getInstance().find("from TConfCpe s  where s.Eid=" + vi.getEid());
        if (list == null || list.isEmpty()) {
            // If there is no local row, the result of a remote UT request by EID replaces the
            // list.
            list = ShlrUTRequest.requestUTByID(3, vi.getEid(), 1).getData();
        }
        TConfCpe cpe = null;
        // When both lookups give nothing, UTCannotFoundException is raised with the EID.
        if (list == null || list.isEmpty()) {
            UTCannotFoundException e = new UTCannotFoundException();
            e.setEId(vi.getEid());
            throw e;
        } else {
            cpe = (TConfCpe) list.get(0);
            // The CPE's BtsId is passed as stored. A BERequestException is not caught here and
            // reaches the caller.
            int result[] = UTSoftwareUpdater.upgradeZSoftware(SystemVersionManager.getUserId(sessionID), vi.getEid(), cpe.getBtsId(), btsType, vi.getUid(), ConvertUtil
                                                              .longToIp(new Long(vi.getVersion())), ConvertUtil.longToIp(new Long(vi.getType())));
            Integer result2 = null;
            // Folded like the list methods: {0, 6} yields 6 and {1, 6} yields -6.
            if (result[0] == 0) result2 = new Integer(result[1]);
            else result2 = new Integer(-result[1]);
            return result2;
        }
    }

    /**
     * Upgrades the terminal boot loader. Device resolution and error codes match updateUTSoftware,
     * but there is no version branch.
     */
    @Override
    public ArrayList updateBootloader(ArrayList idList, VersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        if (ResourceManager.getPrivilgeOfCPE(sessionID) != 1) throw new NoPrivilegeAccessResourceException(3);
        ArrayList res = new ArrayList();
        int result[];
        for (int i = 0; i < idList.size(); i++)
            try {
                TConfCpe cpe = null;
                // An unknown EID makes get(0) throw, which the generic handler logs and rethrows.
                if (idList.get(i) instanceof Long) {
                    long id = ((Long) idList.get(i)).longValue();
                    cpe = (TConfCpe) TConfCpeDAO.getInstance().find("from TConfCpe s where s.Eid=" + id).get(0);
                } else cpe = (TConfCpe) idList.get(i);
                SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "updateBootloader"), idList, sessionID, cpe.getEid(), 1);
                int type = vi.getTypeId().intValue();
                long btsId;
                btsId = cpe.getBtsId() == null ? 0L : cpe.getBtsId().longValue();
                DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
                // -2007 marks a terminal whose BTS is unknown to the backend or has no front.
                if (bts == null || bts.getFront() == null) {
                    res.add(new Integer(-2007));
                    continue;
                }
                // Sends the file name with module and software types derived from the type id. No
                // version name is sent.
                result = UTSoftwareUpdater.upgradeUTBootLoader(
                         SystemVersionManager.getUserId(sessionID),
                          cpe.getEid(),
                         btsId,
                         vi.getFilename(),
                         TypeUtil.getModulType(type),
                         TypeUtil.getSoftwareType(type));
                if (result[0] == 0) res.add(new Integer(result[1]));
                else res.add(new Integer(-result[1]));
                continue;
            } catch (BERequestException e) {
                // Backend errors 1 and 3 become -2007. Other codes abort the batch.
                if (e.getError_code() == 1 || e.getError_code() == 3) {
                    res.add(new Integer(-2007));
                    continue;
                }
                throw e;
            } catch (Exception e) {
                logger.info(e);
                throw e;
            }
        return res;
    }

    /**
     * Downloads repeater software through each listed BTS, which is given by configuration row id.
     */
    @Override
    public ArrayList dowloadRPTSoftware(ArrayList btsIdList, VersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        ArrayList res = new ArrayList();
        for (int i = 0; i < btsIdList.size(); i++)
            try {
                long id = ((Long) btsIdList.get(i)).longValue();
                // Without NE privilege the item gets -2005 and is skipped before logging.
                if (ResourceManager.getPrivilgeOfNE(id, sessionID) != 1) {
                    res.add(new Integer(-2005));
                    continue;
                }
                SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "downloadrptsoftware"), "id list=" + btsIdList + "; version Info=" + SyslogUtil.getInstance().getObjectPropertoes(vi),
                        sessionID, id, 0);
                long bts = getBTS(id);
                DtBTS btsUsed = BEModule.getInstance().getBECRSStatus().getBTS(bts);
                if (btsUsed == null || btsUsed.getFront() == null) {
                    res.add(new Integer(-2006));
                    continue;
                }
                // The newer download form is always used with files from conf/rptversion, whatever
                // software version the BTS reports.
                int[] result = UTSoftwareUpdater.downloadSoftwareNew(SystemVersionManager.getUserId(sessionID), "conf/rptversion", vi.getFilename(), bts);
                if (result[0] == 0) res.add(new Integer(result[1]));
                else res.add(new Integer(-result[1]));
            } catch (Exception e) {
                logger.info(e);
                throw e;
            }
        return res;
    }

    /**
     * Upgrades repeaters. Device resolution matches updateUTSoftware, but only the newer upgrade
     * request is sent.
     */
    @Override
    public ArrayList updateRPTSoftware(ArrayList idList, VersionInfo vi, String sessionID) throws Exception {
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) throw new ErrorSessionException();
        if (!sq.isVaildPrivilege(sessionID, this)) throw new SessionPrivilegeException();
        if (ResourceManager.getPrivilgeOfCPE(sessionID) != 1) throw new NoPrivilegeAccessResourceException(3);
        ArrayList res = new ArrayList();
        Message.convertIpStrtoULong(vi.getVersionName());
        for (int i = 0; i < idList.size(); i++)
            try {
                TConfCpe cpe = null;
                // A Long is looked up as an EID. If nothing matches, the resulting exception
                // aborts the call.
                if (idList.get(i) instanceof Long) {
                    long id = ((Long) idList.get(i)).longValue();
                    cpe = (TConfCpe) TConfCpeDAO.getInstance().find("from TConfCpe s where s.Eid=" + id).get(0);
                } else cpe = (TConfCpe) idList.get(i);
                SystemVersionManager.addSysLog(3, 0, FrameCommon.getProperty("logabv", "updaterptsoftware"), idList, sessionID, cpe.getEid(), 1);
                // The type id is used here only to derive the module type passed to the upgrade.
                int type = vi.getTypeId().intValue();
                long btsId;
                btsId = cpe.getBtsId() == null ? 0L : cpe.getBtsId().longValue();
                DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
                // -2007 marks a repeater whose BTS is unknown to the backend or has no front.
                if (bts == null || bts.getFront() == null) {
                    res.add(new Integer(-2007));
                    continue;
                }
                // a repeater read by its EID has no PID, which only Z-modules (model type 124) need
                int[] result = UTSoftwareUpdater.upgradeSoftwareNew(SystemVersionManager.getUserId(sessionID), cpe.getEid(), cpe.pid == null ? 0L : cpe.pid.longValue(), btsId, vi.getFilename(), TypeUtil.getModulType(type));

                // Success keeps result[1] and failure negates it, so {1, 8} yields -8.
                if (result[0] == 0) res.add(new Integer(result[1]));
                else res.add(new Integer(-result[1]));



            } catch (BERequestException e) {
                // Backend errors 1 and 3 become -2007. Other codes are rethrown.
                if (e.getError_code() == 1 || e.getError_code() == 3) {
                    res.add(new Integer(-2007));
                    continue;
                }
                throw e;
            } catch (Exception e) {
                logger.info(e);
                throw e;
            }
        return res;
    }


}
