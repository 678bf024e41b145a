/*
 * Builds the layer-1 calibration page for one network element. execute loads the element, its RF
 * configuration and its calibration data. The calibration data comes from history or from the
 * current tables, depending on the RF configstatus. Empty parts are filled with defaults. The init
 * methods then turn the records into display rows: 8 gain rows, 8 PS rows and, per antenna, 640
 * sorted rows of I/Q values. Because each init method reads the fields set before it, the order of
 * calls in execute matters. The antenna lists end up in the antennaNData fields and the other
 * results in their own fields.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1.CalibrationDatasComparator;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CallibrationDataUtil;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.AntennaforDisplay;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.CalibGeneralforDisplay;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.CalibPSforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetL1CalibConfigAction extends AbstractAction
{

    /**
     * freqUtil is created once per action, and execute sets its BTS type before any conversion.
     */
    public GetL1CalibConfigAction()
    {
        freqUtil = new FreqConvertUtil();
    }

    @Override
    public String execute()
        throws Exception
    {
        try
        {
            // The element is needed only for its type, which freqUtil uses below. If the lookup
            // returns null, ne.getType() throws into the catch block.
            NetElement ne = (NetElement)ResourceManagerModel.getInstance(false).getElement(new Long(neID), 1, getSessionID());
            ResourceConfig fe = new ResourceConfig();
            rfconf = (TConfRfconf)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getTConfRfconf", new Object[] {
                new Long(neID), getSessionID()
            }, new String[] {
                "java.lang.Long", "java.lang.String"
            });
            // For any configstatus other than 1 or 2, the history snapshot (argument 0) is tried
            // first. For status 1 or 2, the current tables are read directly. A null configstatus
            // throws into the catch block.
            if(rfconf.getConfigstatus().intValue() != 2 && rfconf.getConfigstatus().intValue() != 1)
            {
                Object obj[] = (Object[])MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getHistoryCalibrationdatas", new Object[] {
                    new Long(neID), new Integer(0), getSessionID()
                }, new String[] {
                    "java.lang.Long", "java.lang.Integer", "java.lang.String"
                });
                // A null result, or a result whose first slot is null, falls back to the current
                // calibration tables, the same as the status 1 or 2 path.
                if(obj != null)
                {
                    CalibrationNotiTrans calibrationdatas = (CalibrationNotiTrans)obj[0];
                    if(calibrationdatas != null)
                    {
                        // When a snapshot exists, both the per-antenna data and the general record
                        // come from that one object, so the two stay consistent.
                        this.calibrationdatas = CallibrationDataUtil.getCalibrationdatas(calibrationdatas);
                        calibrationgener = CallibrationDataUtil.getCalibrationgeneral(calibrationdatas);
                    } else
                    {
                        this.calibrationdatas = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getCalibrationdatas", new Object[] {
                            new Long(neID), getSessionID()
                        }, new String[] {
                            "java.lang.Long", "java.lang.String"
                        });
                        calibrationgener = (TConfCalibrationGeneral)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getCalibrationgeneral", new Object[] {
                            new Long(neID), getSessionID()
                        }, new String[] {
                            "java.lang.Long", "java.lang.String"
                        });
                    }
                } else
                {
                    this.calibrationdatas = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getCalibrationdatas", new Object[] {
                        new Long(neID), getSessionID()
                    }, new String[] {
                        "java.lang.Long", "java.lang.String"
                    });
                    calibrationgener = (TConfCalibrationGeneral)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getCalibrationgeneral", new Object[] {
                        new Long(neID), getSessionID()
                    }, new String[] {
                        "java.lang.Long", "java.lang.String"
                    });
                }
            } else
            {
                calibrationdatas = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getCalibrationdatas", new Object[] {
                    new Long(neID), getSessionID()
                }, new String[] {
                    "java.lang.Long", "java.lang.String"
                });
                calibrationgener = (TConfCalibrationGeneral)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fe, "getCalibrationgeneral", new Object[] {
                    new Long(neID), getSessionID()
                }, new String[] {
                    "java.lang.Long", "java.lang.String"
                });
            }
            // The defaults are filled in before initCalibPSs reads lstrfconfps, so the PS table
            // always has rows taken from data, never only zero padding.
            if(rfconf.lstrfconfps == null || rfconf.lstrfconfps.isEmpty())
                rfconf.lstrfconfps = ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
            // With no stored data, 32 default records (8 antennas by 4 types) take their place, so
            // every antenna table gets default sub-values.
            if(calibrationdatas == null || calibrationdatas.isEmpty())
                calibrationdatas = initCalibrationDatas();
            // When calibrationgener is null, the null branch in initCalibGenerals supplies the
            // defaults.
            if(calibrationgener != null && (calibrationgener.getListTConfCalibrationGItem() == null || calibrationgener.getListTConfCalibrationGItem().isEmpty()))
                calibrationgener.setListTConfCalibrationGItem(ConfTableDefaultValueInitUtil.getCalibrationGeneralGainDefaultalue(0));
            // Sorting decides the order in which getAntennaData applies records. If two records
            // share an antenna and a type, the later one overwrites the earlier one's values.
            CalibrationDatasComparator comparator = new CalibrationDatasComparator();
            Collections.sort(calibrationdatas, comparator);
            // The BTS type is set before the three getMidFreqValue calls below, so all of them use
            // this element's type.
            freqUtil.setBtsType(ne.getType());
            startFreqIndexVal = freqUtil.getMidFreqValue(rfconf.getStartfreqindex());
            // maxValue and minValue convert the utility's offset limits with the same method used
            // for the start frequency, so the page can compare them on one scale.
            maxValue = freqUtil.getMidFreqValue(freqUtil.getMaxOffset());
            minValue = freqUtil.getMidFreqValue(freqUtil.getMinOffset());
            // This call has to follow the default-filling step above: it reads calibrationgener's
            // item list and replaces a null calibrationgener.
            initCalibGenerals();
            initCalibPSs(rfconf.lstrfconfps);
            initCalibAntenna(calibrationdatas);
            // Same title scheme as the other config actions, keyed by calibrationconf_title_ plus
            // the RF configstatus. For status 2 the fallback is the _0 title plus "_2".
            configTitle = WebClientUtil.getNoneNullProperty("confframe", "calibrationconf_title_" + rfconf.getConfigstatus(), WebClientUtil.getProperty("confframe", "calibrationconf_title_0") + "_" + rfconf.getConfigstatus());
            neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
            configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
            return "success";
        }
        catch(Exception e)
        {
            return manageException(e);
        }
    }

    /**
     * Produces 32 records in antenna order: antenna 0 types 1 to 4, then antenna 1, and so on up
     * to antenna 7. Types 1 and 3 take sub-values from getSubCalibrationDataDefaultValue(0, 1),
     * and types 2 and 4 from (0, 2).
     */
    private ArrayList initCalibrationDatas()
    {
        ArrayList calibrationData = new ArrayList();
        for(int i = 0; i < 8; i++)
        {
            // j runs from 1 to 4 so it can be used directly as the type in the switch.
            for(int j = 1; j < 5; j++)
            {
                TConfCalibrationData temp = new TConfCalibrationData();
                temp.setAntennalIndex(new Integer(i));
                switch(j)
                {
                case 1: // '\001'
                    temp.setType(new Integer(1));
                    temp.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 1);
                    break;

                case 2: // '\002'
                    temp.setType(new Integer(2));
                    temp.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 2);
                    break;

                case 3: // '\003'
                    temp.setType(new Integer(3));
                    temp.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 1);
                    break;

                case 4: // '\004'
                    temp.setType(new Integer(4));
                    temp.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 2);
                    break;
                }
                calibrationData.add(temp);
            }

        }

        return calibrationData;
    }

    /**
     * Fills calibGenerals with at least 8 rows, one per antenna index. Missing syn Rx and Tx
     * gains, or a missing general record, get 31 for both.
     */
    private void initCalibGenerals()
    {
        calibGenerals = new ArrayList();
        List lstTConfCalibrationGItem = null;
        if(calibrationgener != null)
        {
            lstTConfCalibrationGItem = calibrationgener.getListTConfCalibrationGItem();
            if(calibrationgener.getSynRxgain() == null)
                calibrationgener.setSynRxgain(new Integer(31));
            if(calibrationgener.getSynTxgain() == null)
                calibrationgener.setSynTxgain(new Integer(31));
        } else
        {
            calibrationgener = new TConfCalibrationGeneral();
            calibrationgener.setSynRxgain(new Integer(31));
            calibrationgener.setSynTxgain(new Integer(31));
        }
        // Items map to rows by list position. With 5 items, rows 0 to 4 take their Rx gain, Tx
        // gain and result, and rows 5, 6 and 7 become (i, 0, 0, 1). With more than 8 items, every
        // item is shown and none are padded.
        if(lstTConfCalibrationGItem != null && !lstTConfCalibrationGItem.isEmpty())
        {
            for(int i = 0; i < lstTConfCalibrationGItem.size(); i++)
            {
                TConfCalibrationGItem temp = (TConfCalibrationGItem)lstTConfCalibrationGItem.get(i);
                // An item with a null Rx gain, Tx gain or result throws here, and execute's catch
                // handles it.
                calibGenerals.add(new CalibGeneralforDisplay(i, temp.getRxGain().intValue(), temp.getTxGain().intValue(), temp.getAntennaCalibrationResult().intValue()));
            }

            for(int i = lstTConfCalibrationGItem.size(); i < 8; i++)
                calibGenerals.add(new CalibGeneralforDisplay(i, 0, 0, 1));

        } else
        {
            // With no items at all, 8 rows of (i, 0, 0, 1) are built.
            for(int i = 0; i < 8; i++)
                calibGenerals.add(new CalibGeneralforDisplay(i, 0, 0, 1));

        }
    }

    /**
     * Builds at least 8 PS rows from each item's X and Y norms, padding with (i, 0, 0). For
     * example, 3 items give rows 0 to 2 from data and rows 3 to 7 as zero.
     */
    private void initCalibPSs(List pss)
    {
        calibPSs = new ArrayList();
        if(pss != null && !pss.isEmpty())
        {
            for(int i = 0; i < pss.size(); i++)
            {
                TConfSubRfconfPs temp = (TConfSubRfconfPs)pss.get(i);
                calibPSs.add(new CalibPSforDisplay(i, temp.getPsNormX().intValue(), temp.getPsNormY().intValue()));
            }

            for(int i = pss.size(); i < 8; i++)
                calibPSs.add(new CalibPSforDisplay(i, 0, 0));

        } else
        {
            for(int i = 0; i < 8; i++)
                calibPSs.add(new CalibPSforDisplay(i, 0, 0));

        }
    }

    /**
     * Groups the records into 8 buckets by antenna index. An index outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException, which execute's catch handles.
     */
    private void initCalibAntenna(List calibrationdatas)
    {
        ArrayList antennaDatas[] = new ArrayList[8];
        for(int i = 0; i < antennaDatas.length; i++)
            antennaDatas[i] = new ArrayList();

        if(calibrationdatas != null)
        {
            for(int i = 0; i < calibrationdatas.size(); i++)
            {
                TConfCalibrationData data = (TConfCalibrationData)calibrationdatas.get(i);
                antennaDatas[data.getAntennalIndex().intValue()].add(data);
            }

        }
        // Every antenna gets a 640-row list, even an antenna with no records, because each bucket
        // was created above.
        antenna0Data = getAntennaData(antennaDatas, 0);
        antenna1Data = getAntennaData(antennaDatas, 1);
        antenna2Data = getAntennaData(antennaDatas, 2);
        antenna3Data = getAntennaData(antennaDatas, 3);
        antenna4Data = getAntennaData(antennaDatas, 4);
        antenna5Data = getAntennaData(antennaDatas, 5);
        antenna6Data = getAntennaData(antennaDatas, 6);
        antenna7Data = getAntennaData(antennaDatas, 7);
    }

    /**
     * Returns 640 AntennaforDisplay rows for one antenna, indexed from 0 to 639. Each starts at
     * zero and is then filled from the antenna's records. The sub-value at list position j goes to
     * row j, into one of four slots picked by the record's type.
     */
    private List getAntennaData(ArrayList antennaDatas[], int antennaIndex)
    {
        TConfCalibrationData temp = null;
        List subs = null;
        AntennaforDisplay adis = null;
        Map calibMap = new HashMap();
        // Pre-filling all 640 indices means rows without data still appear as zeros. Sub-values
        // are matched only against these indices.
        for(int i = 0; i < 640; i++)
            calibMap.put(new Integer(i), new AntennaforDisplay(i, 0, 0, 0, 0));

        int type = -1;
        if(antennaDatas[antennaIndex] != null && !antennaDatas[antennaIndex].isEmpty())
        {
            for(int i = 0; i < antennaDatas[antennaIndex].size(); i++)
            {
                temp = (TConfCalibrationData)antennaDatas[antennaIndex].get(i);
                type = temp.getType().intValue();
                subs = temp.lstTConfSubCalibrations;
                adis = null;
                // Only the position j is used to pick the row. For example, a type 3 record's
                // third sub-value (j = 2) sets RxCalI on row 2.
                for(int j = 0; j < subs.size(); j++)
                {
                    TConfSubCalibrationData sub = (TConfSubCalibrationData)subs.get(j);
                    switch(type)
                    {
                    case 1: // '\001'
                        ((AntennaforDisplay)calibMap.get(new Integer(j))).setTxCalI(sub.getCalDataForCarrier());
                        break;

                    case 2: // '\002'
                        ((AntennaforDisplay)calibMap.get(new Integer(j))).setTxCalQ(sub.getCalDataForCarrier());
                        break;

                    case 3: // '\003'
                        ((AntennaforDisplay)calibMap.get(new Integer(j))).setRxCalI(sub.getCalDataForCarrier());
                        break;

                    case 4: // '\004'
                        ((AntennaforDisplay)calibMap.get(new Integer(j))).setRxCalQ(sub.getCalDataForCarrier());
                        break;
                    }
                }

            }

        }
        // HashMap values have no set order, so the list is sorted by index to give rows 0 to 639
        // in order.
        List antennas = new ArrayList(calibMap.values());
        AntennaCalibComparator comparator = new AntennaCalibComparator();
        Collections.sort(antennas, comparator);
        return antennas;
    }

    public List getAntenna0Data()
    {
        return antenna0Data;
    }

    public void setAntenna0Data(List antenna0Data)
    {
        this.antenna0Data = antenna0Data;
    }

    public List getAntenna1Data()
    {
        return antenna1Data;
    }

    public void setAntenna1Data(List antenna1Data)
    {
        this.antenna1Data = antenna1Data;
    }

    public List getAntenna2Data()
    {
        return antenna2Data;
    }

    public void setAntenna2Data(List antenna2Data)
    {
        this.antenna2Data = antenna2Data;
    }

    public List getAntenna3Data()
    {
        return antenna3Data;
    }

    public void setAntenna3Data(List antenna3Data)
    {
        this.antenna3Data = antenna3Data;
    }

    public List getAntenna4Data()
    {
        return antenna4Data;
    }

    public void setAntenna4Data(List antenna4Data)
    {
        this.antenna4Data = antenna4Data;
    }

    public List getAntenna5Data()
    {
        return antenna5Data;
    }

    public void setAntenna5Data(List antenna5Data)
    {
        this.antenna5Data = antenna5Data;
    }

    public List getAntenna6Data()
    {
        return antenna6Data;
    }

    public void setAntenna6Data(List antenna6Data)
    {
        this.antenna6Data = antenna6Data;
    }

    public List getAntenna7Data()
    {
        return antenna7Data;
    }

    public void setAntenna7Data(List antenna7Data)
    {
        this.antenna7Data = antenna7Data;
    }

    public List getCalibGenerals()
    {
        return calibGenerals;
    }

    public void setCalibGenerals(List calibGenerals)
    {
        this.calibGenerals = calibGenerals;
    }

    public List getCalibPSs()
    {
        return calibPSs;
    }

    public void setCalibPSs(List calibPSs)
    {
        this.calibPSs = calibPSs;
    }

    public ArrayList getCalibrationdatas()
    {
        return calibrationdatas;
    }

    public void setCalibrationdatas(ArrayList calibrationdatas)
    {
        this.calibrationdatas = calibrationdatas;
    }

    public TConfCalibrationGeneral getCalibrationgener()
    {
        return calibrationgener;
    }

    public void setCalibrationgener(TConfCalibrationGeneral calibrationgener)
    {
        this.calibrationgener = calibrationgener;
    }

    public String getConfigTitle()
    {
        return configTitle;
    }

    public void setConfigTitle(String configTitle)
    {
        this.configTitle = configTitle;
    }

    public String getNeID()
    {
        return neID;
    }

    public void setNeID(String neID)
    {
        this.neID = neID;
    }

    public String getNeName()
    {
        return neName;
    }

    public void setNeName(String neName)
    {
        this.neName = neName;
    }

    public TConfRfconf getRfconf()
    {
        return rfconf;
    }

    public void setRfconf(TConfRfconf rfconf)
    {
        this.rfconf = rfconf;
    }

    public double getStartFreqIndexVal()
    {
        return startFreqIndexVal;
    }

    public void setStartFreqIndexVal(double startFreqIndexVal)
    {
        this.startFreqIndexVal = startFreqIndexVal;
    }

    public double getMaxValue()
    {
        return maxValue;
    }

    public void setMaxValue(double maxValue)
    {
        this.maxValue = maxValue;
    }

    public double getMinValue()
    {
        return minValue;
    }

    public void setMinValue(double minValue)
    {
        this.minValue = minValue;
    }

    private static final long serialVersionUID = 7605927355154503984L;
    private String neID;
    private String neName;
    private String configTitle;
    private TConfRfconf rfconf;
    /**
     * Both limits are set in execute, through the same getMidFreqValue conversion as
     * startFreqIndexVal.
     */
    private double maxValue;
    private double minValue;
    private double startFreqIndexVal;
    private List calibPSs;
    /**
     * Can be replaced by initCalibGenerals when it is null, so after execute it is never null.
     */
    private TConfCalibrationGeneral calibrationgener;
    private List calibGenerals;
    /**
     * Holds the sorted records. execute replaces a null or empty list with the 32 default records.
     */
    private ArrayList calibrationdatas;
    private FreqConvertUtil freqUtil;
    private List antenna0Data;
    private List antenna1Data;
    private List antenna2Data;
    private List antenna3Data;
    private List antenna4Data;
    private List antenna5Data;
    private List antenna6Data;
    private List antenna7Data;


    /**
     * Orders display rows by ascending index. Indices run from 0 to 639, so the subtraction cannot
     * overflow. For example, index 3 against index 10 returns -7.
     */
    public class AntennaCalibComparator
        implements Comparator
    {

        @Override
        public int compare(Object arg0, Object arg1)
        {
            AntennaforDisplay data0 = (AntennaforDisplay)arg0;
            AntennaforDisplay data1 = (AntennaforDisplay)arg1;
            return data0.getIndex() - data1.getIndex();
        }
    }

}
