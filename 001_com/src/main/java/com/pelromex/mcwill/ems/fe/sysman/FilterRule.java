/*
 * Holds one serializable packet filter rule: an IP address stored as a long and a port, either of
 * which may be null.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import com.pelromex.mcwill.ems.webclient.util.ConvertUtil;

import java.io.Serializable;

/** FilterRule  包过滤规则
 *
 */
public class FilterRule implements Serializable
{

    private Integer port;

    private Long ip;

    public Integer getPort()
    {
        return port;
    }

    public void setPort(Integer port)
    {
        this.port = port;
    }

    public Long getIp()
    {
        return ip;
    }

    public void setIp(Long ip)
    {
        this.ip = ip;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof FilterRule)
        {
            FilterRule o = (FilterRule) obj;
            Integer oport = o.getPort();
            Long oip = o.getIp();
            if ((oport == null) && (port == null) && (oip == null) && (ip == null))
                return true;
            // Each field matches when both sides are null or both are equal, so a rule with a null
            // ip equals only rules whose ip is also null.
            if (((oport == null) ? (port == null) : oport.equals(port)) && ((oip == null) ? (ip == null) : oip.equals(ip)))
                return true;
        }
        return false;
    }

    public String toString()
    {
        // A null field prints as a wildcard, e.g. ip null and port 80 gives X.X.X.X:80.
        String sip = ip == null ? "X.X.X.X" : ConvertUtil.longToIp(ip.longValue());
        String sport = port == null ? "*" : port.toString();
        return sip + ":" + sport;
    }

}
