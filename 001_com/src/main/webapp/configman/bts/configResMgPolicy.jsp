<%@ include file="/common/head.jspf" %>
<%-- ConfigResMgPolicyAction "success": what the action holds. --%>
<html>
<head><title>Config Res Mg Policy</title></head>
<body>
<h2>Config Res Mg Policy</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>bandwidthrequestinterval</td><td><ww:property value="conf.bandwidthrequestinterval"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>dlmodulationmask</td><td><ww:property value="conf.dlmodulationmask"/></td></tr>
  <tr><td>dlmodulationmask_gui</td><td><ww:property value="conf.dlmodulationmask_gui"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>maxdlpowerperuser</td><td><ww:property value="conf.maxdlpowerperuser"/></td></tr>
  <tr><td>maxsimultaneoususer</td><td><ww:property value="conf.maxsimultaneoususer"/></td></tr>
  <tr><td>pcrange</td><td><ww:property value="conf.pcrange"/></td></tr>
  <tr><td>reassignmentstepsize</td><td><ww:property value="conf.reassignmentstepsize"/></td></tr>
  <tr><td>reservedpowerforpc</td><td><ww:property value="conf.reservedpowerforpc"/></td></tr>
  <tr><td>reservedtchforaccess</td><td><ww:property value="conf.reservedtchforaccess"/></td></tr>
  <tr><td>sessionreleasethreshold</td><td><ww:property value="conf.sessionreleasethreshold"/></td></tr>
  <tr><td>sustaineddlbwperuser</td><td><ww:property value="conf.sustaineddlbwperuser"/></td></tr>
  <tr><td>sustainedminulsignalstrength</td><td><ww:property value="conf.sustainedminulsignalstrength"/></td></tr>
  <tr><td>sustainedulbwperuser</td><td><ww:property value="conf.sustainedulbwperuser"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>ulmodulationmask</td><td><ww:property value="conf.ulmodulationmask"/></td></tr>
  <tr><td>ulmodulationmask_gui</td><td><ww:property value="conf.ulmodulationmask_gui"/></td></tr>
  <tr><td>dlMasks</td><td><ww:set name="rows" value="dlMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>ulMasks</td><td><ww:set name="rows" value="ulMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>bwClassValStrs</td><td><ww:set name="rows" value="bwClassValStrs"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
