<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRCPEAction's "success": the list in cpes (SHLRCPEforDisplay), with its fields. --%>
<html>
<head><title>SHLRCPE</title></head>
<body>
<h2>SHLRCPE</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>EID</th><th>UID</th><th>PID</th><th>Type</th><th>BTS</th><th>Register time</th><th>Status</th><th>Software</th><th>Standby software</th><th>Hardware</th></tr>
<ww:iterator value="cpes">
  <tr><td><ww:property value="eid"/></td><td><ww:property value="uid"/></td><td><ww:property value="pid"/></td><td><ww:property value="typeName"/></td><td><ww:property value="btsID"/></td><td><ww:property value="registerTime"/></td><td><ww:property value="utStatus"/></td><td><ww:property value="softwareVersion"/></td><td><ww:property value="standbyVersion"/></td><td><ww:property value="hardwareVersion"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
