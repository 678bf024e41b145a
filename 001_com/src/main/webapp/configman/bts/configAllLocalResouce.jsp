<%@ include file="/common/head.jspf" %>
<%-- ConfigAllLocalResouceAction "success": what the action holds, and the link to the station's configuration pages. --%>
<html>
<head><title>Config All Local Resouce</title></head>
<body>
<h2>Config All Local Resouce</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>resultNumber</td><td><ww:property value="resultNumber"/></td></tr>
  <tr><td>info</td><td><ww:property value="info"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>scgindex</td><td><ww:property value="conf.scgindex"/></td></tr>
  <tr><td>timeslot</td><td><ww:property value="conf.timeslot"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
