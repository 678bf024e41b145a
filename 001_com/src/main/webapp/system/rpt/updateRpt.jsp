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
  <tr><td>rpt</td><td><ww:property value="rpt"/></td></tr>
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
