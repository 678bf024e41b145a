/*
 * Labels the four RF mask entries of the inherited status frame as "1" to "4".
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.BtsStatusFrame;

public class DcfBtsStatusFrame extends BtsStatusFrame{

    private static final long serialVersionUID = -3617397794194997638L;

    public void setRfMaskLable(){
        rfMask.setLabels(new String[]{"1","2","3","4"});
    }
}
