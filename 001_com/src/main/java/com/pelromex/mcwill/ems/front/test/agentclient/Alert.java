/*
 * Holds one alarm's fields for the agent test client. toString prints every field on its own
 * tab-indented line as name:value, in declaration order.
 */
package com.pelromex.mcwill.ems.front.test.agentclient;

class Alert {
    long            NeId;
    long            EMSId;
    String          NeIp;
    long            Time;
    int             Severity;
    int             FaultType;
    String          Entity;
    int             EntityIndex;
    String          Content;

    /**
     * Null string fields print as the text null, and the result ends with a newline after Content.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\tNeId:");sb.append(NeId);sb.append("\n");
        sb.append("\tEMSId:");sb.append(EMSId);sb.append("\n");
        sb.append("\tNeIp:");sb.append(NeIp);sb.append("\n");
        sb.append("\tTime:");sb.append(Time);sb.append("\n");
        sb.append("\tSeverity:");sb.append(Severity);sb.append("\n");
        sb.append("\tFaultType:");sb.append(FaultType);sb.append("\n");
        sb.append("\tEntity:");sb.append(Entity);sb.append("\n");
        sb.append("\tEntityIndex:");sb.append(EntityIndex);sb.append("\n");
        sb.append("\tContent:");sb.append(Content);sb.append("\n");
        return sb.toString();
    }
}
