<%@ include file="/common/head.jspf" %>
<%-- UpdateRptAction "success": what the action holds. --%>
<html>
<head><title>Update Rpt</title></head>
<body>
<h2>Update Rpt</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>dnlinkgain</td><td><ww:property value="dnlinkgain"/></td></tr>
  <tr><td>heartbeat</td><td><ww:property value="heartbeat"/></td></tr>
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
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
  <tr><td>transpower</td><td><ww:property value="transpower"/></td></tr>
  <tr><td>txfrequency</td><td><ww:property value="txfrequency"/></td></tr>
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>uplinkgain</td><td><ww:property value="uplinkgain"/></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
</body>
</html>
