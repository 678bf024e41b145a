<%@ include file="/common/head.jspf" %>
<%-- ConfigResMgPolicyAction "input": what the action holds, and a form for configResMgPolicy.action. --%>
<html>
<head><title>Config Res Mg Policy</title></head>
<body>
<h2>Config Res Mg Policy</h2>
<%@ include file="/common/errors.jspf" %>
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
<form action="<%= request.getContextPath() %>/configman/bts/configResMgPolicy.action" method="post">
<input type="hidden" name="conf.ulmodulationmask_gui" value="<ww:property value="conf.ulmodulationmask_gui"/>"/>
<input type="hidden" name="conf.dlmodulationmask_gui" value="<ww:property value="conf.dlmodulationmask_gui"/>"/>
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.sustainedulbwperuser" value="<ww:property value="conf.sustainedulbwperuser"/>"/>
<input type="hidden" name="conf.reservedpowerforpc" value="<ww:property value="conf.reservedpowerforpc"/>"/>
<input type="hidden" name="conf.pcrange" value="<ww:property value="conf.pcrange"/>"/>
<input type="hidden" name="conf.maxdlpowerperuser" value="<ww:property value="conf.maxdlpowerperuser"/>"/>
<input type="hidden" name="conf.ulmodulationmask" value="<ww:property value="conf.ulmodulationmask"/>"/>
<input type="hidden" name="conf.dlmodulationmask" value="<ww:property value="conf.dlmodulationmask"/>"/>
<input type="hidden" name="conf.reservedtchforaccess" value="<ww:property value="conf.reservedtchforaccess"/>"/>
<input type="hidden" name="conf.bandwidthrequestinterval" value="<ww:property value="conf.bandwidthrequestinterval"/>"/>
<input type="hidden" name="conf.sustaineddlbwperuser" value="<ww:property value="conf.sustaineddlbwperuser"/>"/>
<input type="hidden" name="conf.reassignmentstepsize" value="<ww:property value="conf.reassignmentstepsize"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.sessionreleasethreshold" value="<ww:property value="conf.sessionreleasethreshold"/>"/>
<input type="hidden" name="conf.maxsimultaneoususer" value="<ww:property value="conf.maxsimultaneoususer"/>"/>
<input type="hidden" name="conf.sustainedminulsignalstrength" value="<ww:property value="conf.sustainedminulsignalstrength"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
