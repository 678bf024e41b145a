/*
 * Contract for a frequency-scan service: start and stop it, scan by element id, by frequency list
 * or by volume record, and send target, close, configuration and calibration commands, with most
 * of those commands returning a boolean.
 */
package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;

import java.util.List;

public interface FreqScanService {
    /**
     * Interface fields are implicitly static final, so this constant is always false.
     */
    public boolean swith = false;

    void start() throws Exception;

    void stop() throws Exception;

    void scan(long neId) throws Exception;

    void scan(List freqlist) throws Exception;
    public boolean scan(TConfFreqScanVolume tConfFreqScanVolume);
    public boolean confTarget(long btsId,long offset,long seriaNo);
    public boolean sendClose();
    public boolean sendConf();
    public boolean confCalibrationData(long neId);
    public boolean calibrationAction(long action);
}
