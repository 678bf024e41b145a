<%@ include file="/common/head.jspf" %>
<%-- AddRptAction "input": what the action holds, and a form for addRpt.action. --%>
<html>
<head><title>Add Rpt</title></head>
<body>
<h2>Add Rpt</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>dnlinkgain</td><td><ww:property value="dnlinkgain"/></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>heartbeat</td><td><ww:property value="heartbeat"/></td></tr>
  <tr><td>uplinkgain</td><td><ww:property value="uplinkgain"/></td></tr>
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
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/rpt/addRpt.action" method="post">
<input type="hidden" name="rpt.parentID" value="<ww:property value="rpt.parentID"/>"/>
<input type="hidden" name="rpt.timeStamp" value="<ww:property value="rpt.timeStamp"/>"/>
<input type="hidden" name="rpt.id" value="<ww:property value="rpt.id"/>"/>
<input type="hidden" name="rpt.eid" value="<ww:property value="rpt.eid"/>"/>
<input type="hidden" name="rpt.transmitPower" value="<ww:property value="rpt.transmitPower"/>"/>
<input type="hidden" name="rpt.receiveFrequence" value="<ww:property value="rpt.receiveFrequence"/>"/>
<input type="hidden" name="rpt.transmitFrequence" value="<ww:property value="rpt.transmitFrequence"/>"/>
<input type="hidden" name="rpt.downloadPlus" value="<ww:property value="rpt.downloadPlus"/>"/>
<input type="hidden" name="rpt.uploadPlus" value="<ww:property value="rpt.uploadPlus"/>"/>
<input type="hidden" name="rpt.hearbeatTime" value="<ww:property value="rpt.hearbeatTime"/>"/>
<input type="hidden" name="rpt.linkstatus" value="<ww:property value="rpt.linkstatus"/>"/>
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>dnlinkgain</td><td><input type="text" name="dnlinkgain" value="<ww:property value="dnlinkgain"/>"/></td></tr>
  <tr><td>eid</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>heartbeat</td><td><input type="text" name="heartbeat" value="<ww:property value="heartbeat"/>"/></td></tr>
  <tr><td>uplinkgain</td><td><input type="text" name="uplinkgain" value="<ww:property value="uplinkgain"/>"/></td></tr>
  <tr><td>rxfrequency</td><td><input type="text" name="rxfrequency" value="<ww:property value="rxfrequency"/>"/></td></tr>
  <tr><td>transpower</td><td><input type="text" name="transpower" value="<ww:property value="transpower"/>"/></td></tr>
  <tr><td>txfrequency</td><td><input type="text" name="txfrequency" value="<ww:property value="txfrequency"/>"/></td></tr>
  <tr><td>name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>type</td><td><input type="text" name="type" value="<ww:property value="type"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
