<%@ include file="/common/head.jspf" %>
<%-- RptBizAction "operResultDisplay": what the action holds. --%>
<html>
<head><title>Rpt Turn Off</title></head>
<body>
<h2>Rpt Turn Off</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>elementName</td><td><ww:property value="elementName"/></td></tr>
  <tr><td>resultStr</td><td><ww:property value="resultStr"/></td></tr>
  <tr><td>titleStr</td><td><ww:property value="titleStr"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>BTSIP</td><td><ww:property value="qrr.BTSIP"/></td></tr>
  <tr><td>BTSPort</td><td><ww:property value="qrr.BTSPort"/></td></tr>
  <tr><td>MA</td><td><ww:property value="qrr.MA"/></td></tr>
  <tr><td>MEID</td><td><ww:property value="qrr.MEID"/></td></tr>
  <tr><td>actionResult</td><td><ww:property value="qrr.actionResult"/></td></tr>
  <tr><td>actionType</td><td><ww:property value="qrr.actionType"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="qrr.btsID"/></td></tr>
  <tr><td>downloadPlus</td><td><ww:property value="qrr.downloadPlus"/></td></tr>
  <tr><td>environmentAlarm</td><td><ww:property value="qrr.environmentAlarm"/></td></tr>
  <tr><td>heartBeatTime</td><td><ww:property value="qrr.heartBeatTime"/></td></tr>
  <tr><td>humidity</td><td><ww:property value="qrr.humidity"/></td></tr>
  <tr><td>linkstatus</td><td><ww:property value="qrr.linkstatus"/></td></tr>
  <tr><td>moc</td><td><ww:property value="qrr.moc"/></td></tr>
  <tr><td>monitorAlarm</td><td><ww:property value="qrr.monitorAlarm"/></td></tr>
  <tr><td>msgArea</td><td><ww:property value="qrr.msgArea"/></td></tr>
  <tr><td>radioAlarm</td><td><ww:property value="qrr.radioAlarm"/></td></tr>
  <tr><td>radioStatus</td><td><ww:property value="qrr.radioStatus"/></td></tr>
  <tr><td>receiveFreq</td><td><ww:property value="qrr.receiveFreq"/></td></tr>
  <tr><td>reserveAlarm</td><td><ww:property value="qrr.reserveAlarm"/></td></tr>
  <tr><td>temperature</td><td><ww:property value="qrr.temperature"/></td></tr>
  <tr><td>transID</td><td><ww:property value="qrr.transID"/></td></tr>
  <tr><td>transmitFreq</td><td><ww:property value="qrr.transmitFreq"/></td></tr>
  <tr><td>transmitPower</td><td><ww:property value="qrr.transmitPower"/></td></tr>
  <tr><td>uploadPlus</td><td><ww:property value="qrr.uploadPlus"/></td></tr>
  <tr><td>version</td><td><ww:property value="qrr.version"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="rpt.displayValue"/></td></tr>
  <tr><td>downloadPlus</td><td><ww:property value="rpt.downloadPlus"/></td></tr>
  <tr><td>eid</td><td><ww:property value="rpt.eid"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="rpt.elementType"/></td></tr>
  <tr><td>hearbeatTime</td><td><ww:property value="rpt.hearbeatTime"/></td></tr>
  <tr><td>id</td><td><ww:property value="rpt.id"/></td></tr>
  <tr><td>linkstatus</td><td><ww:property value="rpt.linkstatus"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="rpt.parentID"/></td></tr>
  <tr><td>receiveFrequence</td><td><ww:property value="rpt.receiveFrequence"/></td></tr>
  <tr><td>status</td><td><ww:property value="rpt.status"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="rpt.timeStamp"/></td></tr>
  <tr><td>transmitFrequence</td><td><ww:property value="rpt.transmitFrequence"/></td></tr>
  <tr><td>transmitPower</td><td><ww:property value="rpt.transmitPower"/></td></tr>
  <tr><td>uploadPlus</td><td><ww:property value="rpt.uploadPlus"/></td></tr>
  <tr><td>rxfrequency</td><td><ww:property value="rxfrequency"/></td></tr>
  <tr><td>txfrequency</td><td><ww:property value="txfrequency"/></td></tr>
  <tr><td>rptName</td><td><ww:property value="rptName"/></td></tr>
  <tr><td>rptVersion</td><td><ww:property value="rptVersion"/></td></tr>
</table>
</body>
</html>
