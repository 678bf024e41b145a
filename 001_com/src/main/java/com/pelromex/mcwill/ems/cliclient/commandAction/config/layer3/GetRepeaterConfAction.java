/*
 * Lists the repeater frequencies configured for one BTS in response to a CLI query. After
 * checkBTSExist resolves the id, ConfigDataModel returns the stored repeater record. Each of its
 * items is printed as a zero-based index with a frequency produced by
 * FreqConvertUtil.getMidFreqValue. The converter is first given the BTS type read from
 * ResourceManagerModel, so each conversion is done with that element's type set. Mode 1 prints
 * cells and CRLF rows, and other modes print one formatted line per item; a missing record or an
 * exception clears the output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.util.Iterator;

public class GetRepeaterConfAction extends CLIConfigAbstractAction {
    private String id;

    public GetRepeaterConfAction(CLIDataModel model) {
        super(model);
    }

    private static final String ACTION_NAME =
            "config.layer3.ConfigRepeaterAction";

    @Override
    protected void actionExec() {
        result.setIsretDataResult(true);
        model.getCommandByActionName(ACTION_NAME);
        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            // The id parsed from bts[0] keys the lookup; non-numeric text throws
            // NumberFormatException and ends in error code 1.
            TConfRepeater rt = ConfigDataModel.
                    getInstance().getTConfRepeater(new Long(bts[0]));
            if (null == rt) {
                result.clearOld();
                result.
                        appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                result.setErrorcode(1);
                return;
            }
            if (CLIAgentProcessor.getOutputMode() == 1) {
                // A fresh converter is made per call, and the BTS type is set on it before the
                // loop, so every conversion in this call uses the same type.
                FreqConvertUtil freq = new FreqConvertUtil();
                // A missing element makes btsele.getType throw NullPointerException, caught below
                // as error code 1.
                BTS btsele = (BTS)ResourceManagerModel.getInstance().getElement(new Long(bts[0]),1);
                freq.setBtsType(btsele.getType());
                result.append(CLIMainFrameProUtil.getProperty("confframe","index"));
                result.append(CLIMainFrameProUtil.getProperty("confframe","repeater_freq"));
                result.append2("\r\n");
                Iterator itr = rt.lstTConfRepeaterItem.iterator();
                int i = 0;
                while (itr.hasNext()) {
                    TConfRepeaterItem item = (TConfRepeaterItem)itr.next();
                    result.append(Integer.toString(i));
                    // Double.toString renders the converted value, so a whole number still prints
                    // with a trailing .0, such as 1800.0.
                    result.append(Double.toString(freq.getMidFreqValue(item.getRepeaterfreq())));
                    result.append2("\r\n");
                    i++;
                }

            }
            else {
                FreqConvertUtil freq = new FreqConvertUtil();
                BTS btsele = (BTS)ResourceManagerModel.getInstance().getElement(new Long(bts[0]),1);
                freq.setBtsType(btsele.getType());
                // Header and rows share the widths 7 and 27 with a three-space gap, and rows end
                // in a lone carriage return.
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","index"), 7) + "   " +
                              CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","repeater_freq"), 27) + "\r");
                Iterator itr = rt.lstTConfRepeaterItem.iterator();
                int i = 0;
                while (itr.hasNext()) {
                    TConfRepeaterItem item = (TConfRepeaterItem)itr.next();
                    result.append(CommandStates.addStrLen(Integer.toString(i), 7) + "   " +
                                  CommandStates.addStrLen(Double.toString(freq.getMidFreqValue(item.getRepeaterfreq())), 27) + "\r");
                    i++;
                }
            }
            // Set only after every item was printed; an empty list still succeeds, with just the
            // header.
            result.setErrorcode(0);
        }
        catch (Exception ex) {
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
            return;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

}
