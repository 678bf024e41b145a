package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.front.platform.exception.StoreDataException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Shared logger for the front. It holds named log channels and a directory-backed store of binary
 * messages.
 */
public class FrontLogger {

  /**
   * operation type: none (because the parameter is invalid, which can not be
   * work out the operation type)
   */
  public static final int OP_NONE = 0;

  /**
   * operation type: log the messages ip adapter send to the base transceiver
   * station
   */
  public static final int OP_TOBTS = 1;

  /**
   * operation type: log the messages the base transceiver station send to ip
   * adapter agent, include get and notification from the base transceiver
   * station
   */
  public static final int OP_FROMBTS = 2;

  /**
   * operation type: log the CORBA requests the OMP send to ip adapter
   */
  public static final int OP_CORBAREQ = 3;

  /**
   * operation type: log the CORBA notifications ip adapter send to the OMP
   */
  public static final int OP_CORBANOTI = 4;

  /**
   * operation type: log the internal control of ip adapter
   */
  public static final int OP_TASK = 5;

  /**
   * Not read in this class.
   */
  public static final int NORMAL = 0;
  public static final int DEBUG = 1;

  private APLogger mErrLogger;
  private APLogger mToBTSLogger;
  private APLogger mFromBTSLogger;
  private APLogger mCORBARequestLogger;
  private APLogger mCORBANotifierLogger;
  private APLogger mTASKLogger;
  private String mStoreFilePath; // directory holding the stored binary messages
  private static FrontLogger mInstance;
  private long mLastFileName; // last name handed out by getNextFileName

  /**
   * message store: name for the next store file
   * @return long
   */
  private synchronized long getNextFileName()
  {
    // The file name is the current time in milliseconds, raised above the last name handed out so
    // that two writes in the same millisecond get distinct names.
    long now = System.currentTimeMillis();
    if (now <= mLastFileName)
      now = mLastFileName + 1;
    mLastFileName = now;
    return now;
  }

  private FrontLogger() {}

  /**
   * Lazy and unsynchronised, so it must be called from one thread.
   */
  public static FrontLogger getInstance() {
    if (mInstance == null)
      mInstance = new FrontLogger();
    return mInstance;
  }

  /**
   * Must run before any write. Before that the loggers and the store path are null. It returns
   * false only if creating a logger throws.
   */
  public boolean init(FrontModule aFrontMod) {
    String aErrLogFilePath = aFrontMod.getConfig().getErrLogFilePath();
    mStoreFilePath = aFrontMod.getConfig().getStoreFilePath();

    try {
      mErrLogger = APLoggerFactory.getInstance().getLogger("frontLog",10);
      mToBTSLogger = APLoggerFactory.getInstance().getLogger("msgtobts",10);
      mFromBTSLogger = APLoggerFactory.getInstance().getLogger("msgfrombts",10);
      mCORBANotifierLogger = APLoggerFactory.getInstance().getLogger("corbaapiinvoke",10);
      mCORBARequestLogger = APLoggerFactory.getInstance().getLogger("corbarequestapiinvoked",10);
      mTASKLogger = APLoggerFactory.getInstance().getLogger("taskLog",10);

      return true;
    }
    catch (Exception ex) {
      return false;
    }
  }

  /**
   * write the log message
   *
   * @param aOpType int
   * @param aResult int
   * @param aOpDesc String
   */
  public synchronized void writeLog(int aOpType, int aResult, String aOpDesc) {
    // Only OP_NONE is written. Every other operation type and the aResult value are ignored.
    switch (aOpType) {
      case OP_NONE:
        mErrLogger.info(aOpDesc);
        break;
    }
  }

  public synchronized void writeLog(String aOpDesc) {
    mErrLogger.info(aOpDesc);
  }

  private String getOperResultDesc(int aRst) {
    switch (aRst) {
      case 0:
        return "failed";
      case 1:
        return "successful";
      default:
        return "";
    }
  }

  /**
   * message store: write messages into file store path
   *
   * @param msg
   * @throws StoreDataException
   */
  public synchronized void writeBinaryMsg(byte[] msg) throws
      StoreDataException
  {

    // Writes to <storePath>/<millis>.data. Any I/O failure becomes StoreDataException, and the
    // stream is always closed.
    String fullFileName = mStoreFilePath + "/" + this.getNextFileName() + ".data";
    FileOutputStream outStream = null;
    try {
      File f = new File(fullFileName);
      outStream = new FileOutputStream(f);
      outStream.write(msg);
      outStream.flush();
    }
    catch (Exception e) {
      throw new StoreDataException();
    }
    finally {
      if (outStream != null) {
        try {
          outStream.close();
        }
        catch (Exception ce) {}
      }
    }
  }

  /**
   * message store: get messages from file store path
   *
   * @return the content of the first stored file, or null
   */
  public synchronized byte[] getBinaryMsg()
  {
    File f = new File(this.mStoreFilePath);

    File[] fileList = null;
    try {
      // Takes whatever listFiles puts first, which is not guaranteed to be the oldest message.
      fileList = f.listFiles();
    }
    catch (Exception e) {
      return null;
    }

    if (fileList != null && fileList.length > 0) {
      File file = fileList[0];
      FileInputStream fis = null;
      byte[] msgByte = null;
      if (file.isFile()) {

        try {
          fis = new FileInputStream(file);
          msgByte = new byte[ (int) file.length()];
          // A single read() call can return fewer bytes than the file length. The rest of the
          // array then stays zero.
          fis.read(msgByte);
        }
        catch (Exception e) {
          return null;
        }
        finally {
          if (fis != null) {
            try {
              fis.close();
            }
            catch (Exception ce) {}
          }
        }
      }
      else {
        // A directory entry is deleted and the call returns null, so the next call moves on to
        // another entry.
        file.delete();
      }

      if (msgByte != null) {
        try {
          // The file is removed before its content is returned, so each stored message is handed
          // out at most once.
          file.delete();
          return msgByte;
        }
        catch (Exception e1) {
          return null;
        }
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
  }

}
