<%@ include file="/common/head.jspf" %>
<%-- ConfigL1CalibAction "success": what the action holds. --%>
<html>
<head><title>Config L1 Calib</title></head>
<body>
<h2>Config L1 Calib</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>calibrationdatas</td><td><ww:set name="rows" value="calibrationdatas"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>id</td><td><ww:property value="calibrationgener.id"/></td></tr>
  <tr><td>synRxgain</td><td><ww:property value="calibrationgener.synRxgain"/></td></tr>
  <tr><td>synTxgain</td><td><ww:property value="calibrationgener.synTxgain"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="calibrationgener.timestamp"/></td></tr>
  <tr><td>antennapower</td><td><ww:property value="rfconf.antennapower"/></td></tr>
  <tr><td>cableLoss</td><td><ww:property value="rfconf.cableLoss"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="rfconf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="rfconf.id"/></td></tr>
  <tr><td>psLoss</td><td><ww:property value="rfconf.psLoss"/></td></tr>
  <tr><td>rxsensitivity</td><td><ww:property value="rfconf.rxsensitivity"/></td></tr>
  <tr><td>startfreqindex</td><td><ww:property value="rfconf.startfreqindex"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="rfconf.timestamp"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>startFreqIndexVal</td><td><ww:property value="startFreqIndexVal"/></td></tr>
  <tr><td>startFreqIndexValStr</td><td><ww:property value="startFreqIndexValStr"/></td></tr>
  <tr><td>rxGains</td><td><ww:set name="rows" value="rxGains"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>txGains</td><td><ww:set name="rows" value="txGains"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>psNormXs</td><td><ww:set name="rows" value="psNormXs"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>psNormYs</td><td><ww:set name="rows" value="psNormYs"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
  <tr><td>maxValue</td><td><ww:property value="maxValue"/></td></tr>
  <tr><td>minValue</td><td><ww:property value="minValue"/></td></tr>
  <tr><td>calibResults</td><td><ww:set name="rows" value="calibResults"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antData0</td><td><ww:property value="antData0"/></td></tr>
  <tr><td>antData1</td><td><ww:property value="antData1"/></td></tr>
  <tr><td>antData2</td><td><ww:property value="antData2"/></td></tr>
  <tr><td>antData3</td><td><ww:property value="antData3"/></td></tr>
  <tr><td>antData4</td><td><ww:property value="antData4"/></td></tr>
  <tr><td>antData5</td><td><ww:property value="antData5"/></td></tr>
  <tr><td>antData6</td><td><ww:property value="antData6"/></td></tr>
  <tr><td>antData7</td><td><ww:property value="antData7"/></td></tr>
</table>
</body>
</html>
