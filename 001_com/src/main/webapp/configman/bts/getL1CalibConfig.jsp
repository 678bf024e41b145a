<%@ include file="/common/head.jspf" %>
<%-- GetL1CalibConfigAction "success": what the action holds (calibrationdatas: TConfCalibrationData with
     its key and the value of each carrier of its TConfSubCalibrationData), and a form for configL1Calib.action. --%>
<html>
<head><title>Get L1 Calib Config</title></head>
<body>
<h2>Get L1 Calib Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>antenna0Data</td><td><ww:set name="rows" value="antenna0Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna1Data</td><td><ww:set name="rows" value="antenna1Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna2Data</td><td><ww:set name="rows" value="antenna2Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna3Data</td><td><ww:set name="rows" value="antenna3Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna4Data</td><td><ww:set name="rows" value="antenna4Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna5Data</td><td><ww:set name="rows" value="antenna5Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna6Data</td><td><ww:set name="rows" value="antenna6Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antenna7Data</td><td><ww:set name="rows" value="antenna7Data"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>calibGenerals</td><td><ww:set name="rows" value="calibGenerals"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>calibPSs</td><td><ww:set name="rows" value="calibPSs"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>calibrationdatas</td><td><table border="1" cellspacing="0" cellpadding="3">
    <tr><th>neId</th><th>rowIndex</th><th>antennalIndex</th><th>type</th><th>timestamp</th><th>calDataForCarrier</th></tr>
    <ww:iterator value="calibrationdatas"><tr><td><ww:property value="id.neId"/></td><td><ww:property value="id.rowIndex"/></td><td><ww:property value="antennalIndex"/></td><td><ww:property value="type"/></td><td><ww:property value="timestamp"/></td><td><ww:iterator value="lstTConfSubCalibrationData"><ww:property value="calDataForCarrier"/> </ww:iterator></td></tr></ww:iterator>
  </table></td></tr>
  <tr><td>id</td><td><ww:property value="calibrationgener.id"/></td></tr>
  <tr><td>synRxgain</td><td><ww:property value="calibrationgener.synRxgain"/></td></tr>
  <tr><td>synTxgain</td><td><ww:property value="calibrationgener.synTxgain"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="calibrationgener.timestamp"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>antennapower</td><td><ww:property value="rfconf.antennapower"/></td></tr>
  <tr><td>cableLoss</td><td><ww:property value="rfconf.cableLoss"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="rfconf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="rfconf.id"/></td></tr>
  <tr><td>psLoss</td><td><ww:property value="rfconf.psLoss"/></td></tr>
  <tr><td>rxsensitivity</td><td><ww:property value="rfconf.rxsensitivity"/></td></tr>
  <tr><td>startfreqindex</td><td><ww:property value="rfconf.startfreqindex"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="rfconf.timestamp"/></td></tr>
  <tr><td>startFreqIndexVal</td><td><ww:property value="startFreqIndexVal"/></td></tr>
  <tr><td>maxValue</td><td><ww:property value="maxValue"/></td></tr>
  <tr><td>minValue</td><td><ww:property value="minValue"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configL1Calib.action" method="post">
<input type="hidden" name="calibrationgener.id" value="<ww:property value="calibrationgener.id"/>"/>
<input type="hidden" name="calibrationgener.synRxgain" value="<ww:property value="calibrationgener.synRxgain"/>"/>
<input type="hidden" name="calibrationgener.timestamp" value="<ww:property value="calibrationgener.timestamp"/>"/>
<input type="hidden" name="calibrationgener.synTxgain" value="<ww:property value="calibrationgener.synTxgain"/>"/>
<input type="hidden" name="rfconf.id" value="<ww:property value="rfconf.id"/>"/>
<input type="hidden" name="rfconf.cableLoss" value="<ww:property value="rfconf.cableLoss"/>"/>
<input type="hidden" name="rfconf.antennapower" value="<ww:property value="rfconf.antennapower"/>"/>
<input type="hidden" name="rfconf.psLoss" value="<ww:property value="rfconf.psLoss"/>"/>
<input type="hidden" name="rfconf.rxsensitivity" value="<ww:property value="rfconf.rxsensitivity"/>"/>
<input type="hidden" name="rfconf.timestamp" value="<ww:property value="rfconf.timestamp"/>"/>
<input type="hidden" name="rfconf.configstatus" value="<ww:property value="rfconf.configstatus"/>"/>
<input type="hidden" name="rfconf.startfreqindex" value="<ww:property value="rfconf.startfreqindex"/>"/>
<table>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>startFreqIndexVal</td><td><input type="text" name="startFreqIndexVal" value="<ww:property value="startFreqIndexVal"/>"/></td></tr>
  <tr><td>startFreqIndexValStr</td><td><input type="text" name="startFreqIndexValStr" value="<ww:property value="startFreqIndexValStr"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>resultTitle</td><td><input type="text" name="resultTitle" value="<ww:property value="resultTitle"/>"/></td></tr>
  <tr><td>initResult</td><td><input type="text" name="initResult" value="<ww:property value="initResult"/>"/></td></tr>
  <tr><td>maxValue</td><td><input type="text" name="maxValue" value="<ww:property value="maxValue"/>"/></td></tr>
  <tr><td>minValue</td><td><input type="text" name="minValue" value="<ww:property value="minValue"/>"/></td></tr>
  <tr><td>antData0</td><td><input type="text" name="antData0" value="<ww:property value="antData0"/>"/></td></tr>
  <tr><td>antData1</td><td><input type="text" name="antData1" value="<ww:property value="antData1"/>"/></td></tr>
  <tr><td>antData2</td><td><input type="text" name="antData2" value="<ww:property value="antData2"/>"/></td></tr>
  <tr><td>antData3</td><td><input type="text" name="antData3" value="<ww:property value="antData3"/>"/></td></tr>
  <tr><td>antData4</td><td><input type="text" name="antData4" value="<ww:property value="antData4"/>"/></td></tr>
  <tr><td>antData5</td><td><input type="text" name="antData5" value="<ww:property value="antData5"/>"/></td></tr>
  <tr><td>antData6</td><td><input type="text" name="antData6" value="<ww:property value="antData6"/>"/></td></tr>
  <tr><td>antData7</td><td><input type="text" name="antData7" value="<ww:property value="antData7"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
