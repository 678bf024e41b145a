<%@ include file="/common/head.jspf" %>
<%-- GetClusterConfigAction "success": what the action holds, and a form for configCluster.action. --%>
<html>
<head><title>Get Cluster Config</title></head>
<body>
<h2>Get Cluster Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>flag</td><td><ww:property value="conf.flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>rsvChResNum</td><td><ww:property value="conf.rsvChResNum"/></td></tr>
  <tr><td>sleepPeriod</td><td><ww:property value="conf.sleepPeriod"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>videoChResNum</td><td><ww:property value="conf.videoChResNum"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="configstatus"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>rsvChResNum</td><td><ww:property value="rsvChResNum"/></td></tr>
  <tr><td>sleepPeriod</td><td><ww:property value="sleepPeriod"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configCluster.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.flag" value="<ww:property value="conf.flag"/>"/>
<input type="hidden" name="conf.sleepPeriod" value="<ww:property value="conf.sleepPeriod"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.rsvChResNum" value="<ww:property value="conf.rsvChResNum"/>"/>
<input type="hidden" name="conf.videoChResNum" value="<ww:property value="conf.videoChResNum"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
